/*
 * Requests reward data with a caller-built map and passes a parsed ShangJInGuanLiBean to the
 * ShangJingGuanLiCallBack in mView. The reply is read as a CodeBean, and only code 200 is
 * decrypted through AESRandomKey into a ResJson whose status decides the outcome.
 */
package com.evrotra.prsenter;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangJingGuanLiCallBack;
import com.evrotra.message.bean.ShangJInGuanLiBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class ShangJingGuanLiPrsenter  extends BasePresenter<ShangJingGuanLiCallBack> {
    public void getreward(Map<String,String> map){
        HttpMethod.getStringInstance().getreward(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                CodeBean cbean= JSON.parseObject(s,CodeBean.class);
                // A code other than 200 ends handling with no view callback.
                if (cbean.getCode()==200){
                    String jieMi= AESRandomKey.getInstance().decrypt(cbean.getData());
                    L.i("查询结果======"+jieMi);
                    ResJson rjson=JSON.parseObject(jieMi,ResJson.class);
                    // Statuses -2 and -1 produce no callback; only status 1 reaches
                    // getrewardSuccess, and every remaining status sends the server message to
                    // getrewardFail.
                    if (rjson.getStatus() == -2) {


                    } else if (rjson.getStatus() == -1) {

                    } else {
                        if (rjson.getStatus()==1){
                            // The decrypted data field, not the whole ResJson, is what gets bound
                            // to ShangJInGuanLiBean.
                            ShangJInGuanLiBean shangJInGuanLiBean= JSON.parseObject(rjson.getData(),ShangJInGuanLiBean.class);
                            mView.getrewardSuccess(shangJInGuanLiBean);
                        }else {
                            mView.getrewardFail(rjson.getMsg());
                        }
                    }

                }
            }
        },context),map);


    }
}
