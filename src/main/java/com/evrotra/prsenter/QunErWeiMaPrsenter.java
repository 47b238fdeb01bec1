/*
 * Loads group information for the QunErWeiMaCallBack view and hands it over as a GroupBean. The
 * reply goes through the usual chain: a CodeBean parse, a code 200 check, AESRandomKey decryption
 * of the data field and a ResJson parse. A status check follows, where 1 is success, -1 is ignored
 * and anything else fails with the server message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QunErWeiMaCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class QunErWeiMaPrsenter extends BasePresenter<QunErWeiMaCallBack> {
    public void GroupInformation(Map<String, String> map) {
        HttpMethod.getStringInstance().GroupInformation(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    // An empty reply reports a fixed failure text, so the view still gets a
                    // callback in that case.
                    mView.GroupInformationFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群资料查询结果结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1){
                        // The data field is mapped straight to GroupBean, with no clean-up of
                        // empty fields.
                        GroupBean bean = JSON.parseObject(resJson.getData(), GroupBean.class);
                        mView.GroupInformationSuccess(bean);
                    }
                    else
                        mView.GroupInformationFali(resJson.getMsg());
                }
            }
        },context),map);
    }

}
