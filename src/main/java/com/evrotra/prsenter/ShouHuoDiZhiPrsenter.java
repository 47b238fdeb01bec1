/*
 * Loads the user's address list through HttpMethod.useraddress and hands the parsed result to the
 * view. An empty body, a non-200 CodeBean code and a server status other than 1 or -1 each end in
 * useraddressFail. Status 1 parses the decrypted data into a list of ShouHuoDiZhiBean, and status
 * -1 ends with no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShouHuoDiZhiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ShouHuoDiZhiPrsenter extends BasePresenter<ShouHuoDiZhiCallBack> {
    public void useraddress(Map<String, String> mapAll) {
        // The listener is declared without a type argument, so the response arrives as an Object
        // and is read through toString.
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean bean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (bean.getCode() == 200) {
                        // The envelope's data is decrypted with the AESRandomKey singleton and
                        // parsed in one step.
                        ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(bean.getData()), ResJson.class);
                        if (json.getStatus() == -1) {
                            return;
                        }
                        if (json.getStatus() == 1) {
                            L.i("收货地址列表结果========="+json.getData());
                            ArrayList<ShouHuoDiZhiBean> shouHuoDiZhiBeans = (ArrayList<ShouHuoDiZhiBean>) JSON.parseArray(json.getData(), ShouHuoDiZhiBean.class);
                            mView.useraddressSuccess(shouHuoDiZhiBeans);
                        } else {
                            mView.useraddressFail(json.getMsg());
                        }
                    }else {
                        // A non-200 code reports the envelope's data field as the failure message,
                        // passed on without decrypting it.
                        mView.useraddressFail(bean.getData());
                    }
                }else {
                    // An empty body is reported to the view with a timeout text rather than a
                    // generic failure message.
                    mView.useraddressFail("请求超时");
                }
            }
        }, context);
        HttpMethod.getStringInstance().useraddress(subscriber, mapAll);
    }
}
