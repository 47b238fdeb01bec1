/*
 * Loads a group's members and removes chosen members from the group, each with one request on the
 * shared HttpMethod string instance and a progress subscriber built on the inherited context. Both
 * handlers unwrap the reply in the same order: parse a CodeBean, decrypt its data with the
 * AESRandomKey singleton, parse the result as ResJson, then pick a callback on mView from its
 * status. Callers supply every request parameter in the map, and nothing is added here.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YiChuQunChengYuanCallBack;
import com.evrotra.message.bean.YiChuQunChengYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

//*****移除群成员**********
public class YiChuQunChengYuanPrsenter extends BasePresenter<YiChuQunChengYuanCallBack> {

    //群成员
    public void group_member(Map<String, String> mapString) {
        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<String>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // A null or empty body reports failure at once, before any parsing is
                        // tried.
                        if (TextUtils.isEmpty(json)) {
                            mView.group_memberFail("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(json, CodeBean.class);
                        // Only code 200 is decoded; any other code ends the handler without
                        // telling the view.
                        if (bean.getCode() == 200) {
                            String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                            L.i("群成员查询结果结果======" + jsonMessage);
                            ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                            // Status -1 is dropped with no callback. Status 0, for example, falls
                            // to the else branch and shows the server msg.
                            if (jsonObject1.getStatus() == -1) {
                                return;
                            }
                            if (jsonObject1.getStatus() == 1) {
                                // The decrypted data field holds the member array, and each
                                // element is mapped to a YiChuQunChengYuanBean.
                                ArrayList<YiChuQunChengYuanBean> yiChuQunChengYuanBean = (ArrayList<YiChuQunChengYuanBean>) JSON.parseArray(jsonObject1.getData(), YiChuQunChengYuanBean.class);
                                mView.group_memberSuccess(yiChuQunChengYuanBean);
                            } else {
                                mView.group_memberFail(jsonObject1.getMsg());
                            }
                        }
                    }
                }, context), mapString);
    }

    //移除群成员
    public void abort(Map<String, String> mapString) {
        HttpMethod.getStringInstance().abort(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.abortFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("群成员查询结果结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        // Both outcomes of the removal pass the server's msg text, so the view
                        // shows whatever wording the server sent.
                        mView.abortSuccess(jsonObject1.getMsg());
                    } else {
                        mView.abortFail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

}
