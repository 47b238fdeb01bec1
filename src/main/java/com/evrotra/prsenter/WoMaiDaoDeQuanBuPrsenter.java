/*
 * Serves the all-orders view of the buyer's orders: listing orders, refunding, reminding, deleting
 * and confirming receipt of an order, and checking whether a user is a friend. Each result goes to
 * WoMaiDaoDeQuanBuCallBack. Every method passes its params map and a subscriber to the matching
 * HttpMethod.getStringInstance() request, and all the work happens in that subscriber's onNext.
 * Each reply goes through three stages: the raw string is read as a CodeBean, its data goes
 * through AESRandomKey's decrypt, and the decrypted text is read as a ResJson. The ResJson status
 * then selects Success (1), no call (-1) or Fail (any other value). Row actions take a position
 * that is carried only to their success callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoMaiDaoDeQuanBuCallBack;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * Binds this presenter to WoMaiDaoDeQuanBuCallBack; the mView and context used below come from
 * BasePresenter.
 */
public class WoMaiDaoDeQuanBuPrsenter extends BasePresenter<WoMaiDaoDeQuanBuCallBack> {

    /**
     * 我买到的订单查询
     *
     * @param params
     */

    public void buyorder(Map<String, String> params) {
        // Fetches the order list. A status-1 data string is parsed as a JSON array of
        // WoMaiDaoDeBean, so a data value of [] gives an empty list that still goes to
        // buyorderSuccess rather than to buyorderFail.
        HttpMethod.getStringInstance().buyorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // An empty reply string ends in buyorderFail with 请求超时 (request timed out) and
                // skips all parsing.
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    // Codes other than 200 skip decryption and send the CodeBean data field itself
                    // to the view as the failure text.
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        // Status -1 returns here, so the view gets neither buyorderSuccess nor
                        // buyorderFail for this reply.
                        if (resJson.getStatus() == -1) {
                            return;
                        } else if (resJson.getStatus() == 1) {
                            L.i("我买到的订单全部查询结果=========" + resJson.getData());
                            ArrayList<WoMaiDaoDeBean> list = (ArrayList<WoMaiDaoDeBean>) JSON.parseArray(resJson.getData(), WoMaiDaoDeBean.class);
                            mView.buyorderSuccess(list);
                        } else {
                            mView.buyorderFail(resJson.getMsg());
                        }
                    } else {
                        mView.buyorderFail(codeBean.getData());
                    }
                } else {
                    mView.buyorderFail("请求超时");
                }
            }
        }, context), params);
    }

    /**
     * 我买到的订单退款
     *
     * @param params
     */
    public void refundorder(Map<String, String> params, final int position) {
        // Submits a refund for the order at position. Success always reports the fixed text 申请已提交
        // (request submitted) rather than the server msg, while failures use the server msg or the
        // CodeBean data.
        HttpMethod.getStringInstance().refundorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        if (resJson.getStatus() == -1) {
                            return;
                        } else if (resJson.getStatus() == 1) {
                            L.i("申请退款结果=========" + resJson.getData());
                            mView.refundorderSuccess("申请已提交", position);
                        } else {
                            mView.refundorderFail(resJson.getMsg());
                        }
                    } else {
                        mView.refundorderFail(codeBean.getData());
                    }
                } else {
                    mView.refundorderFail("请求超时");
                }
            }
        }, context), params);
    }

    /**
     * 催单
     *
     * @param params
     */

    public void reminders(Map<String, String> params, final int position) {
        // Sends a reminder for the order at position, and on status 1 reports the server msg
        // together with position.
        HttpMethod.getStringInstance().reminders(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        if (resJson.getStatus() == -1) {
                            return;
                        } else if (resJson.getStatus() == 1) {
                            L.i("催单结果=========" + resJson.getData());
                            mView.remindersSuccess(resJson.getMsg(), position);
                        } else {
                            mView.remindersFail(resJson.getMsg());
                        }
                    } else {
                        mView.remindersFail(codeBean.getData());
                    }
                } else {
                    mView.remindersFail("请求超时");
                }
            }
        }, context), params);
    }

    /**
     * 我买到的订单删除
     *
     * @param params
     */

    public void delorder(Map<String, String> params, final int position) {
        // Deletes the order at position. On status 1, delorderSuccess gets the server msg and the
        // same position it was called with, so the callback can match the reply to its row.
        HttpMethod.getStringInstance().delorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        // As in the other requests, status -1 leaves the view without any
                        // callback.
                        if (resJson.getStatus() == -1) {
                            return;
                        } else if (resJson.getStatus() == 1) {
                            L.i("删除订单结果=========" + resJson.getData());
                            mView.delorderSuccess(resJson.getMsg(), position);
                        } else {
                            mView.delorderFail(resJson.getMsg());
                        }
                    } else {
                        // A non-200 code passes the CodeBean data, not a decrypted message, to
                        // delorderFail.
                        mView.delorderFail(codeBean.getData());
                    }
                } else {
                    mView.delorderFail("请求超时");
                }
            }
        }, context), params);
    }


    /**
     * 我买到的订单确认收货
     *
     * @param params
     */
    public void confirmorder(Map<String, String> params, final int position) {
        // Confirms receipt of the order at position; it differs from the other row actions only in
        // its request method and its callbacks.
        HttpMethod.getStringInstance().confirmorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        if (resJson.getStatus() == -1) {
                            return;
                        } else if (resJson.getStatus() == 1) {
                            L.i("确认收货结果=========" + resJson.getData());
                            mView.confirmorderSuccess(resJson.getMsg(), position);
                        } else {
                            mView.confirmorderFail(resJson.getMsg());
                        }
                    } else {
                        mView.confirmorderFail(codeBean.getData());
                    }
                } else {
                    mView.confirmorderFail("请求超时");
                }
            }
        }, context), params);
    }

    /**
     * 判断是否是好友
     *
     * @param params
     */


    public void verif_friend(final Map<String, String> params, final int posinn) {
        // Checks friendship for the row at posinn through NoStringPorogressSubcxriber with a
        // String-typed listener, so onNext receives the reply as a String and needs no toString
        // call.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                // TextUtils.isEmpty is true for both null and zero length, and either case reports
                // 失败 (failed) to verif_friendFail and stops.
                if (TextUtils.isEmpty(t)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                // If the code is not 200, the method ends without calling the view.
                if (codeBean.getCode() == 200) {
                    String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + result);
                    ResJson resJson = JSON.parseObject(result, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    } else if (resJson.getStatus() == 1) {
                        // The data holds a single JSON object, parsed into one VerifFriendBean and
                        // returned with posinn.
                        VerifFriendBean friendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(friendBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }

            }
        }, context), params);

    }


}
