/*
 * Serializable holder of a String and an int type; the position accessors read and write red_id,
 * so setPosition("x") makes getPosition() return "x".
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 单聊红包
 */
public class DanLiaoHongBaoZhuangTaiBean implements Serializable {
    private String red_id;
    private int type;

    public String getPosition() {
        return red_id;
    }

    public void setPosition(String position) {
        this.red_id = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
