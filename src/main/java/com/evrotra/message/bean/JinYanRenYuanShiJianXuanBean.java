/*
 * Serializable option that pairs a numeric time with its display string and a selection flag, all
 * behind plain accessors; isxz starts false.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 时间
 */
public class JinYanRenYuanShiJianXuanBean implements Serializable {
    /**
     * A boxed Integer, so an unset time is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer time;
    private String stringtime;
    private boolean isxz = false;//是否选中

    public String getStringtime() {
        return stringtime;
    }

    public void setStringtime(String stringtime) {
        this.stringtime = stringtime;
    }

    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
