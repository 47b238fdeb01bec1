/*
 * Serializable holder for one int applyid with a plain getter and setter; it reads 0 until set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class FriendDetailsBean implements Serializable {

    private int applyid;

    public int getApplyid() {
        return applyid;
    }

    public void setApplyid(int applyid) {
        this.applyid = applyid;
    }
}
