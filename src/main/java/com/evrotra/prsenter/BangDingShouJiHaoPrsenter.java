/*
 * Requests a verification code while binding a phone number and reports the server's message to
 * the view. getCode forwards the caller's map via HttpMethod. The listener goes from the raw
 * string to a CodeBean, decrypts the data with AESRandomKey and reads the ResJson status.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BangDingShouJiHaoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 绑定手机号
 */
public class BangDingShouJiHaoPrsenter extends BasePresenter<BangDingShouJiHaoCallBack> {


    /**
     * 获取验证码
     */
    public void getCode(Map<String, String> map){
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // Null or empty replies go straight to getCodeFail with a fixed message.
                if (TextUtils.isEmpty(s)) {

                    mView.getCodeFail("获取数据失败");

                } else {

                    CodeBean      codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        // Decryption runs only after the envelope reports code 200.
                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // Only status 1 counts as success. The server message is passed on
                            // unchanged either way.
                            if (json.getStatus()==1) {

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
}
