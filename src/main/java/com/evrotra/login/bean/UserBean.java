/*
 * Keeps the user's id, token and phone number as plain strings, with no validation on set.
 */
package com.evrotra.login.bean;

import java.io.Serializable;

/** The logged-in user's session: uid and token go with every request. Saved as JSON under "userinfo". */
public class UserBean implements Serializable {
    /** 用户id */
    private String uid;
    /** 登录令牌 */
    private String token;
    /** 手机号 */
    private String mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Read together with getUid whenever request parameters are built, as QunErWeiMaActivity does
     * before its group request.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
