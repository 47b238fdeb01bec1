/*
 * Describes one friend application with three numeric ids, a status code and display data, all
 * plain fields with no checks. Serializable lets the whole object go into an Intent extra.
 */
package com.evrotra.maillist.bean;

import java.io.Serializable;

/** One friend application in the new-friends list; passed to the detail screen as an Intent extra. */
public class NewFriendBean implements Serializable {
    /** 申请id */
    private int id;
    /** 申请人id */
    private int uid;
    /** 被申请人id */
    private int fuid;
    /** 0 待处理 1 已同意 2 已拒绝 */
    private int status;
    /** 昵称 */
    private String nick;
    /** 头像 */
    private String head;
    /** 手机号 */
    private String mobile;
    /** 小鱼号 */
    private String account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Do not confuse this with getId: uid and fuid name the two users, while id names the
     * application record itself.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFuid() {
        return fuid;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
    }

    /**
     * Returns the raw status code. An int field starts at 0, so a bean whose status was never set
     * reads as pending. Codes other than 0, 1 and 2 are passed through unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
