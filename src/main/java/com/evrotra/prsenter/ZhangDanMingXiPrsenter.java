/*
 * Fetches one bill record: tradeRecordId sends the caller's params through HttpMethod and, once a
 * reply arrives, decrypts and parses it before reporting to the inherited mView. The subscriber is
 * built first so that its listener is in place when the call is issued.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhangDanMingXiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class ZhangDanMingXiPrsenter extends BasePresenter<ZhangDanMingXiCallBack> {



    public void tradeRecordId(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // Empty replies become a failure with a fixed text; an outer code other than 200
                // produces no callback.
                if (TextUtils.isEmpty(response)) {
                    mView.tradeRecordIdFail("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        // Status -1 returns before the log line, so only the other statuses get
                        // logged.
                        if (res.getStatus() == -1) {
                            return;
                        }
                        L.i("账单详情查询返回结果====" + res.getData());
                        // Status 1 expects data shaped as a ZhangDanMingXiBean object; any other
                        // status forwards the server's msg.
                        if (res.getStatus() == 1) {
                            ZhangDanMingXiBean teb = JSON.parseObject(res.getData(), ZhangDanMingXiBean.class);
                            mView.tradeRecordIdSuccess(teb);
                        } else {
                            mView.tradeRecordIdFail(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().tradeRecordId(sub, params);
    }
}
