/*
 * Describes one group chat as plain fields with getters and setters: id, name, remark, group
 * number, head image, creation time and member count.
 */
package com.evrotra.maillist.bean;

import java.io.Serializable;

/** One group chat in the user's group lists. */
public class WoDeQunLiaoBean implements Serializable {
    /** 群id */
    private int id;
    /** 群名称 */
    private String name;
    /** 群备注 */
    private String nick_name;
    /** 群号 */
    private String group_code;
    /** 群头像 */
    private String head_img;
    /** 创建时间, shown as given */
    private String create_time;
    /** 群员数量 */
    private int member_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Kept apart from name. Neither getter falls back to the other, so either one may be null on
     * its own.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * The creation time stays a String and is never parsed here, so no date format is checked or
     * converted.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * An int field, so a group whose count was never filled reads 0 members.
     */
    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }
}
