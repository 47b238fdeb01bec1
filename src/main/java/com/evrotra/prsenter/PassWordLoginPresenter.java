/*
 * Runs password login. It sends the caller's map and decodes the reply through CodeBean, AES
 * decryption and ResJson. On status 1 it stores the user in SharedPreferences and in
 * AppContent.userBean before telling the view. Other presenters in this package read the uid and
 * token from AppContent.userBean, so their requests depend on that field having been set.
 */
package com.evrotra.prsenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.PassWordLoginCallBack;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class PassWordLoginPresenter extends BasePresenter<PassWordLoginCallBack>{


    /**
     * An empty reply ends in PassWordLoginFail; a non-200 code or status -1 ends with no callback.
     */
    public void passworflogin(Map<String,String> datamap){
        HttpMethod.getStringInstance().passworflogin(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.PassWordLoginFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    // the decrypted payload carries the session token, so only the status is logged
                    L.i("密码登录结果============="+ resJson.getStatus());
                    if(resJson.getStatus()==1){
                        // The raw payload JSON is kept under userinfo next to the token, uid and
                        // mobile taken from the parsed UserBean. commit writes synchronously, and
                        // its boolean result is not checked.
                        UserBean userBean= JSON.parseObject(resJson.getData(),UserBean.class);
                        SharedPreferences.Editor editor = context.getSharedPreferences("USER", Context.MODE_APPEND).edit();
                        editor.putString("userinfo",resJson.getData());
                        editor.putString("token",userBean.getToken());
                        editor.putString("uid",userBean.getUid());
                        editor.putString("mobile",userBean.getMobile());
                        editor.commit();
                        // The global bean is set only after the preferences are written, and the
                        // view hears of success last, so its success handler can already use
                        // AppContent.userBean.
                        AppContent.userBean=userBean;
                        mView.PassWordLoginSuccess(resJson.getMsg());
                    }else
                        mView.PassWordLoginFail(resJson.getMsg());
                }
            }
        },context),datamap);
    }
}
