/*
 * Sends three friend-related requests (apply, is_black, del_friend) and turns each reply into
 * calls on the inherited mView. Every method builds a StringProgressSubscriber around a listener,
 * then passes it with the caller's params to the shared HttpMethod string instance, so results
 * arrive later through onNext rather than as return values. Each reply is an outer CodeBean whose
 * data is decrypted with the shared AESRandomKey and parsed as a ResJson, and that ResJson's
 * status decides which view method runs.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YongHuZiLiaoCallBack;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class YongHuZiLiaoPrsenter extends BasePresenter<YongHuZiLiaoCallBack> {


    /**
     * Success hands the view a FriendDetailsBean parsed from the decrypted data, so that payload
     * must be a JSON object of that shape.
     */
    public void addApply(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // An empty or null response reaches the view as a failure with a fixed text.
                if (TextUtils.isEmpty(response)) {
                    mView.addApplyFail("失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    // Any outer code other than 200 ends the handler with no view callback at all.
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("查询结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        // Status -1 likewise returns silently; for example status 1 leads to
                        // addApplySuccess, while 0 or 2 passes the server's msg to addApplyFail.
                        if (res.getStatus() == -1) {
                            return;
                        }
                        if (res.getStatus() == 1) {
                            FriendDetailsBean fdb = JSON.parseObject(res.getData(), FriendDetailsBean.class);
                            mView.addApplySuccess(fdb);
                        } else {
                            mView.addApplyFail(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().apply(sub, params);
    }

    /**
     * The type argument is not sent; the listener captures it and hands it back unchanged with the
     * success message, so the caller can tell which action the reply belongs to.
     */
    public void is_black(Map<String, String> params, final int type) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    mView.is_blackFail("失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("查询结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        if (res.getStatus() == -1) {
                            return;
                        }
                        if (res.getStatus() == 1) {
                            mView.is_blackSuccess(res.getMsg(), type);
                        } else {
                            mView.is_blackFail(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        // The request starts only here, after the listener exists; params are passed on as given.
        HttpMethod.getStringInstance().is_black(sub, params);
    }

    /**
     * Follows the same decode path, but success passes only the server's msg and no parsed object.
     */
    public void del_friend(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                if (TextUtils.isEmpty(response)) {
                    mView.del_friendFali("失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("删除好友结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        if (res.getStatus() == -1) {
                            return;
                        }
                        if (res.getStatus() == 1) {
                            mView.del_friendSuccess(res.getMsg());
                        } else {
                            mView.del_friendFali(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().del_friend(sub, params);
    }
}
