/*
 * A serializable friend entry for a selectable list. It combines a selection flag and a pinyin
 * string with friend data such as ids, names, mobile number, description, several int flags, add
 * type and add times. All members are private with plain accessors and no validation. Unset values
 * stay at false, 0 or null.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class YaoQingHaoYouJinQunBean implements Serializable {
    /**
     * Starts false. Only setIsxuanzhong changes it, and nothing here resets it.
     */
    private boolean isxuanzhong;
    /**
     * Starts null and is never computed here. Code that sorts or groups by it must fill it first
     * and handle null.
     */
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Reads the selection flag, with the accessor named by prefixing the field name.
     */
    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }

    /**
     * The friend data starts here. None of the int ids below is checked against another, so they
     * can disagree freely.
     */
    private int id;
    private int friend_apply_id;
    private int uid;
    private int fuid;
    private String fname;
    private String mobile;
    private String des;
    /**
     * is_sort, is_disturb, is_screenshot and is_black_list are ints, not booleans. Any int is
     * accepted, and all four start at 0.
     */
    private int is_sort;
    private int is_disturb;
    /**
     * clean_time is held as text, while addtime below is an int, so the two times come in
     * different forms.
     */
    private String clean_time;
    private int is_screenshot;
    private int is_black_list;
    /**
     * The add type is free text with no fixed set of values here.
     */
    private String add_type;
    /**
     * addymd is held as a String and not parsed into a date.
     */
    private String addymd;
    /**
     * The int default 0 is indistinguishable from an explicitly stored zero.
     */
    private int addtime;
    private int usid;
    private String nick;
    private String head;
    /**
     * The account is free text, and no format is enforced.
     */
    private String account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFriend_apply_id() {
        return friend_apply_id;
    }

    public void setFriend_apply_id(int friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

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

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public int getIs_disturb() {
        return is_disturb;
    }

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
    }

    public String getClean_time() {
        return clean_time;
    }

    public void setClean_time(String clean_time) {
        this.clean_time = clean_time;
    }

    public int getIs_screenshot() {
        return is_screenshot;
    }

    public void setIs_screenshot(int is_screenshot) {
        this.is_screenshot = is_screenshot;
    }

    public int getIs_black_list() {
        return is_black_list;
    }

    public void setIs_black_list(int is_black_list) {
        this.is_black_list = is_black_list;
    }

    public String getAdd_type() {
        return add_type;
    }

    public void setAdd_type(String add_type) {
        this.add_type = add_type;
    }

    public String getAddymd() {
        return addymd;
    }

    public void setAddymd(String addymd) {
        this.addymd = addymd;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getUsid() {
        return usid;
    }

    public void setUsid(int usid) {
        this.usid = usid;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
