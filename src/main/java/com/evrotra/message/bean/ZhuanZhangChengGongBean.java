/*
 * Event bean for a paid transfer, carrying the same four fields as ZhuanZhangBean (payer, payee,
 * transfer id and amount) but no payment parameters.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: a transfer was paid; carries what the chat needs to show it.
 */
public class ZhuanZhangChengGongBean implements Serializable {
    private String uid; //转账人id
    private String touid; //收款人id
    private String tran_id; //转帐id
    /**
     * Stays a String, so any formatting for the chat bubble is left to whoever reads it.
     */
    private String amount; //金额

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
