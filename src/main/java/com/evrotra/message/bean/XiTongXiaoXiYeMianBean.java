/*
 * Holds one system notice parsed from a system chat row's message text, with mtype copied in from
 * the row itself. Every field, including amounts and times, stays a String exactly as parsed, so
 * no numeric or date check happens here. The bean only stores values; parsing and display happen
 * outside it.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One system message, parsed from the message text of a system chat row; mtype is set from the row.
 */
public class XiTongXiaoXiYeMianBean implements Serializable {
    private String id;
    private String gid; //群id
    /**
     * A String, so a range test such as 30 to 43 needs Integer.parseInt first, which throws
     * NumberFormatException on text that is not a number.
     */
    private String mtype; //30到43
    private String title; //标题
    private String remark; //说明
    private String amount; //金额
    private String mode; //方式
    private String time; //时间
    /**
     * Kept apart from time and sendtime; an empty value is stored as given and is not filled from
     * either of them.
     */
    private String payment_time; //到账时间
    private String sendtime; //发送时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }
}
