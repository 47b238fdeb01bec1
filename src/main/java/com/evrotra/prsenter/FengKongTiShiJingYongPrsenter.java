/*
 * Requests the forbid state for the current user and reports it to a FengKongTiShiJingYongCallBack
 * view. forbid takes no map from its caller; it builds its own request from AppContent.uid and
 * passes it through MapProcessingUtils before sending.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.FengKongTiShiJingYongCallBack;
import com.evrotra.login.bean.FengKongTiShiJingYonBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;
import java.util.TreeMap;

public class FengKongTiShiJingYongPrsenter extends BasePresenter<FengKongTiShiJingYongCallBack> {

    public void forbid(){
        // A TreeMap keeps the parameters in key order. The map is then given to
        // MapProcessingUtils.getMap, and the result of that call is what the request sends.
        Map<String,String> maps=new TreeMap<>();
        maps.put("uid", AppContent.uid);
            // Uses NoStringPorogressSubcxriber with the inherited context.
            HttpMethod.getStringInstance().forbid(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String str) {
                    if(TextUtils.isEmpty(str)){
                        mView.forbidFail("失败");
                        return;
                    }
                    CodeBean codeBean= JSON.parseObject(str,CodeBean.class);
                    if(codeBean.getCode()==200){
                        // Decryption and ResJson parsing happen in one step; a non-200 code gets
                        // no callback.
                        ResJson jsonObject=JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                        if(jsonObject.getStatus()==-1){
                            return;
                        }
                        L.i("返回结果===="+AESRandomKey.getInstance().decrypt(str));
                        if(jsonObject.getStatus()==1){
                            // Status 1 maps the data onto FengKongTiShiJingYonBean. Any other
                            // status except -1 passes the server message to forbidFail.
                            FengKongTiShiJingYonBean bean=JSON.parseObject(jsonObject.getData(),FengKongTiShiJingYonBean.class);
                            mView.forbidSuccess(bean);
                        }else {
                            mView.forbidFail(jsonObject.getMsg());
                        }
                    }
                }
            },context), MapProcessingUtils.getInstance().getMap(maps));
    }
}
