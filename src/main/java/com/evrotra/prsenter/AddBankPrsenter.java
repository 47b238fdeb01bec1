/*
 * Presenter that sends three bank-card requests through HttpMethod's shared string instance and
 * reports each reply to an AddBankCallBack view. Each reply is handled in two layers. The outer
 * JSON is parsed as CodeBean, and its data field is decrypted only when code is 200. The decrypted
 * text is parsed as ResJson, and its status picks which view callback runs. The view (mView) and
 * context used here are inherited from BasePresenter.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddBankCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class AddBankPrsenter extends BasePresenter<AddBankCallBack> {
    /**
     * The map becomes the request parameters of HttpMethod.getCode; the listener is wrapped in a
     * StringProgressSubscriber built with the inherited context, and onNext receives the raw
     * response text.
     */
    public void getCode(Map<String, String> map) {
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // A null or empty response goes straight to getCodeFail with a fixed message, so
                // the parse below never sees empty input.
                if (TextUtils.isEmpty(s)) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                // Only code 200 is decrypted; any other code ends the callback without notifying
                // the view.
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 returns with no view callback at all, so the view gets neither
                    // success nor failure for it.
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    // Status 1 hands the server message to the success callback; any other status,
                    // for example 0, hands it to getCodeFail instead.
                    if (mResJson.getStatus() == 1) {
                        mView.getCodeSuccesss(mResJson.getMsg());
                    } else {
                        mView.getCodeFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * Uses the same envelope, decrypt and status steps as getCode against HttpMethod.tiedcard,
     * reporting to the tiedcard callbacks.
     */
    public void tiedcard(Map<String, String> map) {
        HttpMethod.getStringInstance().tiedcard(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.tiedcardFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        mView.tiedcardSuccesss(mResJson.getMsg());
                    } else {
                        mView.tiedcardFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * Uses the same steps as getCode, but on status 1 it builds a list from the decrypted data
     * instead of passing the message.
     */
    public void getbank(Map<String, String> map) {
        HttpMethod.getStringInstance().getbank(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getbankFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        L.i("银行列表==========" + mResJson.getData());
                        // The data field holds a JSON array that is parsed into
                        // XuanzeyinhangdialogBean items and handed to the view as one list.
                        ArrayList<XuanzeyinhangdialogBean> mArrayList = (ArrayList<XuanzeyinhangdialogBean>) JSON.parseArray(mResJson.getData(), XuanzeyinhangdialogBean.class);
                        mView.getbankSuccesss(mArrayList);

                    } else {
                        mView.getbankFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
