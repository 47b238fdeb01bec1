/*
 * Presenter that publishes a group announcement with the caller's parameters and reports the
 * decoded ResJson outcome to the view through mView.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaBuQunGongGaoCall;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 功能 ：发布群公告的p
 */

public class FaBuQunGongGaoPrsenter extends BasePresenter<FaBuQunGongGaoCall> {

    /**
     * An empty body, a code other than 200 and status -1 are handled as in the other presenters;
     * only the first of these calls the view.
     */
    public void group_placard(Map<String, String> map) {
        HttpMethod.getStringInstance().group_placard(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {

                if (TextUtils.isEmpty(t)) {
                    mView.group_placardFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("发布群公告结果======" + data);
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    // Status -1 is dropped silently and never reaches group_placardFail.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // On success the raw data string is passed to the view without being
                        // parsed.
                        mView.group_placardSuccess(resJson.getData());
                    } else {
                        mView.group_placardFail(resJson.getMsg());
                    }


                }
            }
        }, context), map);

    }

}
