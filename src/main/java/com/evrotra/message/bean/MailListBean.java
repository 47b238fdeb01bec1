/*
 * Holds one contact: the owner and friend ids, the remark and profile values, per-friend settings
 * such as do-not-disturb, screenshot notice and block list, and two fields used only on the phone,
 * the sort letter and the selected flag. Server values and local values share one object, so the
 * selection state travels with the contact. The settings are int flags that read 0 when unset.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One contact of the address book (mailList), as the server sends it and as CardService keeps it
 * in the tongxunlu table; isxuanzhong and pinyin are filled in on the phone.
 */
public class MailListBean implements Serializable {
    /**
     * id, friend_apply_id, is_sort, addymd, addtime and usid carry no stated meaning and are kept
     * and returned exactly as set.
     */
    private int id;
    private int friend_apply_id;
    /**
     * uid is the owner of the list and fuid the friend, so looking up a given friend goes by fuid,
     * not uid.
     */
    private int uid; //当前用户id
    private int fuid; //好友id
    /**
     * fname is the owner's remark and nick the friend's own name. Both are kept, and either may be
     * null when never set.
     */
    private String fname; //备注
    private String mobile; //手机号
    private String des; //描述
    private int is_sort;
    /**
     * is_disturb, is_screenshot and is_black_list are int flags. Only is_black_list names its
     * value (1 for blocked), and an unset flag reads 0.
     */
    private int is_disturb; //消息免打扰
    /**
     * clean_time is text, and null when never set. Nothing here compares it with message times.
     */
    private String clean_time; //清空聊天记录时间
    private int is_screenshot; //截屏通知
    private int is_black_list; //1:已拉黑
    private String add_type; //添加方式
    private String addymd;
    private int addtime;
    private int usid;
    private String nick; //昵称
    private String head; //头像
    private String account; //小鱼号
    /**
     * Null until set, so code that groups or sorts contacts by it must allow for null.
     */
    private String pinyin; //首字母
    /**
     * A boolean that starts false, so every contact begins unselected. The getter is named
     * isIsxuanzhong because it follows the bean form for a boolean field called isxuanzhong.
     */
    private boolean isxuanzhong; //是否选中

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
