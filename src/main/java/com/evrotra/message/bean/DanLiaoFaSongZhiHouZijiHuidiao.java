/*
 * Serializable holder pairing an int msgid with a String smsid, through getters and setters that
 * store values unchanged; msgid reads 0 until set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class DanLiaoFaSongZhiHouZijiHuidiao implements Serializable {
    private int msgid;
    private String smsid;

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getSmsid() {
        return smsid;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }


}
