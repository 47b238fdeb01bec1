/*
 * Describes another user as verif_friend answers: id, remark, nickname, account, phone, avatar and
 * sex, plus int flags for friendship and blocking. The flags are ints, not booleans, so callers
 * test them against 1. Nothing here ties the two flags to each other.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of verif_friend: another user and whether they are a friend of the signed-in user.
 */
public class VerifFriendBean implements Serializable {
    private int fuid; //对方id
    /**
     * fname and nick are stored independently, and which one to show is left to the caller.
     */
    private String fname; //备注
    private String nick; //昵称
    private String account; //小鱼号
    private String mobile; //手机号
    private String head; //头像
    /**
     * sex is a String code, so "1" and the int 1 do not compare equal; when unset it is null.
     */
    private String sex; //0:未知 1:男 2:女
    private int is_friend; //1:是好友
    private int is_black_list; //1:已拉黑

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public int getIs_black_list() {
        return is_black_list;
    }

    public void setIs_black_list(int is_black_list) {
        this.is_black_list = is_black_list;
    }
}
