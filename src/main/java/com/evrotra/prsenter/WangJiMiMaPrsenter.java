/*
 * Requests a code for the caller's parameter map and hands the result to the attached view. The
 * reply is parsed as a CodeBean; for code 200 its data is decrypted with AESRandomKey and parsed
 * as a ResJson. Status 1 calls getCodeSuccesss with the server message, and other statuses except
 * -1 call getCodeFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WangJiMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class WangJiMiMaPrsenter extends BasePresenter<WangJiMiMaCallBack> {
    public void getCode(Map<String, String> stringStringMap) {
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // No callback fires for codes other than 200 or for status -1, and the decrypted
                // reply is never logged.
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        mView.getCodeSuccesss(resJson.getMsg());
                    } else {
                        mView.getCodeFail(resJson.getMsg());
                    }
                }

            }
    }, context), stringStringMap);
    }
}
