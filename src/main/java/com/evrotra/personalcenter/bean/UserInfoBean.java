/*
 * Keeps the logged-in user's profile, wallet and privacy settings, and counts as plain fields with
 * getters and setters. Flags and states are ints whose meanings the field comments give. An int
 * that was never set reads as 0, which for is_pay_wallet means no wallet and for merchant means
 * not verified; a String that was never set reads as null.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The logged-in user's profile and settings. Saved as JSON under "userinfoDetails" and held in AppContent.userInfoBean. */
public class UserInfoBean implements Serializable {
    /** 用户id */
    private int uid;
    /** 昵称 */
    private String nick;
    /** 手机号 */
    private String mobile;
    /** 小鱼号 */
    private String account;
    /** 头像 */
    private String head_img;
    /** 0 未设置 1 男 2 女 */
    private int sex;
    /** 余额 */
    private String balance;
    /** 实名 */
    private String real_name;
    /** 身份证号, empty when not verified */
    private String identifyNum;
    /** 绑定的微信 openid, empty when not bound */
    private String openid;
    /** 消息免打扰 */
    private int is_disturb;
    /** 0 未开通钱包 */
    private int is_pay_wallet;
    /** 商家认证 0未认证 1审核中 2已认证 3认证失败 */
    private int merchant;
    /** 加好友是否需要验证, 0 需要 */
    private int is_verify;
    /** 可通过手机号添加, 1 可以 */
    private int contact_mobile;
    /** 可通过小鱼号添加, 1 可以 */
    private int contact_account;
    /** 可通过群聊添加, 1 可以 */
    private int group_chat;
    /** 可通过名片添加, 1 可以 */
    private int is_card;
    /** 可通过二维码添加, 1 可以 */
    private int is_code;
    /** 我发布的数量 */
    private int fabu;
    /** 我买到的数量 */
    private int buy;
    /** 我的订单数量 */
    private int order;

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

    /**
     * account is a String, separate from the numeric uid.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * sex 0 means unset, so a display needs a third case besides 男 and 女.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * The balance is text and shown as given, so any arithmetic on it needs parsing first.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdentifyNum() {
        return identifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * is_disturb is an int flag, and the bean does not restrict it to 0 or 1.
     */
    public int getIs_disturb() {
        return is_disturb;
    }

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
    }

    public int getIs_pay_wallet() {
        return is_pay_wallet;
    }

    public void setIs_pay_wallet(int is_pay_wallet) {
        this.is_pay_wallet = is_pay_wallet;
    }

    /**
     * merchant has four states, so compare it with an exact value rather than treat it as a
     * boolean: 1 and 3 are both non-zero but mean in review and failed.
     */
    public int getMerchant() {
        return merchant;
    }

    public void setMerchant(int merchant) {
        this.merchant = merchant;
    }

    /**
     * is_verify runs the opposite way to the contact flags: 0 here means a check is needed, while
     * for contact_mobile and the others 1 means allowed.
     */
    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    /**
     * Each way of being added has its own int, so turning one off leaves the others untouched.
     */
    public int getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(int contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public int getContact_account() {
        return contact_account;
    }

    public void setContact_account(int contact_account) {
        this.contact_account = contact_account;
    }

    public int getGroup_chat() {
        return group_chat;
    }

    public void setGroup_chat(int group_chat) {
        this.group_chat = group_chat;
    }

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public int getIs_code() {
        return is_code;
    }

    public void setIs_code(int is_code) {
        this.is_code = is_code;
    }

    /**
     * fabu, buy and order are counts held as received; the bean does not keep them in step with
     * any list.
     */
    public int getFabu() {
        return fabu;
    }

    public void setFabu(int fabu) {
        this.fabu = fabu;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
