/*
 * Describes one group member listed for barring from red packets, with the same fields as the mute
 * list entry but in its own class.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One group member that can be barred from taking red packets.
 */
public class TianJiaJinZhiLinHongBaoRenYuanBean implements Serializable {
    private int uid; //用户id
    private String nick_name; //群昵称
    private String head; //头像
    /**
     * The index letter is taken as given; any sorting or grouping by it is left to whoever reads
     * the list.
     */
    private String pinyin; //首字母
    /**
     * Marks whether the row is picked and stays false until setIsxuanzhong is called.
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

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
