/*
 * Serves the refund view of the buyer's orders with two requests, the order list and a friend
 * check, and reports both to WoMaiDaoDeTuiKuanCallBack. Each request passes a params map and a
 * subscriber to HttpMethod.getStringInstance(). The subscriber reads the reply as a CodeBean, runs
 * a code-200 data field through AESRandomKey's decrypt, and parses the result as a ResJson whose
 * status chooses the success or failure callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoMaiDaoDeTuiKuanCallBack;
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
 * Binds this presenter to WoMaiDaoDeTuiKuanCallBack; mView and context come from BasePresenter.
 */
public class WoMaiDaoDeTuiKuanPrsenter extends BasePresenter<WoMaiDaoDeTuiKuanCallBack> {

    /**
     * 我买到的订单查询
     *
     * @param params
     */

    public void buyorder(Map<String, String> params) {
        // Loads orders, passing the caller's params as given with no keys added here. Status 1
        // parses the data as a WoMaiDaoDeBean list for buyorderSuccess. An empty reply gives 请求超时
        // (request timed out), and a non-200 code forwards the CodeBean data as the failure text.
        HttpMethod.getStringInstance().buyorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {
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
        // Checks friendship for the row at posinn. An empty reply reports 失败 (failed), status 1
        // gives a single VerifFriendBean with posinn, and other statuses except -1 report the
        // server msg.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + result);
                    ResJson resJson = JSON.parseObject(result, ResJson.class);
                    // Status -1 here, like a non-200 code above, ends the call with no view
                    // callback.
                    if (resJson.getStatus() == -1) {
                        return;
                    } else if (resJson.getStatus() == 1) {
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
