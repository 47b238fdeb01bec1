/*
 * Sends the logout request and a verification code request (getCode), each with the caller's
 * params through the shared HttpMethod instance. Both listeners decrypt a 200-coded reply with
 * AESRandomKey, parse a ResJson and call the matching success or failure method on the inherited
 * mView. The presenter keeps no state between the two calls and does not enforce their order, so
 * anything that links them must travel in the params.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuXiaoZhangHaoDuanXinQueRenCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.CacheUtil;

import java.util.Map;

public class ZhuXiaoZhangHaoDuanXinQueRenPrsenter extends BasePresenter<ZhuXiaoZhangHaoDuanXinQueRenCallBack> {
    public void logout(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    mView.logoutFail("失败");
                } else {
                    // When CacheUtil.panduanshibushihtml returns true for the response, the
                    // handler ends without any view callback; otherwise the response is parsed as
                    // JSON.
                    if (!CacheUtil.panduanshibushihtml(response)) {
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        if (bean.getCode() == 200) {
                            // The payload is decrypted here and again for the log line, so decrypt
                            // runs twice for each reply.
                            ResJson res = JSON.parseObject(AESRandomKey.getInstance().decrypt(bean.getData()), ResJson.class);
                            // Status -1 returns before logging or any callback.
                            if (res.getStatus() == -1) {
                                return;
                            }
                            L.i("注销账号结果===================="+AESRandomKey.getInstance().decrypt(bean.getData()));
                            if (res.getStatus() == 1) {
                                mView.logoutSuccesss(res.getMsg());
                            } else {
                                mView.logoutFail(res.getMsg());
                            }
                        } else {
                            mView.logoutFail("网络异常");
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().logout(sub, params);

    }
    //获取验证码
    public void getCode(Map<String, String> hashMap) {
        // Uses the same decode path as logout but without the panduanshibushihtml check, and a
        // non-200 code gives no callback; status 1 passes the server's msg to getCodeSuccesss.
        StringProgressSubscriber stringProgressSubscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    mView.getCodeFail("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        ResJson res = JSON.parseObject(AESRandomKey.getInstance().decrypt(bean.getData()), ResJson.class);
                        if (res.getStatus() == -1) {
                            return;
                        }
                        L.i("获取验证码结果===================="+AESRandomKey.getInstance().decrypt(bean.getData()));
                        if (res.getStatus() == 1) {
                            mView.getCodeSuccesss(res.getMsg());
                        } else {
                            mView.getCodeFail(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().getCode(stringProgressSubscriber, hashMap);
    }

}
