/*
 * Holds the group just created (its id, name and head image), with no logic of its own.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of add_group: the group just created.
 */
public class FaQiQunLiaoJieGuoBean implements Serializable {
    /**
     * An int id that reads 0 when never set, so a reply without it leaves 0 here, not null.
     */
    private int group_id; //群id
    private String name; //群名称
    private String head_img; //群头像

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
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
}
