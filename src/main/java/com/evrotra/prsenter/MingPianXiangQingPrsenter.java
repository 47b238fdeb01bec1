/*
 * Sends a friend request and reports to MingPianXiangQingCallBack. With envelope code 200, the
 * decrypted data is parsed into ResJson, and the status and act then decide between success and
 * failure.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MingPianXiangQingCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class MingPianXiangQingPrsenter  extends BasePresenter<MingPianXiangQingCallBack>{
    //加好友
    public void addApply(Map<String,String> params){
        HttpMethod.getStringInstance().apply(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                // An empty reply, a non-200 code and status -1 all end handling with no view
                // callback.
                if (TextUtils.isEmpty(object))
                    return;
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("添加好友结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    // Success needs both status 1 and act 0; only then is the data parsed as a
                    // FriendDetailsBean. Every other case passes the whole ResJson to
                    // addApplyFail, so the view receives the status, act and message together. For
                    // example, status 1 with act 2 is reported as a failure.
                    if (resJson.getStatus()==1){
                        if (resJson.getAct()==0){
                            FriendDetailsBean friendDetailsBean=JSON.parseObject(resJson.getData(),FriendDetailsBean.class);
                            mView.addApplySuccess(friendDetailsBean);
                        }else {
                            mView.addApplyFail(resJson);
                        }
                    }else{
                        mView.addApplyFail(resJson);
                    }
                }
            }
        },context),params);
    }
}
