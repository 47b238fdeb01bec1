/*
 * Pairs an int msgid with a String smsid server id, using plain accessors and no validation.
 */
package com.evrotra.message.bean;

public class QunLiaoFaSongZhiHouZijiHuidiao {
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
