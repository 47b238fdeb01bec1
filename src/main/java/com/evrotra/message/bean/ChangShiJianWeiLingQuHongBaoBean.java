/*
 * Holds one red packet row of the untaken-packet list: who sent it, how much and when. Every field
 * is a plain value that is set and read through its accessors, with no logic of its own.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One red packet of a group not taken for a long time (undonered).
 */
public class ChangShiJianWeiLingQuHongBaoBean implements Serializable {
    private int id; //红包id
    private int uid; //发红包人id
    private String nick; //发红包人昵称
    private String head; //发红包人头像
    /**
     * The amount stays a String as received, so any sum or comparison has to parse it first.
     */
    private String red_total_price; //红包金额
    /**
     * The send time is text as sent, not a number, and is null when never set.
     */
    private String debitDateTime; //发红包时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getRed_total_price() {
        return red_total_price;
    }

    public void setRed_total_price(String red_total_price) {
        this.red_total_price = red_total_price;
    }

    public String getDebitDateTime() {
        return debitDateTime;
    }

    public void setDebitDateTime(String debitDateTime) {
        this.debitDateTime = debitDateTime;
    }
}
