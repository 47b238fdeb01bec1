/*
 * Loads a blacklist and runs an is_black request, both through NoStringPorogressSubcxriber and the
 * shared HttpMethod string instance, and reports to the view in the inherited mView field. A
 * non-empty reply is parsed as a CodeBean. On code 200 its data is decrypted with the AESRandomKey
 * singleton and parsed as a ResJson, whose status picks the callback, with status 1 meaning
 * success. The list request yields HeiMingDanBean items, while is_black returns only a message and
 * the caller's position.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.HeiMingDanCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.HeiMingDanBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class HeiMingDanPrsenter extends BasePresenter<HeiMingDanCallBack> {

    /**
     * The result arrives only through blacklistSuccess with the parsed list or through
     * blacklistFail with a message.
     */
    public void blacklist(Map<String, String> params) {
        HttpMethod.getStringInstance().blacklist(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // Null or empty text fails here with a fixed message.
                        if (TextUtils.isEmpty(o)) {
                            mView.blacklistFail("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("黑名单列表结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            // Status -1 leaves here, before any list parsing.
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            // The data is parsed as a JSON array of HeiMingDanBean before the
                            // status test, so it is parsed for other statuses too; only status 1
                            // hands the list to the view.
                            ArrayList heiMingDanBeans = (ArrayList) JSON.parseArray(resJson.getData(), HeiMingDanBean.class);
                            if (resJson.getStatus() == 1) {
                                mView.blacklistSuccess(heiMingDanBeans);
                            } else {
                                mView.blacklistFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * position is never sent. The listener captures it and returns it unchanged with msg on
     * success, so a reply can be matched to its entry.
     */
    public void is_black(Map<String, String> params, int position) {
        HttpMethod.getStringInstance().is_black(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.is_blackFail("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("黑名单列表结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.is_blackSuccess(resJson.getMsg(), position);
                            } else {
                                // Failure carries only msg; for example, status 0 with msg "x"
                                // gives is_blackFail("x").
                                mView.is_blackFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }
}
