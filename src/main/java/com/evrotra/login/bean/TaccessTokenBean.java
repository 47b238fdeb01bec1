/*
 * Carries the three string values of WeChat's token answer with no checks. Each value stays null
 * until a setter fills it.
 */
package com.evrotra.login.bean;

import java.io.Serializable;

/** WeChat's OAuth access-token answer. */
public class TaccessTokenBean implements Serializable {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
