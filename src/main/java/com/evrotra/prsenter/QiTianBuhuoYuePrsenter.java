/*
 * Sends two requests, active and abort, each with a caller-built map, and reports the result to
 * mView. Both decode the reply through CodeBean, a code of 200, AESRandomKey decryption and
 * ResJson. Status -1 or a non-200 code ends the handler without a callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QiTianBuhuoYueCallBack;
import com.evrotra.message.bean.QiTianBuhuoYueBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class QiTianBuhuoYuePrsenter extends BasePresenter<QiTianBuhuoYueCallBack>{


    //7天不活跃列表
    public void active(Map<String,String> dataMap){
        HttpMethod.getStringInstance().active(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.activeFial("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    String data_json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群资料查询结果结果======"+data_json);
                    ResJson resJson= JSON.parseObject(data_json,ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        ArrayList<QiTianBuhuoYueBean> list= (ArrayList<QiTianBuhuoYueBean>) JSON.parseArray(resJson.getData(),QiTianBuhuoYueBean.class);
                        mView.activeSuccess(list);
                    }else
                        mView.activeFial(resJson.getMsg());
                }
            }
        },context),dataMap);
    }



    /**
     * position is not part of the request. It is captured and returned with the server msg through
     * abortSuccess, so abort(map, 3) arrives as abortSuccess(msg, 3). Failures carry only the
     * message, without position.
     */
    public void abort(Map<String,String> dataMap, final int position){
        HttpMethod.getStringInstance().abort(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.abortFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    String data_json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("移除群成员结果======"+data_json);
                    ResJson resJson= JSON.parseObject(data_json,ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        mView.abortSuccess(resJson.getMsg(),position);
                    }else
                        mView.abortFail(resJson.getMsg());
                }
            }
        },context),dataMap);
    }
}
