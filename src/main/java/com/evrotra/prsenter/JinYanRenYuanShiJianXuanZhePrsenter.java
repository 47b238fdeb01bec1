/*
 * Sends the is_mute request with the caller's map and relays the result to the view. The JSON
 * reply is read as a CodeBean, and only code 200 goes further. Its data is AES-decrypted and
 * parsed as ResJson. Status 1 means success, -1 means a silent return, and any other status means
 * failure with the server message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.JinYanRenYuanShiJianXuanZheCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class JinYanRenYuanShiJianXuanZhePrsenter extends BasePresenter<JinYanRenYuanShiJianXuanZheCallBack> {
    public void is_mute(Map<String, String> map) {
        HttpMethod.getStringInstance().is_mute(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                // An empty reply goes to the failure callback with a fixed message and skips
                // parsing.
                if (TextUtils.isEmpty(json)) {
                    mView.is_muteFali("获取数据失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("群成员查询结果结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }

                    if (resJson.getStatus() == 1) {
                        // Both outcomes hand the view the server message rather than any parsed
                        // data.
                        mView.is_muteSuccess(resJson.getMsg());
                    } else {
                        mView.is_muteFali(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

}
