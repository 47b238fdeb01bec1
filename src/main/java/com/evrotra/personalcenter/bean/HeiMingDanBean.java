/*
 * Keeps one blacklist entry as plain fields with getters and setters and no logic.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One blacklisted user. */
public class HeiMingDanBean implements Serializable {
    /**
     * fuid is the only numeric field; left unset it reads as 0.
     */
    private int fuid;
    private String nick;
    private String head;
    private String account;

    public int getFuid() {
        return fuid;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
