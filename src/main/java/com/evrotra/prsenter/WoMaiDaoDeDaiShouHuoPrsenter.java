/*
 * Sends requests for the buyer's order list, for actions on one order (refund, reminder, confirm
 * receipt) and for a friend check, and reports each reply to the WoMaiDaoDeDaiShouHuoCallBack
 * view. Each method passes a params map and a subscriber to a HttpMethod.getStringInstance() call,
 * and the subscriber's onNext does the rest. It reads the reply string as a CodeBean, runs the
 * data field through AESRandomKey's decrypt, and parses that text as a ResJson. The ResJson status
 * picks the view call: 1 goes to the matching Success method, -1 ends handling with no view call,
 * and any other value goes to the Fail method with the message. The position arguments come back
 * unchanged to the success callbacks, so the view gets the row index it passed in.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoMaiDaoDeDaiShouHuoCallBack;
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
 * Presenter tied to WoMaiDaoDeDaiShouHuoCallBack through BasePresenter, which supplies the mView
 * and context that every request here uses.
 */
public class WoMaiDaoDeDaiShouHuoPrsenter extends BasePresenter<WoMaiDaoDeDaiShouHuoCallBack> {
    /**
     * 我买到的订单查询
     *
     * @param params
     */

    public void buyorder(Map<String, String> params) {
        // Queries the buyer's orders. On status 1 the data is parsed as a JSON array of
        // WoMaiDaoDeBean and handed to buyorderSuccess, so a data value holding two objects gives
        // a two-item list. An empty raw reply is reported as 请求超时 (request timed out), and a
        // CodeBean code other than 200 sends its data field as the failure text.
        HttpMethod.getStringInstance().buyorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean codeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    // Only code 200 goes on to decryption, because the status and payload are
                    // inside the decrypted text.
                    if (codeBean.getCode() == 200) {
                        String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        ResJson resJson = JSON.parseObject(result, ResJson.class);
                        // Status -1 returns here, so neither buyorderSuccess nor buyorderFail is
                        // called for this reply.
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
     * 判断是否是好友
     *
     * @param params
     */


    public void verif_friend(final Map<String, String> params, final int posinn) {
        // Checks friendship for the row at posinn. Unlike the order calls, it uses
        // NoStringPorogressSubcxriber with a String-typed listener, so onNext receives the reply
        // string directly.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                // A null or empty reply reports 失败 (failed) and stops before any parsing.
                if (TextUtils.isEmpty(t)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                // Only this code-200 branch reaches a view call; other codes end onNext silently.
                if (codeBean.getCode() == 200) {
                    String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + result);
                    ResJson resJson = JSON.parseObject(result, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    } else if (resJson.getStatus() == 1) {
                        // The data is parsed as one VerifFriendBean object, not a list, and
                        // returned together with posinn.
                        VerifFriendBean friendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(friendBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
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
        // Requests a refund for the order at position. On status 1 the view receives the fixed
        // text 申请已提交 (request submitted) with position, not the server message; failures carry the
        // server msg or the CodeBean data.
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
                            L.i("申请退款结果========="+ resJson.getData());
                            mView.refundorderSuccess("申请已提交",position);
                        }else {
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
        // Sends a reminder for the order at position. Status 1 passes the server's msg and
        // position to remindersSuccess, and other statuses except -1 pass msg to remindersFail.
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
                            L.i("催单结果========="+ resJson.getData());
                            mView.remindersSuccess(resJson.getMsg(),position);
                        }else {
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
     * 我买到的订单确认收货
     *
     * @param params
     */
    public void confirmorder(Map<String, String> params, final int position) {
        // Confirms receipt of the order at position. It handles empty replies, codes and statuses
        // the same way as the other order actions, and success reports the server msg with
        // position.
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
                            L.i("确认收货结果========="+ resJson.getData());
                            mView.confirmorderSuccess(resJson.getMsg(),position);
                        }else {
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


}
