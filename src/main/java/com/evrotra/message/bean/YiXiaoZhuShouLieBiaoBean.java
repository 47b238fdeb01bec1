/*
 * Describes one assistant added to a group; it goes into an Intent extra as a Serializable, so it
 * must keep implementing that interface.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One assistant added to a group (group_aide). Passed to XiaoZhuShouXiangQingActivity under "bean".
 */
public class YiXiaoZhuShouLieBiaoBean implements Serializable {
    private int id;
    /**
     * Per the field note this int is the assistant id, kept separate from the row id in id.
     */
    private int group; //助手id
    private String name; //名称
    private String img; //图标

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
