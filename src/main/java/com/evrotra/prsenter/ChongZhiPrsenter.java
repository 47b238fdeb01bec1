/*
 * Drives the recharge screen through a ChongZhiCallBack view. card_list loads the user's bank
 * cards and getamount loads the amount settings, while recharge and wallet submit a top-up. Each
 * call goes out through HttpMethod and comes back to an anonymous onNext. That onNext checks for
 * an empty reply, requires CodeBean code 200, AES-decrypts the data and branches on ResJson
 * status. card_list builds its own request params from the user stored in AppContent, while the
 * other three take a ready map from the caller. recharge and wallet parse the same ChongZhiBean
 * but report to separate callbacks.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChongZhiCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ChongZhiBean;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ChongZhiPrsenter extends BasePresenter<ChongZhiCallBack> {


    /**
     * 获取银行卡列表
     */
    public void card_list() {
        // A TreeMap keeps keys sorted, so "token" comes before "uid" whatever order they are put
        // in; the map is then given to MapProcessingUtils.getMap to build the request params.
        Map<String, String> map = new TreeMap<>();
        // AppContent.userBean must be non-null when this is called, or reading the uid throws a
        // NullPointerException.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        HttpMethod.getStringInstance().card_list(
                new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // Empty reply: report the fixed failure text and stop.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.card_listFail("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        // Codes other than 200 end silently, with no callback.
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Status -1 is dropped; for any other status the data is logged before
                            // the success check.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                L.i("获取银行卡列表返回结果====" + resJson.getData());
                                if (resJson.getStatus() == 1) {
                                    // Data is a JSON array of cards, parsed into
                                    // ChongZhiXuanZheYingHangKaBean items.
                                    ArrayList<ChongZhiXuanZheYingHangKaBean> srtingLists = (ArrayList<ChongZhiXuanZheYingHangKaBean>) JSON.parseArray(resJson.getData(), ChongZhiXuanZheYingHangKaBean.class);
                                    mView.card_listSuccess(srtingLists);
                                } else {
                                    mView.card_listFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * 充值接口
     */
    public void recharge(Map<String, String> map) {
        // The caller's map is passed as is; unlike card_list, nothing is added or processed here.
        HttpMethod.getStringInstance().recharge(
                new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // An empty reply is reported as "充值失败" rather than the generic
                        // fetch-failure text.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.rechargeFail("充值失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Same status rule as card_list: -1 is ignored, 1 succeeds, and others
                            // fail with msg.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                L.i("充值接口返回结果====" + resJson.getData());
                                if (resJson.getStatus() == 1) {
                                    // The data object becomes a ChongZhiBean that the view
                                    // receives on success.
                                    ChongZhiBean resData = JSON.parseObject(resJson.getData(), ChongZhiBean.class);
                                    mView.rechargeSuccess(resData);
                                } else {
                                    mView.rechargeFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), map);
    }


    /**
     * 余额充值
     */
    public void wallet(Map<String, String> map) {
        // Balance top-up: same flow and result type as recharge, but outcomes go to walletSuccess
        // and walletFail.
        HttpMethod.getStringInstance().wallet(
                new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        if (TextUtils.isEmpty(resulte)) {
                            mView.walletFail("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                // Logs under the same label as recharge, so the two calls cannot
                                // be told apart in the log by text alone.
                                L.i("充值接口返回结果====" + resJson.getData());
                                if (resJson.getStatus() == 1) {
                                    ChongZhiBean resData = JSON.parseObject(resJson.getData(), ChongZhiBean.class);
                                    mView.walletSuccess(resData);
                                } else {
                                    mView.walletFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), map);
    }


    /**
     * 获取金额配置
     */
    public void getamount(Map<String, String> params) {
        // Fetches the amount settings with the caller's params, using StringProgressSubscriber
        // where the other three methods use NoStringPorogressSubcxriber.
        HttpMethod.getStringInstance().getamount(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        if (TextUtils.isEmpty(resulte)) {
                            mView.getamountFail("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            L.i("获取金额配置结果======" + mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Here the whole decrypted text is logged, not just data; -1 is
                            // ignored, 1 succeeds, and others fail with msg.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else if (resJson.getStatus() == 1) {
                                // Data is a single JSON object parsed into GetamountBean.
                                GetamountBean getamountBean = JSON.parseObject(resJson.getData(), GetamountBean.class);
                                mView.getamountSuccess(getamountBean);
                            } else {
                                mView.getamountFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

}
