/*
 * Event bean naming a transfer by id, with its amount as text and an act code saying whether it
 * was received or returned.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: a transfer was received (act 2) or sent back (act 3).
 */
public class ReceivetransferBean implements Serializable {
    private String tran_id; //转帐id
    private String amount; //金额
    /**
     * Any int is stored: only 2 and 3 carry meaning per the note, and an unset act reads 0.
     */
    private int act; //2:已收款 3:已退还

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

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
