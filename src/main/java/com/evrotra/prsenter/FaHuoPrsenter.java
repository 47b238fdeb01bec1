/*
 * Sends two requests for a FaHuoCallBack view. orderdelivery takes a raw listener, reads the reply
 * as an Object through toString, and reports non-200 codes as failures instead of dropping them.
 * getcode decrypts a 200-code CodeBean with AESRandomKey and branches on the ResJson status.
 * There, 1 succeeds, -1 returns with no callback, and other values fail with the server message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaHuoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class FaHuoPrsenter extends BasePresenter<FaHuoCallBack> {

    public void orderdelivery(Map<String,String> map){
        // orderdelivery calls the confirmorder endpoint, not one named after itself, with the
        // caller's map.
        HttpMethod.getStringInstance().confirmorder(new StringProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if(!TextUtils.isEmpty(o.toString())){
                    CodeBean codeBean= JSON.parseObject(o.toString(),CodeBean.class);
                    if(codeBean.getCode()==200){
                        String json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                        ResJson jsonObject= JSON.parseObject(json,ResJson.class);
                        if(jsonObject.getStatus()==-1){
                            return;
                        }
                        if(jsonObject.getStatus()==1){
                            L.i("发货结果========="+jsonObject.getData());
                            // The decrypted data is only logged; the view receives the server
                            // message.
                            mView.orderdeliverySuccess(jsonObject.getMsg());
                        }else {
                            mView.orderdeliveryFail(jsonObject.getMsg());
                        }
                    }else {
                        // For a non-200 code, the undecrypted data field of the CodeBean is passed
                        // as the failure message.
                        mView.orderdeliveryFail(codeBean.getData());
                    }
                }else {
                    // An empty reply is reported with a fixed message that differs from the one
                    // getcode uses.
                    mView.orderdeliveryFail("请求超时");
                }
            }
        },context),map);
    }

    /****
     * 扫描二维码
     * @param map
     */
    public void getcode(Map<String,String> map){
        HttpMethod.getStringInstance().getcode(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.getcodeFaile("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(str,CodeBean.class);
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("扫描二维码结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        // The whole ResJson is handed over, so the view reads status, message and
                        // data itself.
                        mView.getcodeSuccess(jsonObject);
                    }else {
                        mView.getcodeFaile(jsonObject.getMsg());
                    }
                }
            }
        },context),map);
    }
}
