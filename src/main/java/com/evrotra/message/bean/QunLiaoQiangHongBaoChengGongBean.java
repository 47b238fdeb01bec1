/*
 * Event bean carrying a taken red packet's id, its pick-up record id and an int status, each kept
 * exactly as set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: a group red packet was taken.
 */
public class QunLiaoQiangHongBaoChengGongBean implements Serializable {
    private String red_id; //红包id
    private String red_record_id; //领取记录id
    /**
     * type is a plain int, so it reads 0 until set, and nothing here checks the status code.
     */
    private int type; //红包状态

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRed_record_id() {
        return red_record_id;
    }

    public void setRed_record_id(String red_record_id) {
        this.red_record_id = red_record_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
