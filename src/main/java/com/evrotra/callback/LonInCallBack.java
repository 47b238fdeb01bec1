/*
 * Four success/failure pairs (getCode, getoauth, getweuxinuserinfo and weixin_login) plus three
 * extra single-string outcomes. getoauth yields a TaccessTokenBean and getweuxinuserinfo yields a
 * WeiXinYongHuUserInfoBean.
 */
package com.evrotra.callback;

import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;

public interface LonInCallBack {
    void getCodeSuccesss(String result);

    void getCodeFail(String error);
    void getoauthSuccess(TaccessTokenBean result);

    void getoauthFail(String error);

    void getweuxinuserinfoSuccess(WeiXinYongHuUserInfoBean result);

    void getweuxinuserinfoFail(String error);

    void weixin_loginFail(String error);

    void weixin_loginSuccesss(String code);

    /**
     * Alongside weixin_loginSuccesss and weixin_loginFail, these three methods give an implementer
     * separate entry points for other outcomes, each with only a code string.
     */
    void weixin_loginweibangdingshoujihaoSuccesss(String code);
    void accountbanned(String code);
    void accountfreeze(String code);
}
