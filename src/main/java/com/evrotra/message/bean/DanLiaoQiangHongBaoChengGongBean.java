/*
 * Carries only the id of the red packet just taken. It is a String, like red_id in
 * DanLiaoMessageBean, so the two can be compared with equals and no conversion.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: a one-to-one red packet was taken.
 */
public class DanLiaoQiangHongBaoChengGongBean implements Serializable {
    private String red_id; //红包id

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }
}
