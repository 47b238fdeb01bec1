/*
 * Sends add-address and update-address requests for a shipping address and reports the outcome to
 * the attached view. Each method hands the caller's parameter map to the shared HttpMethod string
 * instance together with a NoStringPorogressSubscriber that wraps a listener. The listener parses
 * the raw reply as a CodeBean, decrypts its data with the AESRandomKey singleton, reads the plain
 * text as a ResJson and picks the view callback from its status. Both methods rely on the mView
 * and context inherited from BasePresenter.
 */
package com.evrotra.prsenter;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddShouHuoDiZhiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class AddShouHuoDiZhiPrsenter extends BasePresenter<AddShouHuoDiZhiCallBack> {


    /**
     * 添加收货地址
     */
    public void addaddress(Map<String, String> map) {
        HttpMethod.getStringInstance().addaddress(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // The outer envelope comes first; only code 200 leads on to decryption.
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                if (codeBean.getCode() == 200) {

                    // The envelope's data is ciphertext, so it is decrypted before it can be read
                    // as ResJson JSON.
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                    ResJson json = JSON.parseObject(data, ResJson.class);

                    if (json.getStatus() == -1) {

                    } else {

                        // Status 1 is success. Any other status except -1 goes to addaddressFail
                        // with the server message.
                        if (json.getStatus() == 1) {

                            L.i("添加收货地址结果==============" + json.getData());

                            mView.addaddressSuccess(json.getMsg());

                        } else {

                            mView.addaddressFail(json.getMsg());

                        }

                    }

                }


            }
        }, context), map);
    }


    /**
     * 修改收货地址
     */
    public void updateaddress(Map<String, String> map) {
        // Uses the same envelope, decryption and status routing as addaddress, but calls the
        // update endpoint and reports through the updateaddress callbacks.
        HttpMethod.getStringInstance().updateaddress(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                if (codeBean.getCode() == 200) {

                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                    ResJson json = JSON.parseObject(data, ResJson.class);

                    if (json.getStatus() == -1) {

                    } else {

                        if (json.getStatus() == 1) {

                            L.i("修改收货地址结果==============" + json.getData());

                            mView.updateaddressSuccess(json.getMsg());

                        } else {

                            mView.updateaddressFail(json.getMsg());

                        }

                    }

                }


            }
        }, context), map);
    }

}
