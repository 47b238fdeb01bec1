/*
 * Requests a verification code: getCode wraps a listener in a StringProgressSubscriber and passes
 * it with the caller's params to the shared HttpMethod instance. It then reports the outcome of
 * the decrypted reply to the inherited mView.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuXiaoZhangHaoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class ZhuXiaoZhangHaoPrsenter extends BasePresenter<ZhuXiaoZhangHaoCallBack> {
    public void getCode(Map<String, String> hashMap) {
        StringProgressSubscriber stringProgressSubscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // A null or empty response fails with a fixed text; a non-200 outer code ends with
                // no callback.
                if (TextUtils.isEmpty(response)) {
                    mView.getCodeFail("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        // The data is decrypted once for parsing and once more for the log line.
                        ResJson res = JSON.parseObject(AESRandomKey.getInstance().decrypt(bean.getData()), ResJson.class);
                        if (res.getStatus() == -1) {
                            return;
                        }
                        L.i("获取验证码结果===================="+AESRandomKey.getInstance().decrypt(bean.getData()));
                        // Status -1 has already returned silently; status 1 passes the msg to
                        // getCodeSuccesss, and any other status passes it to getCodeFail.
                        if (res.getStatus() == 1) {
                            mView.getCodeSuccesss(res.getMsg());
                        } else {
                            mView.getCodeFail(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().getCode(stringProgressSubscriber, hashMap);
    }
}
