/*
 * Event bean carrying one collected item's text and its kind (2 text, 3 image per the note) for
 * the one-to-one chat.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: a collected item to send into the open one-to-one chat.
 */
public class ShouCangDanLiaoBean implements Serializable {
    private String message; //内容
    private int type; //2:文字 3:图片

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
