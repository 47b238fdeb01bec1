/*
 * Holds one group's id, name, avatar, member count and membership flag through paired getters and
 * setters. Serializable lets it travel whole as an Intent extra.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * A group found by search or scan (getcode act 4). Passed to AddGroupActivity under "bean".
 */
public class AddGroupBean implements Serializable {
    private int id; //群id
    private String name; //群名称
    private String head_img; //群头像
    private int member_num; //群人数
    /**
     * An int field, so it is 0 until set, which never matches 1.
     */
    private int is_group; //1:已在群里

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

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }
}
