/*
 * Runs the withdrawal screen's four server calls: the bank card list, a withdrawal, the balance
 * lookup and the amount configuration. Each call hands a listener to HttpMethod. The listener
 * parses the reply into a CodeBean, decrypts its data with AESRandomKey into a ResJson, and routes
 * on status: 1 goes to the matching success callback on mView, -1 ends with no callback, and any
 * other status sends the server message to the fail callback. Only card_list builds its own
 * request map; the other three send the caller's map unchanged.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TiXianCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 提现
 */
public class TiXianPrsenter extends BasePresenter<TiXianCallBack> {

    /**
     * 获取银行卡列表
     */
    public void card_list() {
        // TreeMap keeps entries sorted by key, so getMap below sees token before uid whatever the
        // insertion order. AppContent.userBean must already be set, or these two reads throw.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());

        HttpMethod.getStringInstance().card_list(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty or null reply is reported as a failure. Past this point only a 200 code
                // leads to a callback, so any other code ends with nothing sent to the view.
                if (TextUtils.isEmpty(s)) {
                    mView.card_listFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);

                    // Status -1 returns before logging and without any view callback, so the
                    // screen gets neither success nor failure.
                    if (json.getStatus() == -1) {
                        return;
                    }
                    L.i("获取银行卡列表返回结果====" + json.getData());
                    if (json.getStatus() == 1) {
                        // The data string is parsed as a JSON array of card beans; for example
                        // "[]" gives an empty list that still goes to card_listSuccess.
                        ArrayList<ChongZhiXuanZheYingHangKaBean> chongZhiXuanZheYingHangKaBeans = (ArrayList<ChongZhiXuanZheYingHangKaBean>) JSON.parseArray(json.getData(), ChongZhiXuanZheYingHangKaBean.class);
                        mView.card_listSuccess(chongZhiXuanZheYingHangKaBeans);
                    } else {
                        mView.card_listFail(json.getMsg());
                    }
                }
            }
        }, context), MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * 提现
     */
    public void withdraw( Map<String, String> map) {

        // Unlike card_list, the map is sent exactly as given, so the caller must supply every
        // request field.
        HttpMethod.getStringInstance().withdraw(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.withdrawFail("失败");
                    return;
                }
                // The wrapper's code is not checked here: the data is decrypted whatever the code,
                // and a null parse result is the one extra failure case.
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                if (json == null) {
                    mView.withdrawFail("失败");
                    return;
                }

                if (json.getStatus() == -1) {
                    return;
                }
                // The payload is decrypted a second time just for this log line; the routing below
                // uses the ResJson parsed earlier.
                L.i("提现结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                if (json.getStatus() == 1) {
                    // Success hands the raw data string to the view without parsing it.
                    mView.withdrawSuccess(json.getData());
                } else {
                    mView.withdrawFail(json.getMsg());
                }
            }
        }, context), map);
    }

    /**
     * 余额查询
     */
    public void wallet( Map<String, String> map) {

        // Follows withdraw's shape: there is no code check, a null ResJson reports "获取数据失败", and
        // status 1 parses data as a single YuEBean object.
        HttpMethod.getStringInstance().wallet(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.walletFail("获取数据失败");
                    return;
                }

                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                if (json == null) {
                    mView.walletFail("获取数据失败");
                    return;
                }
                if (json.getStatus() == -1) {
                    return;
                }

                L.i("余额查询返回结果====" + json.getData());
                if (json.getStatus() == 1) {
                    YuEBean yuEBean = JSON.parseObject(json.getData(), YuEBean.class);
                    mView.walletSuccess(yuEBean);
                } else {
                    mView.walletFail(json.getMsg());
                }
            }
        }, context), map);
    }

    /**
     * 获取金额配置
     */
    public void getamount( Map<String, String> map) {
        // Uses StringProgressSubscriber rather than the subscriber type of the other three calls.
        // Reply handling matches card_list, except that the decrypted text is logged before the
        // status check.
        HttpMethod.getStringInstance().getamount(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getamountFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("获取金额配置结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);

                    if (json.getStatus() == -1) {
                        return;
                    }

                    if (json.getStatus() == 1) {
                        // Here data is parsed as one GetamountBean object, not as a list.
                        GetamountBean getamountBean = JSON.parseObject(json.getData(), GetamountBean.class);
                        mView.getamountSuccess(getamountBean);
                    } else {
                        mView.getamountFail(json.getMsg());
                    }
                }

            }
        }, context), map);
    }
}
