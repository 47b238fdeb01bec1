/*
 * Drives a reset of the login password in two requests: getCode asks for a verification code and
 * reset_pwd submits the new password. Both forward the caller's map through the shared HttpMethod
 * instance and unwrap the reply the same way. They check for an empty reply, read the CodeBean
 * envelope, decrypt with AESRandomKey and read the ResJson status. Each then reports the server
 * message to the matching view callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.CHongZhiDengLuMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 重置登录密码
 */
public class CHongZhiDengLuMiMaPrsenter extends BasePresenter<CHongZhiDengLuMiMaCallBack> {


    /**
     * 获取验证码
     */
    public void getCode(Map<String, String> map) {
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply goes to getCodeFail with a fixed message, before any
                // parsing.
                if (TextUtils.isEmpty(s)) {

                    mView.getCodeFail("获取数据失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        // The payload is decrypted only after the envelope reports code 200.
                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // Status 1 is success. Other statuses except -1 pass the server
                            // message to getCodeFail.
                            if (json.getStatus() == 1) {

                                mView.getCodeSuccesss(json.getMsg());

                            } else {

                                mView.getCodeFail(json.getMsg());

                            }

                        }

                    }

                }

            }
        }, context), map);
    }

    /**
     * 修改登录密码
     */
    public void reset_pwd(Map<String, String> map) {
        // Same routing as getCode, but calls the reset_pwd endpoint and reports through the
        // reset_pwd callbacks.
        HttpMethod.getStringInstance().reset_pwd(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply fails with a fixed message without parsing.
                if (TextUtils.isEmpty(s)) {

                    mView.reset_pwdFail("获取数据失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // Only status 1 reports success. The message in both branches comes
                            // straight from the server.
                            if (json.getStatus() == 1) {

                                mView.reset_pwdSuccesss(json.getMsg());

                            } else {

                                mView.reset_pwdFail(json.getMsg());

                            }

                        }

                    }

                }

            }
        }, context), map);
    }


}
