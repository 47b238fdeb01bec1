/*
 * Handles two requests that pass the caller's map unchanged: fetching a code through
 * HttpMethod.getCode and submitting pay_pwd. Both decode the reply the same way. The outer
 * CodeBean's data is decrypted with the AESRandomKey singleton and parsed as a ResJson, whose
 * status picks the view callback. They differ in their guards: getCode tests the parsed ResJson
 * for null, while pay_pwd checks for code 200 first and does not test for null.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.SheZhiXiuGaiZhiFuMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class SheZhiXiuGaiZhiFuMiMaPrsenter extends BasePresenter<SheZhiXiuGaiZhiFuMiMaCallBack> {
    /**
     * Status 1 reports the server message as success, -1 ends silently, and any other status
     * reports the message as a failure.
     */
    public void getCode(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                // Unlike pay_pwd, there is no 200 check before the envelope's data is decrypted.
                ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(JSON.parseObject(s, CodeBean.class).getData()), ResJson.class);
                // fastjson returns null when given empty text, so a reply that decrypts to nothing
                // lands here. It gets the same fixed failure text as an empty body.
                if (json == null) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                if (json.getStatus() == -1) {
                    return;
                }
                if (json.getStatus() == 1) {
                    mView.getCodeSuccesss(json.getMsg());
                } else {
                    mView.getCodeFail(json.getMsg());
                }
            }
        }, context);
        HttpMethod.getStringInstance().getCode(subscriber, mapAll);
    }

    /**
     * Submits the map through pay_pwd. When the outer code is not 200, nothing reaches the view.
     * Otherwise status 1 succeeds and -1 stays silent, and any other status fails, each with the
     * server's msg.
     */
    public void pay_pwd(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.pay_pwdFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.pay_pwdSuccesss(json.getMsg());
                    } else {
                        mView.pay_pwdFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().pay_pwd(subscriber, mapAll);
    }


}
