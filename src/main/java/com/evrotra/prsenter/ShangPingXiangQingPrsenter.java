/*
 * Drives the network calls for one detail view: loading goods details, checking friend status, and
 * adding or removing a collection entry. Each public method wraps a callback in a subscriber and
 * passes it, with the caller's parameter map, to the shared HttpMethod string instance. The
 * callback then reports back through mView. Every reply is unwrapped the same way: an outer
 * CodeBean whose code must be 200, its data decrypted with the AESRandomKey singleton, then parsed
 * as a ResJson. Status 1 means success, -1 ends with no callback, and any other status reports the
 * server's msg as a failure.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangPingXiangQingCallBack;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShangPingXiangQingPrsenter extends BasePresenter<ShangPingXiangQingCallBack> {
    /**
     * Requests goods details and uses StringProgressSubscriber, while the other three methods here
     * use NoStringPorogressSubcxriber. On status 1 the ResJson data string is parsed into a
     * ShangPingXiangQingBean and passed to goodsinfoSuccesss.
     */
    public void goodsinfo(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty or null body is answered with this fixed text, because there is no
                // server message to forward yet.
                if (TextUtils.isEmpty(s)) {
                    mView.goodsinfoFail("获取数据失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                // When the outer code is anything but 200, no branch runs, so the view receives
                // neither the success nor the failure callback.
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 returns before either view callback, so the screen is not told
                    // anything for that outcome.
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        L.i("获取优惠券详情成功======" + json.getData());
                        ShangPingXiangQingBean messageListBean = JSON.parseObject(json.getData(), ShangPingXiangQingBean.class);
                        mView.goodsinfoSuccesss(messageListBean);
                    } else {
                        mView.goodsinfoFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().goodsinfo(subscriber, mapAll);
    }

    /**
     * posinn is not part of the request; the callback captures it and hands it back unchanged with
     * the parsed VerifFriendBean, so the caller can match the answer to the entry it asked about.
     */
    public void verif_friend(Map<String, String> mapAll, int posinn) {
        NoStringPorogressSubcxriber subscriber = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.verif_friendFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("判断是否是好友结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        VerifFriendBean verifFriendBean = JSON.parseObject(json.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(verifFriendBean, posinn);
                    } else {
                        mView.verif_friendFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().verif_friend(subscriber, mapAll);
    }

    public void addcollection(Map<String, String> mapAll) {
        NoStringPorogressSubcxriber subscriber = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.addcollectionFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("添加收藏结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        // On success the decrypted text is parsed a second time with org.json,
                        // only to read the top-level data field as an int. optInt yields 0 when
                        // data is missing or not numeric, so a reply with no data still reports
                        // success with 0. If that parse throws, the stack trace is printed and the
                        // view gets no callback at all.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(decrypt);
                            mView.addcollectionSuccess(json.getMsg(), jsonObject.optInt("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        mView.addcollectionFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().addcollection(subscriber, mapAll);
    }

    /**
     * Follows the same envelope steps as addcollection, but success forwards only the server
     * message and reads no data value.
     */
    public void delcollection(Map<String, String> mapAll) {
        NoStringPorogressSubcxriber subscriber = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.delcollectionFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("删除收藏结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.delcollectionSuccess(json.getMsg());
                    } else {
                        mView.delcollectionFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().delcollection(subscriber, mapAll);
    }
}
