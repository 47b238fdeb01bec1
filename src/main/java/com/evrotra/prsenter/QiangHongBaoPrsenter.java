/*
 * Sends two red-packet requests, one checking whether a packet can be claimed and one claiming it,
 * and reports each result to the QiangHongBaoCallBack view. Both follow the same path: the raw
 * reply is parsed into a CodeBean, and only code 200 goes on. Its data field is then decrypted
 * with the shared AESRandomKey instance and parsed as a ResJson, whose status picks the callback.
 * Status -1, and any code other than 200, ends with no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QiangHongBaoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class QiangHongBaoPrsenter extends BasePresenter<QiangHongBaoCallBack> {
    public void financeverifyred(Map<String,String> map) {
        HttpMethod.getStringInstance().financeverifyred(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply ends here with no callback, while financeredreceive reports the
                // same case as a failure.
                if (TextUtils.isEmpty(s))
                    return;
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断红包是否可以领取结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    // Status 1 is success and gets the act field; any other status except -1, such
                    // as 0, goes to the fail callback with that same act field.
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1)
                        mView.financeverifyredtSuccess(resJson.getAct());
                    else
                        mView.financeverifyredtFail(resJson.getAct());
                }
            }
        },context),map);
    }

    public void financeredreceive(Map<String,String> map) {
        HttpMethod.getStringInstance().financeredreceive(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.financeredreceiveFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("接收红包结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    // On failure the whole decrypted text is passed to the view, not just a
                    // message field.
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1)
                        mView.financeredreceiveSuccess(resJson.getData());
                    else
                        mView.financeredreceiveFail(data);
                }
            }
        },context),map);
    }

}
