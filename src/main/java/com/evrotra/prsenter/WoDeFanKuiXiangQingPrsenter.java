/*
 * Presenter for a single complaint: fetching its details and revoking it. Both methods take a map
 * built by the caller and send it via HttpMethod with a NoStringPorogressSubcxriber bound to the
 * inherited context. Replies are parsed in two layers: the outer CodeBean, then, on code 200, the
 * AES-decrypted ResJson whose status decides between the Success and Fali callbacks on mView.
 * Status -1 and any non-200 outer code end without a callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeFanKuiXiangQingCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeFanKuiXiangQingTuPianBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class WoDeFanKuiXiangQingPrsenter extends BasePresenter<WoDeFanKuiXiangQingCallBack> {


    /**
     * 投诉详情
     * @param map
     */
    public void complaintsinfo(Map<String, String> map) {
        HttpMethod.getStringInstance().complaintsinfo(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.complaintsinfoFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("投诉详情返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // Status 1 data is one JSON object, parsed into a single
                        // WoDeFanKuiXiangQingTuPianBean rather than a list.
                        WoDeFanKuiXiangQingTuPianBean woDeFanKuiXiangQingTuPianBeans = JSON.parseObject(resJson.getData(), WoDeFanKuiXiangQingTuPianBean.class);
                        mView.complaintsinfoSuccess(woDeFanKuiXiangQingTuPianBeans);
                    } else {
                        mView.complaintsinfoFali(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * 撤销投诉
     * @param map
     */
    public void complaintsrevoke(Map<String, String> map) {
        HttpMethod.getStringInstance().complaintsrevoke(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    // An empty reply is reported with a shorter failure text than complaintsinfo
                    // uses.
                    mView.complaintsrevokeFali("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // Logs the full decrypted reply under the same label as complaintsinfo.
                    L.i("投诉详情返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // The inner data is not read on success; only the server's msg reaches the
                        // view, on both success and failure.
                        mView.complaintsrevokeSuccess(resJson.getMsg());
                    } else {
                        mView.complaintsrevokeFali(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
