/*
 * Sends the caller's map through HttpMethod's getCode call and reports the outcome to the view.
 * The reply is parsed as a CodeBean and checked for code 200. Its data is decrypted with the
 * AESRandomKey singleton and parsed as a ResJson, whose status chooses between getCodeSuccesss and
 * getCodeFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.SheZhiJiaoYiMIMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class SheZhiJiaoYiMIMaPrsenter extends BasePresenter<SheZhiJiaoYiMIMaCallBack> {
    /**
     * Both view callbacks carry the server's msg text; only an empty body gets the fixed text. A
     * non-200 outer code and status -1 both end without any callback, so the view can be left
     * waiting in those cases.
     */
    public void send(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getCodeFail("失败");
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
                        mView.getCodeSuccesss(json.getMsg());
                    } else {
                        mView.getCodeFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().getCode(subscriber,mapAll);
    }
}
