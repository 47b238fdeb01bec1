/*
 * Callback contract for five operations, each with a success method and a failure method that
 * takes a String result. The successes deliver a TaccessTokenBean, a WeiXinYongHuUserInfoBean, a
 * UserInfoBean, an int or a String.
 */
package com.evrotra.callback;

import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;

public interface SetUpTheCallBack {
    void getoauthSuccess(TaccessTokenBean taccessTokenBean);

    void getoauthFail(String result);

    void getweuxinuserinfoSuccess(WeiXinYongHuUserInfoBean weiXinYongHuUserInfoBean);

    void getweuxinuserinfoFail(String result);

    void getinfoSuccess(UserInfoBean userInfoBean);

    void getinfoFali(String result);

    void setdisturbSuccess(int emptyHuanXinIdListbisturb);

    void setdisturbFali(String result);

    void myreleaseSuccess(String s);

    void myreleaseFali(String result);
}
