/*
 * Fetches the contact list and hands it to the MailListCallBack view. With envelope code 200, the
 * data is decrypted and parsed as ResJson, and status 1 turns the ResJson data into a list of
 * MailListBean for mailListSuccess.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MailListCallBack;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class MailListPrsenter  extends BasePresenter<MailListCallBack> {
    public void mailList(Map<String,String> params){
        HttpMethod.getStringInstance().mailList(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if (TextUtils.isEmpty(object)){
                    mView.mailListFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    // A non-200 code and status -1 both end with no view callback, so the view
                    // sees neither success nor failure.
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        // fastjson's parseArray is declared to return a List; the cast relies on
                        // it actually building an ArrayList.
                        ArrayList<MailListBean> mailListBeans= (ArrayList<MailListBean>) JSON.parseArray(resJson.getData(),MailListBean.class);
                        mView.mailListSuccess(mailListBeans);
                    }else {
                        mView.mailListFali(resJson.getMsg());
                    }
                }
            }
        },context),params);
    }
}
