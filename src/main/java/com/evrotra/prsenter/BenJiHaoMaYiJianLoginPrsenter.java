/*
 * Logs in with the device's phone number and stores the returned user for later requests.
 * phonelogin builds a one-entry map and passes it through MapProcessingUtils before sending. On
 * status 1 it parses a UserBean, writes it to preferences, sets AppContent.userBean and then tells
 * the view.
 */
package com.evrotra.prsenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BenJiHaoMaYiJianLoginCallBack;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.HashMap;
import java.util.Map;

/**
 * 用本机号码登录
 */
public class BenJiHaoMaYiJianLoginPrsenter extends BasePresenter<BenJiHaoMaYiJianLoginCallBack> {


    /**
     * 一键登录
     */
    public void phonelogin(String stringUTF) {
        // The caller supplies only the phone value. It is stored under the key phone, and the map
        // goes through MapProcessingUtils.getMap at send time rather than being sent as is.
        Map<String, String> map1 = new HashMap<>();
        map1.put("phone", stringUTF);
        HttpMethod.getStringInstance().phonelogin(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply fails with a fixed message and returns before any parsing.
                if (TextUtils.isEmpty(s)) {
                    mView.phoneloginFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // As a password login: the user goes into the "USER" preferences and
                    // AppContent.userBean before the view hears of success.
                    if (resJson.getStatus() == 1) {
                        UserBean userBean = JSON.parseObject(resJson.getData(), UserBean.class);
                        // userinfo keeps the whole user JSON, while token, uid and mobile are
                        // copied out of the parsed bean. Other presenters, such as the image
                        // upload, later read the token and uid from AppContent.userBean.
                        SharedPreferences.Editor editor = context.getSharedPreferences("USER", Context.MODE_APPEND).edit();
                        editor.putString("userinfo", resJson.getData());
                        editor.putString("token", userBean.getToken());
                        editor.putString("uid", userBean.getUid());
                        editor.putString("mobile", userBean.getMobile());
                        // commit writes synchronously, so the preferences are saved before the
                        // in-memory user is set and the view is told of success.
                        editor.commit();
                        AppContent.userBean = userBean;
                        mView.phoneloginSuccess(resJson.getMsg());
                    } else
                        mView.phoneloginFail(resJson.getMsg());
                }
        }
    },context),MapProcessingUtils.getInstance().getMap(map1));
    }
}
