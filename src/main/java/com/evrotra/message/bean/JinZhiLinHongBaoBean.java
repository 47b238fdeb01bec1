/*
 * Holds one row of the list of members barred from red packets: id, group nickname, head image and
 * the time of the bar, with no logic of its own.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One member barred from taking red packets in a group.
 */
public class JinZhiLinHongBaoBean implements Serializable {
    private int uid; //用户id
    private String nick_name; //群昵称
    private String head; //头像
    /**
     * take_time is text as sent, and null when never set. Nothing here parses it or checks it
     * against the clock.
     */
    private String take_time; //禁止时间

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

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }
}
