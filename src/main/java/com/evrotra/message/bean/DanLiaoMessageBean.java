/*
 * Carries one chat message: sender and receiver ids, names and head images, the body and its two
 * ids, plus extra fields used when the message is a red packet or a transfer. ctype tells a
 * one-to-one chat from a group chat, and mtype tells what kind of message the row holds. The bean
 * has no logic, so each field is read back exactly as it was set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One chat message received over the WebSocket (type chat, ctype 0), posted on EventBus for the
 * open one-to-one chat.
 */
public class DanLiaoMessageBean implements Serializable {
    private String type; //消息类型
    private int uid; //发送者id
    private int touid; //接收者id
    /**
     * Being an int, ctype reads 0 until set, so a message built without it counts as a one-to-one
     * chat.
     */
    private int ctype; //0:单聊 1:群聊
    private int mtype; //消息的类型
    private String message; //消息内容
    /**
     * msgid and smsid are separate ids. A message whose smsid was never set holds null there while
     * msgid is already filled, so code that looks up by smsid must allow for null.
     */
    private String msgid; //本地消息id
    private String smsid; //消息上服务器后返回的id
    /**
     * A long, so millisecond-sized values fit without the overflow an int would have past about
     * 2.1 billion.
     */
    private long time; //时间戳
    private String uhead; //发送人头像
    private String tohead; //接收者头像
    private String unick; //发送人昵称
    private String tonick; //接收者昵称
    /**
     * Only the value 5 has a named meaning (kicked). Any other value, including the unset 0,
     * carries no meaning here.
     */
    private int isfive; //5:被踢
    /**
     * The red packet fields carry values only for red packet messages. On other messages they stay
     * null or 0, the defaults of String and int.
     */
    private String red_id; //红包id
    private String red_total_price; //红包金额
    private int red_type; //红包类型
    /**
     * tran_id and zhuanzhangislingqu go together for transfer messages. The state here is an int
     * code, while GettransferBean gives a transfer's state as text.
     */
    private String tran_id; //转帐id
    private int zhuanzhangislingqu; //转账状态

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getSmsid() {
        return smsid;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getTohead() {
        return tohead;
    }

    public void setTohead(String tohead) {
        this.tohead = tohead;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getTonick() {
        return tonick;
    }

    public void setTonick(String tonick) {
        this.tonick = tonick;
    }

    public int getIsfive() {
        return isfive;
    }

    public void setIsfive(int isfive) {
        this.isfive = isfive;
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

    public int getRed_type() {
        return red_type;
    }

    public void setRed_type(int red_type) {
        this.red_type = red_type;
    }

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public int getZhuanzhangislingqu() {
        return zhuanzhangislingqu;
    }

    public void setZhuanzhangislingqu(int zhuanzhangislingqu) {
        this.zhuanzhangislingqu = zhuanzhangislingqu;
    }
}
