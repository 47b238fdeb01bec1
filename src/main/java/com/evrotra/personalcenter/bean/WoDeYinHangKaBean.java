/*
 * Holds a bank card as two Strings, the id included, unlike the int ids of the other beans; both
 * are null until set, and Serializable lets it be passed whole.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One of the user's bank cards. */
public class WoDeYinHangKaBean implements Serializable {
    /** 银行卡id */
    private String id;
    /** 卡号(尾号) */
    private String bank_no;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }
}
