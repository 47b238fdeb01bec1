/*
 * Holds a red-packet id and an int outcome code. The id is read and written through getPosition
 * and setPosition, not through accessors named after red_id.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class QunLiaoHongBaoZhuangTaiBean implements Serializable {
    private String red_id;
    //成功还是失败
    private int type;

    public String getPosition() {
        return red_id;
    }

    public void setPosition(String red_id) {
        this.red_id = red_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
