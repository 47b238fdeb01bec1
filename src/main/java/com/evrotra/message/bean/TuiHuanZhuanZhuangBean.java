/*
 * Holds only the id of the transfer that refundtransfer sent back, read and written through one
 * accessor pair.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of refundtransfer: the transfer sent back.
 */
public class TuiHuanZhuanZhuangBean implements Serializable {
    private String tran_id; //转帐id

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }
}
