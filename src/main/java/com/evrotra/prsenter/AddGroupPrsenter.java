/*
 * Sends a group join request through HttpMethod.group_apply. The decrypted reply status then
 * drives either a no-argument success callback or a failure callback with a message on the
 * AddGroupCallBack view.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddGroupCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class AddGroupPrsenter extends BasePresenter<AddGroupCallBack> {
    public void group_apply(Map<String, String> map) {
        // The listener is wrapped in NoStringPorogressSubcxriber rather than the
        // StringProgressSubscriber used by the other presenters in this package.
        HttpMethod.getStringInstance().group_apply(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.group_applyFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                // A non-200 code ends the callback without any view call.
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    L.i("申请加入群聊结果======" + decrypt);
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        // Status -1 also returns silently, so neither group_applySuccess nor
                        // group_applyFail runs.
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        // Success carries no value: the server message is dropped, and status 1
                        // alone is reported.
                        mView.group_applySuccess();
                    } else {
                        mView.group_applyFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
