/*
 * Presenter that sends a password change request built by the caller and reports the outcome. The
 * reply is decoded in two layers, the outer CodeBean and then the AES-decrypted ResJson, and only
 * the inner status chooses between the success and failure callbacks, each of which receives the
 * server's message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XiuGaiDengLuMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class XiuGaiDengLuMiMaPrsenter extends BasePresenter<XiuGaiDengLuMiMaCallBack>{
    //修改登录密码
    public void update_pwd(Map<String,String>map){
        HttpMethod.getStringInstance().update_pwd(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply fails with a fixed message; a code other than 200 and inner
                // status -1 both end with no callback.
                if(TextUtils.isEmpty(s)){
                    mView.XiuGaiDengLuMiMaFail("失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // The decrypted reply is parsed straight away and never passed to L.i, so
                    // nothing from this exchange is logged.
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()), ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        mView.XiuGaiDengLuMiMaSuccess(resJson.getMsg());
                    }else {
                        mView.XiuGaiDengLuMiMaFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
