/*
 * Presenter for the user's bank cards: listing them, creating a client token returned as a
 * GetQianBaoBean, and unbinding a card. card_list builds its own request from the logged-in user
 * in AppContent.userBean, so that field must be set before it is called; the other two take a map
 * from the caller. Every reply is parsed the same way: the outer CodeBean first, then, on code
 * 200, the AES-decrypted ResJson. A status of 1 leads to the Success callback, -1 to no callback,
 * and any other value to the Fail callback with msg.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeYinHangKaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class WoDeYinHangKaPrsenter extends BasePresenter<WoDeYinHangKaCallBack> {
    /**
     * 银行卡列表
     */
    public void card_list(){

        // A TreeMap keeps its keys sorted, so "token" comes before "uid" when the map is iterated.
        Map<String, String> map = new TreeMap<>();
        // Reads uid and token from the static user bean; if userBean is null this throws before
        // any request is sent.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());

        HttpMethod.getStringInstance().card_list(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.card_listFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // Each element of the inner JSON array becomes one WoDeYinHangKaBean in
                        // the card list.
                        ArrayList<WoDeYinHangKaBean> woDeYinHangKaBeans = (ArrayList<WoDeYinHangKaBean>) JSON.parseArray(resJson.getData(), WoDeYinHangKaBean.class);
                        mView.card_listSuccess(woDeYinHangKaBeans);
                    } else {
                        mView.card_listFail(resJson.getMsg());
                    }
                }
            }
        },context),MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * 创建客户端令牌
     * @param map
     */
    public void clientTokenCreate(Map<String, String> map) {
        HttpMethod.getStringInstance().clientTokenCreate(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.clientTokenCreateFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // 返回数据含客户端令牌，只记录状态
                    L.i("返回结果===="+resJson.getStatus());
                    if (resJson.getStatus() == 1) {
                        // Status 1 data is a single object mapped to GetQianBaoBean and passed to
                        // the view.
                        GetQianBaoBean getQianBaoBeans = JSON.parseObject(resJson.getData(), GetQianBaoBean.class);
                        mView.clientTokenCreateSuccess(getQianBaoBeans);
                    } else {
                        mView.clientTokenCreateFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * Unbinds a card; position is captured by the listener and returned in relievecardSuccess so
     * the caller knows which row the call was for.
     */
    public void relievecard(Map<String, String> map,  final int position) {
        HttpMethod.getStringInstance().relievecard(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.relievecardFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // Only the inner data is logged here, not the whole decrypted reply.
                    L.i("解绑银行卡返回结果===="+resJson.getData());
                    if (resJson.getStatus() == 1) {
                        // Success passes the server's msg and the captured position; the data
                        // field is logged but not parsed.
                        mView.relievecardSuccess(resJson.getMsg(), position);
                    } else {
                        mView.relievecardFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
