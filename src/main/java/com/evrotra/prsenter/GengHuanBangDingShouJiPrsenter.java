/*
 * Sends two requests used when changing the bound phone number, one for a code and one for the
 * update, and reports each outcome to the view in the inherited mView field. Each method hands
 * params and a subscriber to the shared HttpMethod string instance, and the listener's onNext
 * receives the raw reply text. A non-empty reply is parsed as a CodeBean. Only code 200 goes
 * further: its data is decrypted with the AESRandomKey singleton and parsed again as a ResJson,
 * whose status picks the callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.GengHuanBangDingShouJiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class GengHuanBangDingShouJiPrsenter extends BasePresenter<GengHuanBangDingShouJiCallBack> {

    /**
     * params goes to HttpMethod as given; the view hears the result only through getCodeSuccesss
     * or getCodeFail, called from onNext.
     */
    public void getCode(Map<String, String> params) {
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // A null or empty reply stops here with a fixed failure text, before any
                        // parsing is tried.
                        if (TextUtils.isEmpty(o)) {
                            mView.getCodeFail("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            // The CodeBean data field carries the encrypted payload; decrypting it
                            // gives the JSON text that ResJson maps to status, msg and data.
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.getCodeSuccesss(resJson.getMsg());
                            } else {
                                // Any status other than 1 and -1 lands here; for example, status 0
                                // with msg "x" calls getCodeFail("x").
                                mView.getCodeFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Uses the same parse, decrypt and status path as getCode, but reports through
     * update_mobileSuccesss and update_mobileFail.
     */
    public void update_mobile(Map<String, String> params) {
        HttpMethod.getStringInstance().update_mobile(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.update_mobileFail("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.update_mobileSuccesss(resJson.getMsg());
                            } else {
                                mView.update_mobileFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }
}
