/*
 * Sends one userreceivered request through the shared HttpMethod string instance and reports
 * either a HongBaoMingXiBean or a failure message to the view in the inherited mView field. A
 * non-empty reply is parsed as a CodeBean. Only code 200 has its data decrypted with the
 * AESRandomKey singleton and read as a ResJson, whose status picks the callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.HongBaoMingXiShouCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.HongBaoMingXiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class HongBaoMingXiShouPrsenter extends BasePresenter<HongBaoMingXiShouCallBack> {
    /**
     * The result comes back only through userreceiveredSuccess with the parsed bean, or through
     * userreceiveredFali with a message.
     */
    public void userreceivered(Map<String, String> params) {
        HttpMethod.getStringInstance().userreceivered(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.userreceiveredFali("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                L.i("我接收红包的记录结果======" + resJson.getData());
                                // On status 1 the data field holds JSON text for a single object,
                                // which is parsed into the bean here.
                                HongBaoMingXiBean hongBaoMingXiBean = JSON.parseObject(resJson.getData(), HongBaoMingXiBean.class);
                                mView.userreceiveredSuccess(hongBaoMingXiBean);
                            } else {
                                // For example, status 0 with msg "x" calls
                                // userreceiveredFali("x").
                                mView.userreceiveredFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }
}
