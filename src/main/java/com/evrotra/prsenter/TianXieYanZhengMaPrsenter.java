/*
 * Handles verification-code login: getCode requests a verification code, and mobile_login signs in
 * with it. Both send the caller's map and decrypt a 200-code reply with AESRandomKey into a
 * ResJson, where status -1 ends silently, 1 succeeds and any other status fails with the server
 * message. A successful login also stores the user in the "USER" preferences and in
 * AppContent.userBean. TiXianPrsenter and TouSuPrsenter read uid and token from that field.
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
import com.evrotra.callback.TianXieYanZhengMaCallBask;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 获取验证码/验证码登录
 */
public class TianXieYanZhengMaPrsenter extends BasePresenter<TianXieYanZhengMaCallBask> {


    /**
     * 验证码登录
     */
    public void mobile_login(Map<String, String> map) {

        HttpMethod.getStringInstance().mobile_login(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.mobileloginFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // A code other than 200 ends with no callback, unlike getCode, which reports such
                // replies as failures.
                if (codeBean.getCode() == 200) {
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);

                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    UserBean userBean;
                    if (resJson.getStatus() == 1) {
                        // data is parsed once into a UserBean for the fields below. It is also
                        // stored unparsed under "userinfo", so the saved JSON keeps every field
                        // the server sent.
                        userBean = JSON.parseObject(resJson.getData(), UserBean.class);

                        SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_APPEND);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("userinfo", resJson.getData());
                        edit.putString("token", userBean.getToken());
                        edit.putString("uid", userBean.getUid());
                        edit.putString("mobile", userBean.getMobile());

                        // AppContent.userBean is replaced before the preferences are committed.
                        // commit writes synchronously on this thread, and its boolean result is
                        // not checked.
                        AppContent.userBean = userBean;
                        edit.commit();
                        // act decides which success callback runs. A value of 1 goes to
                        // newmobileloginSuccesss, and any other value, for example 0, goes to
                        // mobileloginSuccesss; both receive the server message.
                        if (resJson.getAct() == 1) {

                            mView.newmobileloginSuccesss(resJson.getMsg());//新用户
                        } else {

                            mView.mobileloginSuccesss(resJson.getMsg());
                        }

                    } else {
                        mView.mobileloginFail(resJson.getMsg());
                    }
                }

            }
        }, context), map);

    }

    /**
     * 获取验证码
     */
    public void getCode(Map<String, String> map) {
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                // The CodeBean wrapper's data is decrypted only when its code is 200.
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() != 200) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                // Status -1 returns with no callback. Status 1 passes only the server message to
                // getCodeSuccesss; no data is read.
                if (resJson.getStatus() == -1) {
                    return;
                }
                if (resJson.getStatus() == 1) {
                    mView.getCodeSuccesss(resJson.getMsg());
                } else {
                    mView.getCodeFail(resJson.getMsg());
                }
            }
        }, context), map);
    }
}
