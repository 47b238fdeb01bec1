/*
 * Loads a group's member list and sets a member's mute state through the server, reporting each
 * result to mView. Both methods send the caller's map unchanged and handle the reply the same way.
 * An empty reply fails, and a non-200 wrapper code ends with no callback. Otherwise the data is
 * decrypted with AESRandomKey into a ResJson: status -1 stops silently, 1 succeeds, and any other
 * status passes the server message to the fail callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TianJiaJinYanRenYuanCallBack;
import com.evrotra.message.bean.TianJiaJinYanRenYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each method only sends the request. Results reach the screen later, through mView's callbacks,
 * once the reply arrives.
 */
public class TianJiaJinYanRenYuanPrsenter extends BasePresenter<TianJiaJinYanRenYuanCallBack> {


    /**
     * 群成员查询
     */
    public void group_member(Map<String, String> map) {

        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                if (TextUtils.isEmpty(s)) {
                    mView.group_memberFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String decodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    // The full decrypted text is logged before the status check, so a -1 reply is
                    // still logged.
                    L.i("群成员查询结果结果======" + decodeData);
                    ResJson json = JSON.parseObject(decodeData, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    // The list is parsed only when status is 1; otherwise only the message reaches
                    // the view.
                    if (json.getStatus() == 1) {
                        ArrayList<TianJiaJinYanRenYuanBean> tianJiaJinYanRenYuanBeans = (ArrayList<TianJiaJinYanRenYuanBean>) JSON.parseArray(json.getData(), TianJiaJinYanRenYuanBean.class);
                        mView.group_memberSuccess(tianJiaJinYanRenYuanBeans);
                    } else {
                        mView.group_memberFali(json.getMsg());
                    }
                }
            }
        }, context), map);

    }


    /**
     * 设置成员禁言
     */
    public void is_mute(Map<String, String> map) {

        // Same flow as group_member, but success carries only the server message, and no data is
        // parsed.
        HttpMethod.getStringInstance().is_mute(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.is_muteFali("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String decodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    // This shares group_member's log label, so mute replies and member-query
                    // replies can be told apart only by their content.
                    L.i("群成员查询结果结果======" + decodeData);
                    ResJson json = JSON.parseObject(decodeData, ResJson.class);
                    // For example, a status of 0 sends json.getMsg() to is_muteFali, while -1
                    // sends nothing at all.
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.is_muteSuccess(json.getMsg());
                    } else {
                        mView.is_muteFali(json.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
