/*
 * Sends the caller's map to the HttpMethod apply endpoint and reports the result to a
 * FriendDetailsCallBack view. The reply goes through the same CodeBean, AESRandomKey decryption
 * and ResJson steps as the other presenters.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FriendDetailsCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class FriendDetailsPrsenter extends BasePresenter<FriendDetailsCallBack> {

    public void addApply(Map<String, String> maps) {
        HttpMethod.getStringInstance().apply(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                // An empty reply returns here with no fail callback.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                CodeBean codeBean = JSON.parseObject(str, CodeBean.class);
                // Codes other than 200 and a status of -1 both end without any callback.
                if (codeBean.getCode() == 200) {
                    String jsonDaata = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("查询结果======" + jsonDaata);
                    ResJson jsonObject = JSON.parseObject(jsonDaata, ResJson.class);
                    if (jsonObject.getStatus() == -1) {
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        // Status 1 counts as success only when it carries data. With empty data,
                        // the whole ResJson goes to addApplyFail, as it does for other statuses.
                        if(!TextUtils.isEmpty(jsonObject.getData())){
                            // The decrypted data is mapped onto FriendDetailsBean.
                            FriendDetailsBean friendDetailsBean = JSON.parseObject(jsonObject.getData(), FriendDetailsBean.class);
                            mView.addApplySuccess(friendDetailsBean);
                        }else {
                            mView.addApplyFail(jsonObject);
                        }

                    }else {
                        mView.addApplyFail(jsonObject);
                    }
                }
            }
        }, context), maps);
    }
}
