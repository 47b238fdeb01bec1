/*
 * Loads group members: group_member sends params through HttpMethod with a
 * StringProgressSubscriber. Its listener decrypts a 200-coded reply with the shared AESRandomKey,
 * parses it as a ResJson and reports either a list or a message to the inherited mView.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhiDingRenYuanCallBack;
import com.evrotra.message.bean.ZhiDingRenYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ZhiDingRenYuanPrsenter extends BasePresenter<ZhiDingRenYuanCallBack> {
    public void group_member(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // A null or empty response is reported as a failure with a fixed text.
                if (TextUtils.isEmpty(response)) {
                    mView.group_memberFali("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    // Codes other than 200 fall through with no view callback.
                    if (bean.getCode() == 200) {
                        String jiemi = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("群成员查询结果结果======" + jiemi);
                        ResJson resJson = JSON.parseObject(jiemi, ResJson.class);
                        // Both -1 and -2 end the handler silently here, while most other methods
                        // in these presenters check -1 only.
                        if (resJson.getStatus() == -1 || resJson.getStatus() == -2) {
                            return;
                        }
                        // The list is parsed only when status is 1.
                        if (resJson.getStatus() == 1) {
                            // parseArray is declared to return a List, and the cast matches the
                            // ArrayList handed to the view; data must be a JSON array of member
                            // objects.
                            ArrayList<ZhiDingRenYuanBean> group_MemberList = (ArrayList<ZhiDingRenYuanBean>) JSON.parseArray(resJson.getData(), ZhiDingRenYuanBean.class);
                            mView.group_memberSuccess(group_MemberList);
                        } else {
                            mView.group_memberFali(resJson.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().group_member(sub, params);
    }
}
