/*
 * Holds one row of the inactive-members list: id, group nickname, head image and the last active
 * time.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One member not active in the group for seven days.
 */
public class QiTianBuhuoYueBean implements Serializable {
    private int uid; //用户id
    private String nick_name; //群昵称
    private String head; //头像
    /**
     * last_time is text as sent. Nothing here works out the seven days from it.
     */
    private String last_time; //最后活跃时间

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

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
