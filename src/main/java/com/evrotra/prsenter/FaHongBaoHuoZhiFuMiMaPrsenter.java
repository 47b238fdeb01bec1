/*
 * Checks a password-style request and sends a financered request for a
 * FaHongBaoHuoZhiFuMiMaCallBack view. Both methods send the caller's map through the HttpMethod
 * string client and decrypt a 200-code CodeBean payload with the AESRandomKey singleton. They then
 * branch on the ResJson status: 1 succeeds, -1 stops with no callback, and any other value sends
 * the server message to the fail callback. An empty response string reports a fixed failure
 * message, and a non-200 code produces no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaHongBaoHuoZhiFuMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FaHongBaoHuoZhiFuMiMaPrsenter extends BasePresenter<FaHongBaoHuoZhiFuMiMaCallBack> {
    /**
     * Resolves the view with the key field of the decrypted data object. A data string that is not
     * a JSON object is printed and reported to neither callback.
     */
    public void verify_pwd(Map<String,String> map){
        HttpMethod.getStringInstance().verify_pwd(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.verify_pwdFail("失败");
                    return;
                }
                CodeBean codeBean=JSON.parseObject(str,CodeBean.class);
                // Non-200 codes skip decryption and end without a callback.
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    // the decrypted result carries the payment key, so it is not logged
                    L.i("验证支付密码结果======");
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        JSONObject object=null;
                        try {
                            object=new JSONObject(jsonObject.getData());
                            mView.verify_pwdSuccess(object.optString("key"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {
                        mView.verify_pwdFail(jsonObject.getMsg());

                    }
                }
            }
        },context),map);
    }

    /**
     * On status 1 the decrypted data string is handed to the view as is, with no bean mapping.
     */
    public void financered(Map<String,String> map){
        HttpMethod.getStringInstance().financered(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    // An empty or null body is reported with a fixed message before any parsing,
                    // so parsing is only attempted on non-empty text.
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
}
