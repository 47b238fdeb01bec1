/*
 * Presenter for a seller's orders and the after-sale steps on them: loading orders sold, agreeing
 * to or refusing a refund, and checking whether a user is a friend. Each public method passes the
 * caller's parameter map to the matching HttpMethod call, with a subscriber that reports back
 * through the inherited mView. Every reply is parsed in two layers. The outer CodeBean comes
 * first; when its code is 200, its data is decrypted with AESRandomKey and parsed as a ResJson,
 * whose status picks the success or failure callback. The position arguments are not sent; they
 * come back unchanged in the success callbacks so the view knows which row the call was for.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeDingDanShouHouCallBack;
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

public class WoDeDingDanShouHouPrsenter extends BasePresenter<WoDeDingDanShouHouCallBack> {

    /**
     * 我卖的订单列表
     * @param map
     */
    public void sellorder(Map<String, String> map) {
        // The listener is wrapped in a StringProgressSubscriber together with the inherited
        // context; onNext below receives the raw response string.
        HttpMethod.getStringInstance().sellorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty or null body is reported as a failure before any parsing, so
                // JSON.parseObject never sees it.
                if (TextUtils.isEmpty(s)){
                    mView.sellorderFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    // Only a 200 outer code carries an encrypted payload; it is decrypted and
                    // parsed into a ResJson with status, msg and data.
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 ends handling here with no callback to the view, neither success
                    // nor failure.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("我卖的订单返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // With status 1 the inner data string holds a JSON array; for example data
                        // "[{...},{...}]" gives a list of two WoDeDingDanBean items.
                        ArrayList<WoDeDingDanBean> woDeDingDanBeans = (ArrayList<WoDeDingDanBean>) JSON.parseArray(resJson.getData(), WoDeDingDanBean.class);
                        mView.sellorderSuccess(woDeDingDanBeans);
                    } else {
                        mView.sellorderFail(resJson.getMsg());
                    }
                } else {
                    // For any other outer code, the outer data field is passed on as the failure
                    // message without decryption.
                    mView.sellorderFail(codeBean.getData());
                }
            }
        }, context), map);
    }

    /**
     * 同意退款
     * @param map
     * @param position
     */
    public void assentrefund(Map<String, String> map, final int position) {
        // position is final so the anonymous listener can capture it; it comes back in
        // assentrefundSuccess for the row the refund was agreed on.
        HttpMethod.getStringInstance().assentrefund(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.assentrefundFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("同意退款结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // Success carries the server's msg text rather than parsed data, plus the
                        // captured position.
                        mView.assentrefundSuccess(resJson.getMsg(), position);
                    } else {
                        mView.assentrefundFail(resJson.getMsg());
                    }
                } else {
                    mView.assentrefundFail(codeBean.getData());
                }
            }
        }, context), map);
    }

    /**
     * 拒绝退款
     * @param map
     * @param position
     */
    public void refusalrefund(Map<String, String> map, final int position) {
        // Same flow as assentrefund, sent to the refusal call and reported through the
        // refusalrefund callbacks.
        HttpMethod.getStringInstance().refusalrefund(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.refusalrefundFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("拒绝退款结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.refusalrefundSuccess(resJson.getMsg(), position);
                    } else {
                        mView.refusalrefundFail(resJson.getMsg());
                    }
                } else {
                    mView.refusalrefundFail(codeBean.getData());
                }
            }
        }, context), map);
    }

    /**
     * 判断是否是好友
     * @param map
     * @param posinn
     */
    public void verif_friend(Map<String, String> map, final int posinn) {
        // Uses NoStringPorogressSubcxriber instead of StringProgressSubscriber; posinn is captured
        // the same way position is in the refund methods.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.verif_friendFail("失败");
                    return;
                }
                // Unlike the three methods above, a non-200 outer code has no branch here, so the
                // view gets no callback.
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    // The decrypted text is computed once and reused for both the log line and
                    // parsing.
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // With status 1 the data is a single object mapped to VerifFriendBean and
                        // returned with posinn.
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
