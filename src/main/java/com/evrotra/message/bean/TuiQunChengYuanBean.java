/*
 * Describes one member who left or was removed from a group: id, nickname, phone number, avatar
 * and when they left.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One member who left the group or was removed from it (out_list).
 */
public class TuiQunChengYuanBean implements Serializable {
    /**
     * uid is a primitive int, so a missing value reads 0 rather than null.
     */
    private int uid; //用户id
    private String nick; //昵称
    private String mobile; //手机号
    private String head; //头像
    /**
     * Kept as the raw String received, so any date parsing or formatting is left to the caller.
     */
    private String create_time; //退群时间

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
