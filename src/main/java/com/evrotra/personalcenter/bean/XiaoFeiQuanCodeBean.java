/*
 * Pairs an order id with its voucher code as two plain fields; order_id reads 0 and code null
 * until set, so check both before use.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** A scanned consumption voucher: the order and its code, used to confirm delivery. */
public class XiaoFeiQuanCodeBean implements Serializable {
    /** 订单id */
    private int order_id;
    /** 消费码 */
    private String code;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
