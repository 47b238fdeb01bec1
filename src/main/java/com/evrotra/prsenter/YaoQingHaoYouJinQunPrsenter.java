/*
 * Sends the two requests behind inviting friends into a group: one loads the contact list to pick
 * from, the other submits the invitation. Both use the shared HttpMethod string instance with a
 * progress subscriber built on the inherited context. Both handle the answer the same way: the raw
 * JSON becomes a CodeBean, its data is decrypted with the AESRandomKey singleton, and the status
 * of the decrypted ResJson decides which callback on the inherited mView runs.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YaoQingHaoYouJinQunCallBack;
import com.evrotra.message.bean.YaoQingHaoYouJinQunBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

//*********邀请添加好友到群********

public class YaoQingHaoYouJinQunPrsenter extends BasePresenter<YaoQingHaoYouJinQunCallBack> {

    //邀请好友进群通讯录
    public void mailList(Map<String, String> mapString) {
        HttpMethod.getStringInstance().mailList(new StringProgressSubscriber<String>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // A null or empty body is reported at once with a fixed message, through
                        // the member-list failure callback, before any parsing.
                        if (TextUtils.isEmpty(json)) {
                            mView.group_memberFail("获取数据失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(json, CodeBean.class);
                        // Any code other than 200 ends the handler with no callback, so the view
                        // gets neither success nor failure.
                        if (codeBean.getCode() == 200) {
                            String jsonMessage = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("查询通查询结果======" + jsonMessage);
                            ResJson messageResJson = JSON.parseObject(jsonMessage, ResJson.class);
                            // Status -1 returns silently after the log line, so only status 1 and
                            // other values reach the view.
                            if (messageResJson.getStatus() == -1) {
                                return;
                            }
                            // The list is parsed only when status is 1.
                            if (messageResJson.getStatus() == 1) {
                                ArrayList<YaoQingHaoYouJinQunBean> messageArrayJsonData = (ArrayList<YaoQingHaoYouJinQunBean>) JSON.parseArray(messageResJson.getData(), YaoQingHaoYouJinQunBean.class);
                                mView.group_memberSuccess(messageArrayJsonData);

                            } else {
                                mView.group_memberFail(messageResJson.getMsg());
                            }
                        }
                    }
                }, context), mapString);
    }

    //邀请好友进群
    public void group_apply(Map<String, String> mapString) {
        HttpMethod.getStringInstance().group_apply(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.group_applyFail("失败");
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
                        // Success passes a fixed text, not the server's msg. Any status other than
                        // 1 and -1, such as 0, sends the server msg to group_applyFail.
                        mView.group_applySuccess("发送邀请成功");
                    } else {
                        mView.group_applyFail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }
}
