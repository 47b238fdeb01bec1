/*
 * Loads the seller's orders and checks friendship for an order row, reporting each outcome to the
 * attached view. Both methods send the caller's map and parse a CodeBean. For code 200 they
 * decrypt its data with AESRandomKey and parse a ResJson, where status 1 means success, -1 ends
 * silently and other values send the message to the failure callback. Only sellorder, which uses
 * StringProgressSubscriber, also reports codes other than 200.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeDingDanDaiChuLiCallBack;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoDeDingDanDaiChuLiPrsenter extends BasePresenter<WoDeDingDanDaiChuLiCallBack> {
    public void sellorder(Map<String, String> map) {
        HttpMethod.getStringInstance().sellorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.sellorderFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("我卖的订单返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // Status 1 means the data is a JSON array of orders, parsed into
                        // WoDeDingDanBean items.
                        ArrayList<WoDeDingDanBean> qunLiaoBeen = (ArrayList<WoDeDingDanBean>) JSON.parseArray(resJson.getData(), WoDeDingDanBean.class);
                        mView.sellorderSuccess(qunLiaoBeen);
                    } else {
                        mView.sellorderFail(resJson.getMsg());
                    }
                } else {
                    // For codes other than 200, the raw, undecrypted data field is shown to the
                    // view as the failure text.
                    mView.sellorderFail(codeBean.getData());
                }

            }
        }, context), map);
    }

    /**
     * posinn is not sent; it is handed back with the result so the view knows which row the check
     * was for.
     */
    public void verif_friend(Map<String, String> map, int posinn) {
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + res);
                    ResJson resJson = JSON.parseObject(res, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // The data is a single JSON object parsed into VerifFriendBean.
                        VerifFriendBean verifFriendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(verifFriendBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
