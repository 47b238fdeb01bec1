/*
 * Serializable record of three strings (message, red_id and red_total_price), each with a getter
 * and setter that store the value unchanged.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/***********************************个人用户***************************************/
public class GeRenRedEnvelopeBean implements Serializable {

    private String message;
    /**
     * The total is kept as a String, so a caller must parse it, for example with new BigDecimal,
     * before doing arithmetic.
     */
    private String red_total_price;//总钱数
    private String red_id;//红包id

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRed_total_price() {
        return red_total_price;
    }

    public void setRed_total_price(String red_total_price) {
        this.red_total_price = red_total_price;
    }
}
