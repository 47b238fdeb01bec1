/*
 * Loads a list of group applications and sends a verdict on one of them, reporting each result
 * through mView. Both methods pass the caller's map to HttpMethod with a StringProgressSubscriber.
 * They unwrap the reply the same way: CodeBean code 200, then data decrypted with the AESRandomKey
 * singleton and parsed as a ResJson. Status -1 ends with no callback, status 1 succeeds, and any
 * other status reports the server's msg. The list method returns parsed beans, while the verify
 * method only echoes back values the caller supplied.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShenQingJinQunChengYuanLieBiaoCallBack;
import com.evrotra.message.bean.ShenQingJinQunChengYuanLieBiaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ShenQingJinQunChengYuanLieBiaoPrsenter extends BasePresenter<ShenQingJinQunChengYuanLieBiaoCallBack> {
    /**
     * Fetches the application list; on status 1 the view receives the parsed list of
     * ShenQingJinQunChengYuanLieBiaoBean.
     */
    public void group_apply_list(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.group_apply_listFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("群申请验证列表结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    // The data array is parsed before the status check, so it is also parsed when
                    // the view then receives a failure, and that parse uses data even when it
                    // carries no list.
                    ArrayList<ShenQingJinQunChengYuanLieBiaoBean> listBean = (ArrayList<ShenQingJinQunChengYuanLieBiaoBean>) JSON.parseArray(json.getData(), ShenQingJinQunChengYuanLieBiaoBean.class);
                    if (json.getStatus() == 1) {
                        mView.group_apply_listSuccess(listBean);
                    } else {
                        mView.group_apply_listFali(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().group_apply_list(subscriber, mapAll);
    }
    /**
     * status and position are not read by the request code here; the callback returns them
     * unchanged on success. This tells the caller which entry and which value the confirmed
     * request concerned. The failure callback gets only the server message.
     */
    public void group_apply_verify(Map<String, String> mapAll, int status,int position) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.group_apply_verifyFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("群申请验证列表结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.group_apply_verifySuccess(status,position);
                    } else {
                        mView.group_apply_verifyFali(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().group_apply_verify(subscriber, mapAll);
    }

}
