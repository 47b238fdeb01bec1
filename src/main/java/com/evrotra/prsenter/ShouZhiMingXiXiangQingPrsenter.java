/*
 * Looks up the detail of a single bill. tradeRecordId sends the caller's map with a progress
 * subscriber. The reply is parsed as a CodeBean, its data is decrypted into a ResJson, and on
 * status 1 the data is mapped into a ZhangDanMingXiBean for tradeRecordIdSuccess.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShouZhiMingXiXiangQingCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/***
 *  查询账单详情
 */
public class ShouZhiMingXiXiangQingPrsenter  extends BasePresenter<ShouZhiMingXiXiangQingCallBack> {
    /**
     * Every request parameter, such as which record to fetch, comes from the caller's map.
     */
    public void tradeRecordId(Map<String, String> map){
        HttpMethod.getStringInstance().tradeRecordId(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // Empty replies report failure before JSON parsing.
                if (TextUtils.isEmpty(o)){
                    mView.tradeRecordIdFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // Only code 200 is handled; other codes end with no view callback.
                if (codeBean.getCode()==200){
                    final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                     // Status -1 is dropped silently.
                     if (resJson.getStatus()==-1){
                        return;
                    }
                    L.i("账单详情查询返回结果===="+resJson.getData());
                    if (resJson.getStatus()==1){
                        // Unlike the record-list presenters, data is mapped directly with no
                        // records patching.
                        ZhangDanMingXiBean zhangDanMingXiBean= JSON.parseObject(resJson.getData(),ZhangDanMingXiBean.class);
                        mView.tradeRecordIdSuccess(zhangDanMingXiBean);
                    }else {
                        mView.tradeRecordIdFail(resJson.getMsg());
                    }
                }

            }
        },context),map);
    }
}
