/*
 * Presenter for inviting friends from a one-to-one chat into a group chat: it loads the contact
 * list and then creates the group. Both calls use StringProgressSubscriber and the shared decode
 * path. An empty body reports a fixed failure text, and a code other than 200 or a status of -1
 * ends the callback silently. Status 1 delivers a parsed bean, and any other status delivers the
 * server msg to the failure callback. The two requests share no state, so the caller chooses the
 * order, typically the contacts first and then add_group with the chosen members.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack;
import com.evrotra.message.bean.FaQiQunLiaoJieGuoBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * 功能 ：单聊的邀请好友加入群聊
 */

public class DanLiaoYaoQingHaoYouJiaRuQunLiaoPrsenter extends BasePresenter<DanLiaoYaoQingHaoYouJiaRuQunLiaoCallBack> {

    //通信录查询
    public void mailList(Map<String, String> parmarsa) {
        // The caller supplies all request parameters; the presenter adds none.
        HttpMethod.getStringInstance().mailList(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)) {
                    mView.mailListFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======" + data);
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    // Status -1 leaves the view without any callback.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // parseArray turns each element of the data array into a MailListBean; the
                        // result is cast to ArrayList before it is handed to the view.
                        ArrayList<MailListBean> list = (ArrayList<MailListBean>) JSON.parseArray(resJson.getData(), MailListBean.class);
                        mView.mailListSuccess(list);
                    } else {
                        mView.mailListFali(resJson.getMsg());
                    }
                }
            }
        }, context), parmarsa);

    }

    //发起群聊
    public void add_group(Map<String, String> parmasv) {
        // Creates the group from the caller's parameters and hands the parsed result bean to
        // add_groupSuccess.
        HttpMethod.getStringInstance().add_group(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)) {
                    mView.add_groupFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======" + data);
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    // As in mailList, status -1 ends silently.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // The data field is parsed into a FaQiQunLiaoJieGuoBean only on success,
                        // so failure payloads are never converted.
                        FaQiQunLiaoJieGuoBean faQiQunLiaoJieGuoBean = JSON.parseObject(resJson.getData(), FaQiQunLiaoJieGuoBean.class);
                        mView.add_groupSuccess(faQiQunLiaoJieGuoBean);
                    } else {
                        mView.add_groupFail(resJson.getMsg());
                    }
                }
            }
        }, context), parmasv);

    }


}
