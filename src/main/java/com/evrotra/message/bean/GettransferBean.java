/*
 * Describes one money transfer: who sent it, the amount, its state and when it was received.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of gettransfer: one transfer and its state.
 */
public class GettransferBean implements Serializable {
    private String tran_id; //转帐id
    private int uid; //转账人id
    private String amount; //金额
    /**
     * The state is free text. Anything besides the four named values passes through unchecked, and
     * string comparisons must match the case exactly.
     */
    private String orderStatus; //SEND SUCCESS REJECT TIMEOUT
    /**
     * Text as sent, and null when never set, which can be the case for states other than SUCCESS.
     */
    private String completeDateTime; //收款时间

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCompleteDateTime() {
        return completeDateTime;
    }

    public void setCompleteDateTime(String completeDateTime) {
        this.completeDateTime = completeDateTime;
    }
}
