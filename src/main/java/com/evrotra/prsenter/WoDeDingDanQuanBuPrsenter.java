/*
 * Handles the order list screen: loading orders, agreeing to or refusing a refund, deleting an
 * order and checking friendship. Each task calls the matching HttpMethod request with the caller's
 * map. Every reply follows the same steps: empty text goes to the failure callback; otherwise a
 * CodeBean is parsed and, for code 200, its data is decrypted with AESRandomKey and parsed as a
 * ResJson. Status 1 calls the success callback, -1 ends with no callback, and other values send
 * the server message to the failure callback. The row-based methods take a position that is never
 * sent but is returned in the success callback, so the view can update that row.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeDingDanQuanBuCallBack;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoDeDingDanQuanBuPrsenter extends BasePresenter<WoDeDingDanQuanBuCallBack> {
    /**
     * Status 1 data is a JSON array parsed into WoDeDingDanBean items. For codes other than 200,
     * the undecrypted data field becomes the failure text.
     */
    public void sellorder(Map<String, String> map) {
        HttpMethod.getStringInstance().sellorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.sellorderFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 returns before the log line, so such replies are neither logged
                    // nor reported.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("我卖的订单返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        ArrayList<WoDeDingDanBean> qunLiaoBeen = (ArrayList<WoDeDingDanBean>) JSON.parseArray(resJson.getData(), WoDeDingDanBean.class);
                        mView.sellorderSuccess(qunLiaoBeen);
                    } else {
                        mView.sellorderFail(resJson.getMsg());
                    }
                } else {
                    mView.sellorderFail(codeBean.getData());
                }

            }
        }, context), map);
    }

    /**
     * The position is returned with the message in assentrefundSuccess, for example 3 for the
     * fourth row. Failure callbacks carry no position.
     */
    public void assentrefund(Map<String, String> map,int position) {
        HttpMethod.getStringInstance().assentrefund(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.assentrefundFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("同意退款结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.assentrefundSuccess(resJson.getMsg(),position);
                    } else {
                        mView.assentrefundFail(resJson.getMsg());
                    }
                } else {
                    // A reply with a code other than 200 is still reported, using the raw data
                    // field as its text.
                    mView.assentrefundFail(codeBean.getData());
                }

            }
        }, context), map);
    }

    /**
     * Mirrors assentrefund, but calls refusalrefund and its own callbacks; the position again
     * travels back only on success.
     */
    public void refusalrefund(Map<String, String> map,int position) {
        HttpMethod.getStringInstance().refusalrefund(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.refusalrefundFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("拒绝退款结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.refusalrefundSuccess(resJson.getMsg(),position);
                    } else {
                        mView.refusalrefundFail(resJson.getMsg());
                    }
                } else {
                    mView.refusalrefundFail(codeBean.getData());
                }

            }
        }, context), map);
    }

    public void delorder(Map<String, String> map,int position) {
        // Both subscriber and listener are raw types here, so onNext receives an Object and
        // converts it with toString before the empty check and parsing.
        HttpMethod.getStringInstance().delorder(new StringProgressSubscriber(new SubscriberOnNextListener() {


            @Override
            public void onNext(Object o) {
                if (TextUtils.isEmpty(o.toString())) {
                    mView.delorderFail("请求超时");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // The data field is only logged; the view receives the message and the
                    // position.
                    if (resJson.getStatus() == 1) {
                        L.i("删除订单结果========="+resJson.getData());
                        mView.delorderSuccess(resJson.getMsg(),position);
                    } else {
                        mView.delorderFail(resJson.getMsg());
                    }
                } else {
                    // Codes other than 200 pass the undecrypted data field to delorderFail.
                    mView.delorderFail(codeBean.getData());
                }
            }
        }, context), map);
    }
    /**
     * Uses NoStringPorogressSubcxriber rather than StringProgressSubscriber. posinn is returned
     * unchanged with the parsed VerifFriendBean so the view can match the result to its row.
     */
    public void verif_friend(Map<String, String> map, int posinn) {
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + res);
                    ResJson resJson = JSON.parseObject(res, ResJson.class);
                    // Only replies with code 200 reach this check; other codes and status -1
                    // produce no callback.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        VerifFriendBean verifFriendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(verifFriendBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
