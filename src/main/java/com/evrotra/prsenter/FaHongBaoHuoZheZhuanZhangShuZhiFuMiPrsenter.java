/*
 * Sends two requests through the shared HttpMethod string client and reports their outcome to a
 * FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack view. Both replies pass through the same steps. An
 * empty string goes to the fail callback. Otherwise the reply is parsed as a CodeBean, and only a
 * code of 200 has its data decrypted by the AESRandomKey singleton and parsed as a ResJson. Status
 * 1 means success, -1 ends handling with no callback, and any other status forwards the server
 * message as a failure. mView and context are inherited from BasePresenter.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FaHongBaoHuoZheZhuanZhangShuZhiFuMiPrsenter extends BasePresenter<FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack> {
    /**
     * The caller builds the request map, and it is passed to the endpoint unchanged. On success
     * the view receives only the value of the key field from the decrypted data object.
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
                // Any code other than 200 falls through without decryption or a callback, so the
                // view hears nothing.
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
                            // If data is not a JSON object, the exception is printed and neither
                            // callback fires. A missing key field yields an empty string from
                            // optString.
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

    //转账
    public void financetransfer(Map<String,String> map){
        HttpMethod.getStringInstance().financetransfer(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String str) {
                if(TextUtils.isEmpty(str)){
                    mView.financetransferFail("转账失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(str,CodeBean.class);
                if(codeBean.getCode()==200){
                    String jsonDaata= AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("转账结果======"+jsonDaata);
                    ResJson jsonObject= JSON.parseObject(jsonDaata,ResJson.class);
                    if(jsonObject.getStatus()==-1){
                        return;
                    }
                    if(jsonObject.getStatus()==1){
                        // Status 1 data is mapped straight onto ZhuanZhangChengGongBean; no single
                        // field is picked out as in verify_pwd.
                        ZhuanZhangChengGongBean bean=JSON.parseObject(jsonObject.getData(),ZhuanZhangChengGongBean.class);
                        mView.financetransferSuccess(bean);
                    }else {
                        mView.financetransferFail(jsonObject.getMsg());
                    }
                }
            }
        },context),map);
    }


}
