/*
 * Looks up a scanned code through the getcode endpoint and reports to MessageCallBack. With
 * envelope code 200, the data is decrypted into ResJson. Status 1 passes the data string to
 * searchSuccess, and any status other than 1 and -1 passes the message to searchFriendFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MessageCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class MessagePrsenter extends BasePresenter<MessageCallBack> {
    public void getcode(Map<String,String> params){
        HttpMethod.getStringInstance().getcode(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {

            @Override
            public void onNext(String object) {
                if(TextUtils.isEmpty(object)){
                    mView.searchFriendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                // A non-200 code, or status -1 below, produces no callback at all.
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("扫描二维码结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if(resJson.getStatus() == 1){
                        // Only the raw data string is forwarded, so turning it into a bean is left
                        // to the view.
                        mView.searchSuccess(resJson.getData());
                    }else {
                        mView.searchFriendFail(resJson.getMsg());
                    }
                }
            }
        },context),params);
    }
}
