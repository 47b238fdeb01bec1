/*
 * Turns the gesture password on or off on the server and tells the view whether that worked.
 * gesture forwards the caller's map through HttpMethod with a StringProgressSubscriber. It then
 * unwraps the reply in three layers: the CodeBean envelope, the AES-decrypted payload and the
 * ResJson status.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AnQuanZhuYeCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 安全设置
 */
public class AnQuanZhuYePrsenter extends BasePresenter<AnQuanZhuYeCallBack> {


    /**
     * 开启或关闭手势密码
     */
    public void gesture(Map<String, String> map) {
        HttpMethod.getStringInstance().gesture(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply is reported as failure with a fixed message, so
                // JSON.parseObject never sees it.
                if (TextUtils.isEmpty(s)) {

                    mView.gestureFail("失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // Status 1 passes the server message to gestureSuccesss. Other
                            // statuses besides -1 pass it to gestureFail.
                            if (json.getStatus() == 1) {

                                mView.gestureSuccesss(json.getMsg());

                            } else {

                                mView.gestureFail(json.getMsg());

                            }

                        }

                    }

                }


            }
        }, context), map);
    }


}
