/*
 * Presenter for group member management. group_member fetches the member list and group_manage
 * changes one member, and both report to an AddGuabLiYuanCallBack view. Each reply is parsed as a
 * CodeBean envelope whose data is decrypted only on code 200, and the decrypted ResJson status
 * selects the callback. Status -1 and non-200 codes produce no view call in either method.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddGuabLiYuanCallBack;
import com.evrotra.message.bean.AddGuabLiYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class AddGuabLiYuanPrsenter extends BasePresenter<AddGuabLiYuanCallBack> {
    public void group_member(Map<String, String> map) {
        // The map is sent as the request parameters to HttpMethod.group_member behind a progress
        // subscriber.
        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.group_memberFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    L.i("群成员查询结果结果======" + decrypt);
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        // On status 1 the data field is read as a JSON array of AddGuabLiYuanBean
                        // and passed to the view as one list.
                        ArrayList<AddGuabLiYuanBean> mArrayList = (ArrayList<AddGuabLiYuanBean>) JSON.parseArray(mResJson.getData(), AddGuabLiYuanBean.class);
                        mView.group_memberSuccess(mArrayList);
                    } else {
                        // Any status other than -1 or 1 reports the server message as a failure.
                        mView.group_memberFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * position is captured by the anonymous listener and passed back unchanged to
     * group_manageSuccess. This lets the caller match the reply to the item it started from, for
     * example index 3 for the fourth row.
     */
    public void group_manage(Map<String, String> map, int position) {
        HttpMethod.getStringInstance().group_manage(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    // An empty response here is reported with a shorter fixed message than the one
                    // used by group_member.
                    mView.group_manageFail("失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    L.i("添加管理员结果======" + decrypt);
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        // Only position is returned on success; the message and data of the reply
                        // are not passed on.
                        mView.group_manageSuccess(position);
                    } else {
                        mView.group_manageFail(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
