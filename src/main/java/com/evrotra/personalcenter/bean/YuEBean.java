/*
 * Holds the balance as text in fen, so parse it and divide by 100 to show yuan.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The wallet balance. */
public class YuEBean implements Serializable {
    /** 余额(分) */
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
