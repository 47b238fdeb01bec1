/*
 * Plain Serializable holder of one card's account, fuid, fname, nick, mobile and head, with
 * getters and setters and no logic of its own. Being Serializable lets it travel in an Intent
 * extra or an event object.
 */
package com.evrotra.message.activity;

import java.io.Serializable;

/**
 * The friend card picked for a group chat (XuanZheMingPiaActivity posts it, QunLiaoActivity sends
 * it as a card message).
 */
public class QunLiaoXuanZheMingPianbean implements Serializable {
    private String account;
    /**
     * An int, so it reads 0 when never set; the String fields read null instead.
     */
    private int fuid;
    private String fname;
    private String nick;
    private String mobile;
    private String head;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getFuid() {
        return fuid;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
