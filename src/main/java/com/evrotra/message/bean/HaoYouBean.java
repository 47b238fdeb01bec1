/*
 * Holds one friend request in either direction: the other user's name, phone, head image and
 * account, the request message, its ids and its state. isjs_orfs says whether this side received
 * or sent it, and isbeidianji whether it has been looked at, so one class serves both the incoming
 * and outgoing lists.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One friend request, sent or received, as kept in the local addFriend table (CardService.jiahaoyou)
 * and posted on EventBus once the server has it.
 */
public class HaoYouBean implements Serializable {
    /**
     * add_id is a long local row id, separate from the server's applyid and smsid. A request not
     * yet stored reads 0 here.
     */
    private long add_id; //本地邀请好友表里的id
    /**
     * uid is a String while touid is an int, so comparing the two sides needs a conversion.
     */
    private String uid; //当前用户id
    private int touid; //对方用户id
    private String content; //留言内容
    private int applyid; //申请表里的id
    private int smsid; //服务器返回的id
    private long addtime; //申请时间
    private String nick; //昵称
    private String mobile; //手机号
    private String head_img; //头像
    private String account; //小鱼号
    /**
     * atype is text, so the three named states are compared as strings, and null means no state
     * was set.
     */
    private String atype; //apply agree refuse
    /**
     * Being an int, isjs_orfs reads 0 when unset, so a request built without it counts as
     * received.
     */
    private int isjs_orfs; //0:接收 1:发送
    /**
     * 0, the unset value, means the request has not been looked at yet.
     */
    private int isbeidianji; //1:已看过

    public long getAdd_id() {
        return add_id;
    }

    public void setAdd_id(long add_id) {
        this.add_id = add_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getApplyid() {
        return applyid;
    }

    public void setApplyid(int applyid) {
        this.applyid = applyid;
    }

    public int getSmsid() {
        return smsid;
    }

    public void setSmsid(int smsid) {
        this.smsid = smsid;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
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

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public int getIsjs_orfs() {
        return isjs_orfs;
    }

    public void setIsjs_orfs(int isjs_orfs) {
        this.isjs_orfs = isjs_orfs;
    }

    public int getIsbeidianji() {
        return isbeidianji;
    }

    public void setIsbeidianji(int isbeidianji) {
        this.isbeidianji = isbeidianji;
    }
}
