/*
 * Loads a group's member list and turns a member's permission to take red packets on or off,
 * reporting to mView. Both calls send the caller's map unchanged and share one reply path. An
 * empty reply fails, and only a 200 wrapper code is decrypted with AESRandomKey into a ResJson.
 * Status -1 then ends without a callback, 1 succeeds, and any other status hands the server
 * message to the fail callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TianJiaJinZhiLinHongBaoRenYuanCall;
import com.evrotra.message.bean.TianJiaJinZhiLinHongBaoRenYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * group_member here repeats TianJiaJinYanRenYuanPrsenter's member query. It parses each entry as
 * TianJiaJinZhiLinHongBaoRenYuanBean instead and reports to this screen's callback type.
 */
public class TianJiaJinZhiLinHongBaoRenYuanPrsenter extends BasePresenter<TianJiaJinZhiLinHongBaoRenYuanCall> {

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
                    // The decrypted text is logged before the status is checked, so even a -1
                    // reply is logged.
                    L.i("群成员查询结果结果======" + decodeData);
                    ResJson json = JSON.parseObject(decodeData, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {

                        // data is parsed as a JSON array; "[]" yields an empty list that still
                        // goes to group_memberSuccess.
                        ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> tianJiaJinZhiLinHongBaoRenYuanBeans = (ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean>) JSON.parseArray(json.getData(), TianJiaJinZhiLinHongBaoRenYuanBean.class);
                        mView.group_memberSuccess(tianJiaJinZhiLinHongBaoRenYuanBeans);
                    } else {
                        mView.group_memberFali(json.getMsg());
                    }
                }
            }
        }, context), map);

    }

    /**
     * 禁止/取消禁止用户领取红包
     */
    public void is_take(Map<String, String> map) {

        // Whether this call bans or lifts the ban is set by the caller's map. This method only
        // routes the reply, passing the server message to is_takeSuccess on status 1.
        HttpMethod.getStringInstance().is_take(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.is_takeFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String decodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    // This reply is logged under the same member-query label used by group_member.
                    L.i("群成员查询结果结果======" + decodeData);
                    ResJson json = JSON.parseObject(decodeData, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.is_takeSuccess(json.getMsg());
                    } else {
                        mView.is_takeFail(json.getMsg());
                    }
                }
            }
        }, context), map);
    }


}
