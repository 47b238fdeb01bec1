/*
 * Holds one row of the muted-members list, with the same uid, group nickname and mute_time fields
 * as GroupBean.UserBean, so a mute end time from either source reads the same way.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One member muted in a group.
 */
public class JingZhiFaYanBean implements Serializable {
    private int uid; //用户id
    private String nick_name; //群昵称
    private String head; //头像
    /**
     * Text as sent. Nothing here compares it with the current time to tell whether the mute is
     * over.
     */
    private String mute_time; //禁言到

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

    public String getMute_time() {
        return mute_time;
    }

    public void setMute_time(String mute_time) {
        this.mute_time = mute_time;
    }
}
