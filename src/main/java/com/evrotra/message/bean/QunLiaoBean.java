/*
 * A serializable chat message record for group and one-to-one chats. It holds the sender and
 * receiver identity, message content and kind, the local and server ids, a server timestamp, the
 * send status and a recall flag, plus red-packet and transfer details. Every field is private and
 * has a plain getter and setter, with no validation or derived values, so any mix of values can be
 * stored. Unset fields keep the Java defaults (0, null, false), and several of those defaults
 * carry meaning under the field comments.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape,
 * and adding or removing fields changes it.
 */
public class QunLiaoBean implements Serializable {
    //是否被踢 true 已被踢
    private boolean isbf=false;
    //用户id
    private int qunyuanid;
    //群员暱称
    private String qunyuannicheng;
    /** 红包的id 领取的时候用 */
    private String red_id;
    /** 若为一对一红包 为总金额 数值(单位为分) 一位小数点 其如:'1.2' */
    private String red_total_price;
    /** 1:普通红包 2:拼手气红包（群聊） 3:专属红包（一对一）*/
    private int red_type;
    /** 转帐id 领取的时候用 */
    private String tran_id;
    //转账成功 0=转账成功 1=别人已领取2=已超过24小时 -1=empty（领取中）
    private int zhuanzhangislingqu;
    /** 提示 */
    private String meiyouquanxian;
    /** 5:被踢 */
    private int isfive;
    /** 转发用 发送人用户头像 */
    private String uhead;
    /** 转发用 接收者用户头像 */
    private String tohead;
    /** 转发用 发送人昵称 */
    private String unick;
    /** 转发用 接收者昵称 */
    private String tonick;
    /**1、封神 2对2 */
    private int isfs_or_js;
    //头像
    private String pic;
    /** 消息id */
    private long chat_id;
    /** 消息类型 */
    private String type;
    /** 发送者id（群消息发送人id） */
    private String uid;
    /** 接收者id */
    private long touid;
    /** 消息的类型 */
    private int mtype;
    /** 消息内容 */
    private String message;
    /** 消息来源 */
    private int ctype;
    /** 消息上服务器后返回的id */
    private String smsid;
    /** 服务器的时间戳 */
    private long update_time;
    /** 0:失败 1:成功 2:加载中 */
    private int is_success;
    /** 1:撤回逻辑 */
    private int isd;

    /**
     * Reads the kicked flag. It starts false and changes only through setIsbf.
     */
    public boolean isIsbf() {
        return isbf;
    }

    public void setIsbf(boolean isbf) {
        this.isbf = isbf;
    }

    public int getQunyuanid() {
        return qunyuanid;
    }

    public void setQunyuanid(int qunyuanid) {
        this.qunyuanid = qunyuanid;
    }

    public String getQunyuannicheng() {
        return qunyuannicheng;
    }

    public void setQunyuannicheng(String qunyuannicheng) {
        this.qunyuannicheng = qunyuannicheng;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    /**
     * The amount is kept as text such as "1.2" and never parsed here, so callers must parse it and
     * handle null or malformed strings.
     */
    public String getRed_total_price() {
        return red_total_price;
    }

    public void setRed_total_price(String red_total_price) {
        this.red_total_price = red_total_price;
    }

    public int getRed_type() {
        return red_type;
    }

    /**
     * Accepts any int. The documented values 1 to 3 are not enforced.
     */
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

    /**
     * The default 0 already means "transfer succeeded" under the field comment, so a fresh bean
     * reads as succeeded until something sets -1, 1 or 2.
     */
    public void setZhuanzhangislingqu(int zhuanzhangislingqu) {
        this.zhuanzhangislingqu = zhuanzhangislingqu;
    }

    public String getMeiyouquanxian() {
        return meiyouquanxian;
    }

    public void setMeiyouquanxian(String meiyouquanxian) {
        this.meiyouquanxian = meiyouquanxian;
    }

    public int getIsfive() {
        return isfive;
    }

    /**
     * Only 5 is documented. The default 0 leaves the kicked case unmarked.
     */
    public void setIsfive(int isfive) {
        this.isfive = isfive;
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

    public int getIsfs_or_js() {
        return isfs_or_js;
    }

    public void setIsfs_or_js(int isfs_or_js) {
        this.isfs_or_js = isfs_or_js;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * chat_id is a long local id, while smsid is the separate String id returned by the server.
     */
    public long getChat_id() {
        return chat_id;
    }

    public void setChat_id(long chat_id) {
        this.chat_id = chat_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * uid is a String but touid is a long, so comparing sender to receiver needs a conversion,
     * such as "42" against 42L.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTouid() {
        return touid;
    }

    public void setTouid(long touid) {
        this.touid = touid;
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

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getSmsid() {
        return smsid;
    }

    /**
     * Stays null until a server id is stored, which distinguishes a message not yet acknowledged.
     */
    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    /**
     * Stores the server value as given. No unit or time zone is applied here.
     */
    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getIs_success() {
        return is_success;
    }

    /**
     * The default 0 means failure under the field comment, so a new bean reads as failed until it
     * is set to 2 (loading) or 1 (success).
     */
    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public int getIsd() {
        return isd;
    }

    /**
     * The default 0 means not recalled. Only the value 1 is documented.
     */
    public void setIsd(int isd) {
        this.isd = isd;
    }
}
