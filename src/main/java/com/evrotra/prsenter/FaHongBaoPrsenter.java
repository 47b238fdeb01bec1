/*
 * Loads an amount configuration, sends a financered request and checks a chat through verify_chat,
 * reporting each to a FaHongBaoCallBack view. Every method hands the caller's map to the matching
 * HttpMethod endpoint and handles the reply in the same order. Empty text fails with a fixed
 * message, and a CodeBean with code 200 has its data decrypted by the AESRandomKey singleton. The
 * resulting ResJson status then decides the callback: 1 is success, -1 returns with no callback,
 * and other values pass the server message to the fail callback. Non-200 codes produce no callback
 * at all.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaHongBaoCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class FaHongBaoPrsenter extends BasePresenter<FaHongBaoCallBack> {

    /**
     * Success maps the decrypted data onto GetamountBean before passing it to the view.
     */
    public void getamount(Map<String,String> map){
        HttpMethod.getStringInstance().getamount(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.getamountFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(str,CodeBean.class);
                // A non-200 code is dropped, with no decryption and no callback.
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("获取金额配置结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        GetamountBean bean=JSON.parseObject(jsonObject.getData(),GetamountBean.class);
                        mView.getamountSuccess(bean);
                    }else {
                        mView.getamountFail(jsonObject.getMsg());
                    }
                }
            }
        },context),map);
    }


    /**
     * The success callback receives the raw decrypted data string rather than a parsed bean.
     */
    public void financered(Map<String,String> map){
        HttpMethod.getStringInstance().financered(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.financeredFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(str,CodeBean.class);
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("发送红包结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        mView.financeredSuccess(jsonObject.getData());
                    }else {
                        mView.financeredFail(jsonObject.getMsg());
                    }
                }
            }
        },context),map);
    }

    /**
     * Wraps the listener in NoStringPorogressSubcxriber instead of StringProgressSubscriber; it is
     * the only request in this class that does so.
     */
    public void verify_chat(Map<String,String> map){
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.verify_chatFail("失败");
                    return;
                }
                CodeBean codeBean=JSON.parseObject(str,CodeBean.class);
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("聊天验证结果======"+jsonDaata);
                    ResJson jsonObject=JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        // Both outcomes carry the server message, not the data, so the view tells
                        // them apart only by which callback fires.
                        mView.verify_chatSuccess(jsonObject.getMsg());
                    }else {
                        mView.verify_chatFail(jsonObject.getMsg());
                    }
                }
            }
        },context),map);
    }

}
