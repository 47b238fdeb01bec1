/*
 * Presenter for three friend-related requests, each sent through HttpMethod's shared string
 * instance with a progress subscriber and reported to an AddFriendCallBack view. searchFriend and
 * getcode parse the reply as a CodeBean envelope, decrypt its data only on code 200, then branch
 * on the decrypted ResJson status. orderdelivery calls the confirmorder endpoint with untyped
 * generics. Unlike the other two methods, it also reports empty responses and non-200 codes as
 * failures.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.AddFriendCallBack;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class AddFriendPrsenter extends BasePresenter<AddFriendCallBack> {
    public void searchFriend(Map<String, String> map) {
        HttpMethod.getStringInstance().searchFriend(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.searchFriendFail("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    // The decrypted text is passed to L.i before it is parsed.
                    L.i("查询结果======" + decrypt);
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 ends the callback silently; neither searchFriendSuccess nor
                    // searchFriendFail runs.
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        // On status 1 the data field is parsed as a single AddFriendBean object,
                        // not a list.
                        AddFriendBean mAddFriendBean = JSON.parseObject(mResJson.getData(), AddFriendBean.class);
                        mView.searchFriendSuccess(mAddFriendBean);
                    } else {
                        mView.searchFriendFail(mResJson.getMsg());
                    }
                }

            }
        }, context), map);
    }

    /**
     * Differs from searchFriend in passing the whole ResJson to getcodeSuccess, so the view
     * receives status, message and data together.
     */
    public void getcode(Map<String, String> map) {
        HttpMethod.getStringInstance().getcode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getcodeFaile("获取数据失败");
                    return;
                }
                CodeBean mCodeBean = JSON.parseObject(s, CodeBean.class);
                if (mCodeBean.getCode() == 200) {
                    //获取成功的响应之后需要AES解密
                    String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                    L.i("扫描二维码结果======" + decrypt);
                    ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                    if (mResJson.getStatus() == -1) {
                        return;
                    }
                    if (mResJson.getStatus() == 1) {
                        mView.getcodeSuccess(mResJson);
                    } else {
                        // Any status other than -1 or 1 reports only the server message through
                        // getcodeFaile.
                        mView.getcodeFaile(mResJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    public void orderdelivery(Map<String, String> map) {
        // The raw subscriber and listener deliver the response as Object, so the text is obtained
        // with toString() before every check.
        HttpMethod.getStringInstance().confirmorder(new StringProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Empty text skips all parsing and falls to the last else branch, which reports a
                // fixed timeout-style message.
                if (!TextUtils.isEmpty(o.toString())) {
                    CodeBean mCodeBean = JSON.parseObject(o.toString(), CodeBean.class);
                    if (mCodeBean.getCode() == 200) {
                        //获取成功的响应之后需要AES解密
                        String decrypt = AESRandomKey.getInstance().decrypt(mCodeBean.getData());
                        ResJson mResJson = JSON.parseObject(decrypt, ResJson.class);
                        if (mResJson.getStatus() == -1) {
                            return;
                        }
                        if (mResJson.getStatus() == 1) {
                            L.i("验券结果=========" + mResJson.getData());
                            // On success only the message reaches the view; the data field goes
                            // only to L.i.
                            mView.orderdeliverySuccess(mResJson.getMsg());

                        } else {
                            mView.orderdeliveryFail(mResJson.getMsg());
                        }
                    } else {
                        // For a non-200 code the undecrypted data field itself is passed to
                        // orderdeliveryFail as the message.
                        mView.orderdeliveryFail(mCodeBean.getData());
                    }
                } else {
                    mView.orderdeliveryFail("请求超时");
                }
            }
        }, context), map);
    }
}
