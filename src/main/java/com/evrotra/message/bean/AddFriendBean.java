/*
 * Holds one user's id, nickname, account, avatar, mobile and friend flag through paired getters
 * and setters. Being Serializable, the whole bean can be put into an Intent extra or Bundle and
 * read back on the next screen.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * A user found by search or scan (search_user / getcode act 3): who they are and whether they are
 * already a friend. Passed to FriendDetailsActivity under "bean".
 */
public class AddFriendBean implements Serializable {
    /**
     * An int field, so it reads 0 until set.
     */
    private int uid; //用户id
    private String nick; //昵称
    private String account; //小鱼号
    private String head_img; //头像
    private String mobile; //手机号
    /**
     * An int field, so it is 0 until set. An unset bean therefore does not read as 1.
     */
    private int is_friend; //1:已是好友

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }
}
