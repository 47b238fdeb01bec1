/*
 * Loads a contact list and creates a group for a FaQiQunLiaoCallBack view. Both methods send the
 * caller's map through the HttpMethod string client and unwrap the reply the same way. Empty text
 * fails with a fixed message, and a 200-code CodeBean is decrypted by the AESRandomKey singleton
 * into a ResJson. Status -1 returns without a callback, and any status other than 1 reports the
 * server message. Non-200 codes reach no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaQiQunLiaoCallBack;
import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaQiQunLiaoPrsenter extends BasePresenter<FaQiQunLiaoCallBack> {

    /**
     * On success the decrypted data is read as a JSON array, one MailListBean per element.
     */
    public void mailList(Map<String,String> maps){
        HttpMethod.getStringInstance().mailList(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.mailListFali("获取数据失败");
                    return;
                }
                CodeBean codeBean=JSON.parseObject(str,CodeBean.class);
                // Non-200 codes end here with no decryption and no callback.
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        List<MailListBean> mailListBeans=JSON.parseArray(jsonObject.getData(),MailListBean.class);
                        // The view's success method takes an ArrayList, so the List from
                        // parseArray is cast to it.
                        mView.mailListSuccess((ArrayList<MailListBean>) mailListBeans);
                    }else {
                        mView.mailListFali(jsonObject.getMsg());
                    }

                }
            }
        },context),maps);
    }

    /**
     * 创建群聊
     */
    public void add_group(Map<String,String> mapq){
        // On success the view gets the decrypted data mapped onto FaQiQunLiaoJieGuoBean.
        HttpMethod.getStringInstance().add_group(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.add_groupFail("失败");
                    return;
                }
                CodeBean codeBean=JSON.parseObject(str,CodeBean.class);
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("创建群聊结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    // The bean is parsed before the status is checked, so this parse runs for
                    // failure replies too. Only the status 1 branch uses it.
                    FaQiQunLiaoJieGuoBean bean=JSON.parseObject(jsonObject.getData(),FaQiQunLiaoJieGuoBean.class);

                    if(jsonObject.getStatus()==1){
                        mView.add_groupSuccess(bean);
                    }else {
                        mView.add_groupFail(jsonObject.getMsg());
                    }

                }
            }
        },context),mapq);
    }
}
