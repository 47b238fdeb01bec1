/*
 * Presenter for a one-to-one chat friend's profile screen that sends blacklist and delete-friend
 * requests through HttpMethod and reports each outcome to the view held in the inherited mView.
 * Both requests share one response path. An empty body fails at once; otherwise the body is parsed
 * as a CodeBean, and only code 200 is decrypted with the AESRandomKey singleton and parsed as a
 * ResJson. The ResJson status then selects a success callback, a failure callback or no callback
 * at all.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.DanLiaoHaoYouZiLiaoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 功能 ：单聊的好友资料界面
 */

public class DanLiaoHaoYouZiLiaoPrsenter extends BasePresenter<DanLiaoHaoYouZiLiaoCallBack> {

    //黑名单
    public void is_black(Map<String ,String > parmas,final int position){
        // position is not sent with the request; it is only handed back unchanged to
        // is_blackSuccess so the view can tie the result to its item.
        HttpMethod.getStringInstance().is_black(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                // TextUtils.isEmpty covers both null and "", so either case reports a fixed
                // failure text and stops before any parsing.
                if (TextUtils.isEmpty(t)){
                    mView.is_blackFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                // A code other than 200 ends the callback with no view call, so the view receives
                // neither success nor failure.
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("黑名单列表结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    // Status -1 returns silently, without calling either view method.
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    // Only status 1 counts as success; any other status, for example 0, passes the
                    // server's msg to is_blackFail.
                    if (resJson.getStatus()==1){
                        mView.is_blackSuccess(resJson.getMsg(),position);
                    }else {
                        mView.is_blackFail(resJson.getMsg());
                    }



                }
            }
        },context),parmas);
    }


    //删除好友
    public void del_friend(Map<String ,String > parmas){
        // Follows the same decode path as is_black but uses StringProgressSubscriber, and nothing
        // is echoed back to the view.
        HttpMethod.getStringInstance().del_friend(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)){
                    mView.del_friendFali("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("删除好友结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        mView.del_friendSuccess(resJson.getMsg());
                    }else {
                        mView.del_friendFali(resJson.getMsg());
                    }
                }
            }
        },context),parmas);
    }

}
