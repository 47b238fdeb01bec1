/*
 * Holds a card's bank name and number tail plus a selection flag. idxz is public, starts false
 * and, since the class is Serializable, is kept whenever the bean is serialized.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One bank card offered for recharge or withdrawal. */
public class ChongZhiXuanZheYingHangKaBean implements Serializable {
    /** 是否选中, set on the client */
    public boolean idxz;
    /** 银行名称 */
    private String bank_name;
    /** 卡号(尾号) */
    private String bank_no;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }
}
