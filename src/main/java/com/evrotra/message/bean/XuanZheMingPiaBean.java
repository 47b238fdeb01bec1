/*
 * Describes one friend from mailList that can be sent as a card: remark and nickname, contact
 * fields, the index letter and a local chosen flag. Fields received and the UI flag live in the
 * same object, so serializing it keeps the current selection.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One friend whose card can be sent (mailList), with the chosen flag and index letter.
 */
public class XuanZheMingPiaBean implements Serializable {
    private int fuid; //好友id
    /**
     * fname and nick are kept apart, and the caller picks which one to show.
     */
    private String fname; //备注
    private String nick; //昵称
    private String mobile; //手机号
    private String account; //小鱼号
    private String head; //头像
    private String pinyin; //首字母
    /**
     * Defaults to false and changes only through setIsxuanzhong when a row is chosen.
     */
    private boolean isxuanzhong; //是否选中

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
