/*
 * Plain holder for a blocked account's profile data, ban reason and ban end time, with getters and
 * setters that do no checks. Being Serializable, an instance can be put into an Intent extra or
 * Bundle.
 */
package com.evrotra.login.bean;

import java.io.Serializable;

/** Why an account is banned and until when, shown on the risk-control notice. */
public class FengKongTiShiJingYonBean implements Serializable {
    /** 头像 */
    private String head_img;
    /** 昵称 */
    private String nick;
    /** 小鱼号 */
    private String account;
    /** 封禁原因 */
    private String reason;
    /** 封禁到期时间(秒), 0 为永久 */
    private long ban_time;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The value is in seconds, so comparing it with a millisecond clock needs a factor of 1000
     * first. A bean that was never filled also reads 0.
     */
    public long getBan_time() {
        return ban_time;
    }

    public void setBan_time(long ban_time) {
        this.ban_time = ban_time;
    }
}
