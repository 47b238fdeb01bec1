/*
 * Requests a single record through financereceiverecord and reports the outcome to the attached
 * view. The reply is JSON read as a CodeBean. Only on code 200 is its data AES-decrypted and
 * parsed as ResJson. Status 1 sends a HongBaoXiangQingBean to the view, -1 ends silently, and any
 * other status passes the server message to the failure callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.HongBaoXiangQingCallBack;
import com.evrotra.message.bean.HongBaoXiangQingBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class HongBaoXiangQingPrsnter extends BasePresenter<HongBaoXiangQingCallBack> {
    public void financereceiverecord(Map<String, String> map) {
        HttpMethod.getStringInstance().financereceiverecord(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                // An empty body is reported as a failure with a fixed message, so the parse below
                // never sees an empty string.
                if (TextUtils.isEmpty(json)) {
                    mView.financereceiverecordFail("获取数据失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                // Any code other than 200 ends the call without calling the view at all.
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("判断红包是否可以领取结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);

                    // Status -1 returns silently, so the view gets neither callback.
                    if (resJson.getStatus() == -1) {
                        return;
                    }

                    if (resJson.getStatus() == 1) {
                        HongBaoXiangQingBean hongBaoXiangQingBean = JSON.parseObject(resJson.getData(), HongBaoXiangQingBean.class);
                        // act lives on the outer ResJson, not inside its data, so it is copied
                        // onto the bean before the view receives it.
                        hongBaoXiangQingBean.setAct(resJson.getAct());
                        mView.financereceiverecordSuccess(hongBaoXiangQingBean);
                    } else {
                        mView.financereceiverecordFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
