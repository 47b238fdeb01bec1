/*
 * Sends one request through the shared HttpMethod string instance and reports either a parsed
 * HongBaoMingXiFaBean or a failure message to the view in the inherited mView field. A non-empty
 * reply is parsed as a CodeBean. Only code 200 has its data decrypted with the AESRandomKey
 * singleton and parsed as a ResJson, whose status picks the callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.HongBaoMingXiFaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.HongBaoMingXiFaBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class HongBaoMingXiFaPrsenter extends BasePresenter<HongBaoMingXiFaCallBack> {
    /**
     * Status 1 turns the decrypted data field into one HongBaoMingXiFaBean for usersendredSuccess.
     * Empty text, or any status other than 1 and -1, goes to usersendredFail.
     */
    public void usersendred(Map<String, String> params) {
        HttpMethod.getStringInstance().userreceivered(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.usersendredFail("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("我的红包发送记录结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                L.i("我的红包发送记录结果======" + resJson.getData());
                                // data here is JSON text for a single object, which fastjson's
                                // parseObject maps into the bean.
                                HongBaoMingXiFaBean hongBaoMingXiFaBean = JSON.parseObject(resJson.getData(), HongBaoMingXiFaBean.class);
                                mView.usersendredSuccess(hongBaoMingXiFaBean);
                            } else {
                                mView.usersendredFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }
}
