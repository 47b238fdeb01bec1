/*
 * Sends the caller's map through HttpMethod.gesture and reports the result to the view. The reply
 * is parsed as a CodeBean and must have code 200. Its data is decrypted with the AESRandomKey
 * singleton and parsed as a ResJson, whose status selects gestureSuccesss or gestureFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.SheZhiYingYongSuoCall;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class SheZhiYingYongSuoPrsenter extends BasePresenter<SheZhiYingYongSuoCall> {
    /**
     * Each callback passes on the server's msg; an empty body gets the fixed text instead. A
     * non-200 outer code and status -1 both return without calling the view.
     */
    public void gesture(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.gestureFail("失败");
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
                        mView.gestureSuccesss(json.getMsg());
                    } else {
                        mView.gestureFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().gesture(subscriber, mapAll);
    }
}
