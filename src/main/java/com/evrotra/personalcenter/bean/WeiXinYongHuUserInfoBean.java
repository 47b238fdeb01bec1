/*
 * Keeps the WeChat user's openid, unionid, nickname, avatar address and sex, all as Strings.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** WeChat's user-info answer; passed to the phone-binding screen as an Intent extra. */
public class WeiXinYongHuUserInfoBean implements Serializable {
    /**
     * openid and unionid are separate WeChat identifiers, both kept; the bean does not derive one
     * from the other.
     */
    private String openid;
    private String unionid;
    private String nickname;
    /**
     * The avatar address is stored as text; loading the image is up to the code that reads it.
     */
    private String headimgurl;
    /** WeChat's 1 男 2 女, sent on as text */
    private String sex;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
