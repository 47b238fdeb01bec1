/*
 * Describes one member offered for the reward-receiver setting, with the fields received plus a
 * local selection flag.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One group administrator who can receive the group reward (group_member).
 */
public class ShangJingGuanLiSheZhiBean implements Serializable {
    private int uid; //用户id
    private String nick_name; //群昵称
    private String head; //头像
    /**
     * user_type is a String code, so comparisons must use equals against "1", "2" or "3", not
     * ints.
     */
    private String user_type; //1:成员 2:管理员 3:群主
    /**
     * Local UI state that starts false; its bean-style getter is named isIsxuanzhong.
     */
    private boolean isxuanzhong; //是否选中

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
