/*
 * Loads the contact list and sends verify_chat, reporting each result to the inherited mView. Both
 * methods wrap their listener in a NoStringPorogressSubcxriber rather than the
 * StringProgressSubscriber used by the other presenters. They then pass it with the caller's
 * params to the shared HttpMethod instance. Replies follow the usual path: an outer CodeBean, code
 * 200, decryption with the shared AESRandomKey, then a ResJson whose status picks the view method.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuanFaHaoYouCallBack;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhuanFaHaoYouPrsenter extends BasePresenter<ZhuanFaHaoYouCallBack> {
    public void mailList(Map<String, String> params) {
        NoStringPorogressSubcxriber sub = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // An empty response fails with a fixed text; non-200 codes end without any
                // callback.
                if (TextUtils.isEmpty(response)) {
                    mView.mailListFali("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("通讯录查询结果结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        // The outer test already filters out -1 and -2, so both end with no view
                        // callback, and only the remaining statuses reach the branches below.
                        if (res.getStatus() != -1 && res.getStatus() != -2) {
                            if (res.getStatus() == -1) {
                                return;
                            }
                            if (res.getStatus() == 1) {
                                // With status 1, data must be a JSON array of MailListBean
                                // objects; the list is cast to ArrayList for mailListSuccess.
                                List<MailListBean> mailListBeens = JSON.parseArray(res.getData(), MailListBean.class);
                                mView.mailListSuccess((ArrayList<MailListBean>) mailListBeens);
                            } else {
                                mView.mailListFali(res.getMsg());
                            }
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().mailList(sub, params);
    }

    /**
     * Mirrors the status handling of mailList but passes only the server's msg, so status 1 goes
     * to verify_chatSuccess and, for example, 0 goes to verify_chatFail.
     */
    public void verify_chat(Map<String, String> params) {
        NoStringPorogressSubcxriber sub = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    mView.verify_chatFail("失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("聊天验证结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        if (res.getStatus() != -1 && res.getStatus() != -2) {
                            if (res.getStatus() == -1) {
                                return;
                            }
                            if (res.getStatus() == 1) {
                                mView.verify_chatSuccess(res.getMsg());
                            } else {
                                mView.verify_chatFail(res.getMsg());
                            }
                        }
                    }
                }
            }
        }, context);
        // The request starts only after the listener is built, because the subscriber is its only
        // route back to the view.
        HttpMethod.getStringInstance().verify_chat(sub, params);
    }
}
