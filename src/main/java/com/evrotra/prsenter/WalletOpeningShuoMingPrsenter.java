/*
 * Requests the pay_wallet action for the logged-in user and reports the outcome to the attached
 * view. The uid and token come from AppContent.userBean, are collected in a sorted TreeMap and
 * passed through MapProcessingUtils before sending. The reply is parsed as a CodeBean; for code
 * 200 its data is decrypted with AESRandomKey and parsed as a ResJson. Status 1 calls
 * pay_walletSuccess with the server message, and other statuses except -1 call pay_walletFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WalletOpeningShuoMingCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;
import java.util.TreeMap;

public class WalletOpeningShuoMingPrsenter extends BasePresenter<WalletOpeningShuoMingCallBack> {
    public void pay_wallet(){
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // This uses NoStringPorogressSubcxriber rather than StringProgressSubscriber, but it wraps
        // the same String listener.
        HttpMethod.getStringInstance().pay_wallet(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.pay_walletFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // Replies whose code is not 200 end with no callback to the view, and so do
                // replies with status -1 below.
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.pay_walletSuccess(resJson.getMsg());
                    } else {
                        mView.pay_walletFail(resJson.getMsg());
                    }
                }
            }
        }, context), MapProcessingUtils.getInstance().getMap(map));
    }
}
