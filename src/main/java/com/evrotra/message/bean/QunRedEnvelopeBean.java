/*
 * A serializable group red-packet record with a message text, an id and a total-amount string.
 * Each sits behind a plain getter and setter with no checks.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class QunRedEnvelopeBean implements Serializable {
    /** 邀请好友进群的话 */
    private String message;
    /** 红包id */
    private int red_id;
    /** 为总金额 数值(单位为分) 一位小数点 其如:'1.2' */
    private String red_total_price;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * red_id is an int here, while QunLiaoBean keeps red_id as a String, so moving an id between
     * them needs a conversion.
     */
    public int getRed_id() {
        return red_id;
    }

    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    /**
     * The amount stays text, such as "1.2", and parsing is left to the caller.
     */
    public String getRed_total_price() {
        return red_total_price;
    }

    public void setRed_total_price(String red_total_price) {
        this.red_total_price = red_total_price;
    }
}
