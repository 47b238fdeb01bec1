/*
 * Sends two requests, ty_or_jj_friend and the apply call behind addApply, and maps each reply to a
 * success or fail callback on mView. Both decode the reply the same way: CodeBean, a code of 200,
 * AESRandomKey decryption, then ResJson, where status -1 stops silently. They differ in what a
 * success carries: ty_or_jj_friend passes the server msg, while addApply parses a
 * FriendDetailsBean.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.NewFriendWhetherToaddCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class NewFriendWhetherToaddPrsenter extends BasePresenter<NewFriendWhetherToaddCallBack>{


    /**
     * The caller's map goes out unchanged. An empty reply gives ty_or_jj_friendFail with a fixed
     * message, status 1 gives the server msg to the success callback, and other statuses give it
     * to the fail callback.
     */
    public void ty_or_jj_friend(Map<String,String> dataMap){
        HttpMethod.getStringInstance().ty_or_jj_friend(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    NewFriendWhetherToaddPrsenter.this.mView.ty_or_jj_friendFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    String data_json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("同意或者拒绝结果======"+data_json);
                    ResJson resJson= JSON.parseObject(data_json,ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        mView.ty_or_jj_friendSuccess(resJson.getMsg());
                    }else
                        mView.ty_or_jj_friendFail(resJson.getMsg());
                }
            }
        },context),dataMap);
    }



    /**
     * Calls HttpMethod.apply with the caller's map. A success callback needs both status 1 and an
     * act value other than 5; a non-200 code produces no callback.
     */
    public void addApply(Map<String,String> dataMap){
        HttpMethod.getStringInstance().apply(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    NewFriendWhetherToaddPrsenter.this.mView.addApplyFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                     String data_json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                     L.i("查询结果======"+data_json);
                     ResJson resJson= JSON.parseObject(data_json,ResJson.class);
                     if(resJson.getStatus()==-1){
                         return;
                     }
                     if(resJson.getStatus()==1){
                         // Even with status 1, act 5 counts as a failure: the msg goes to
                         // addApplyFail and the payload is never parsed. For example, status 1
                         // with act 5 gives addApplyFail(msg), while status 1 with act 2 gives
                         // addApplySuccess with the parsed bean.
                         if(
                                 resJson.getAct()
                                         ==5
                          ){
                             mView.addApplyFail(resJson.getMsg());
                            return;
                         }
                         FriendDetailsBean friendDetailsBean= JSON.parseObject(resJson.getData(),FriendDetailsBean.class);
                         mView.addApplySuccess(friendDetailsBean);
                     }else{
                         if(resJson.getAct()==1){
                             mView.addApplyFail(resJson.getMsg());
                         }
                         mView.addApplyFail(resJson.getMsg());
                     }
                }
            }
        },context),dataMap);
    }

}
