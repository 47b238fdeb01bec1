/*
 * Presenter that loads the complaint list and passes it to WoDeFanKuiCallBack. Its single method
 * sends the caller's map through HttpMethod. When the outer CodeBean code is 200, it decrypts that
 * bean's data with AESRandomKey. It then reads the inner ResJson status to choose
 * complaintslistSuccess or complaintslistFali.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeFanKuiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeFanKuiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoDeFanKuiPrsenter extends BasePresenter<WoDeFanKuiCallBack> {

    /**
     * 投诉列表查询
     * @param map
     */
    public void complaintslist(Map<String, String> map) {
        HttpMethod.getStringInstance().complaintslist(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.complaintslistFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 stops here silently; a non-200 outer code also has no branch, so
                    // in both cases the view is not called back.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("投诉列表查询返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // With status 1 the data must be a JSON array; each element becomes one
                        // WoDeFanKuiBean in the list handed to the view.
                        ArrayList<WoDeFanKuiBean> woDeFanKuiBeans = (ArrayList<WoDeFanKuiBean>) JSON.parseArray(resJson.getData(), WoDeFanKuiBean.class);
                        mView.complaintslistSuccess(woDeFanKuiBeans);
                    } else {
                        mView.complaintslistFali(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
