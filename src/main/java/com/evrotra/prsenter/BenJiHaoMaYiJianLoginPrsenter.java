package com.evrotra.prsenter;

import android.text.TextUtils;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.BenJiHaoMaYiJianLoginCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 用本机号码登录
 */
public class BenJiHaoMaYiJianLoginPrsenter extends BasePresenter<BenJiHaoMaYiJianLoginCallBack> {


    /**
     * 一键登录
     */
    public void phonelogin(String stringUTF) {
        // The caller's value is sent as the only request field, under the key "phone".
        Map<String, String> map1 = new HashMap<>();
        map1.put("phone", stringUTF);
        HttpMethod.getStringInstance().phonelogin(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                TextUtils.isEmpty(s);

        }
    },context),map1);
    }
}
