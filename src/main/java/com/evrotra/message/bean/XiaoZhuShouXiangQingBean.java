/*
 * Holds the assistant's name, group number and token returned by aideinfo or aidereset, all as
 * plain Strings.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of aideinfo / aidereset: the group assistant's group number and token.
 */
public class XiaoZhuShouXiangQingBean implements Serializable {
    private String name; //名称
    private String group_code; //群号
    /**
     * Stored as received; nothing here masks or clears it, so it stays in memory as long as the
     * instance does.
     */
    private String token; //令牌

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
