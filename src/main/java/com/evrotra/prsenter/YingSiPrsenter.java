/*
 * Saves the user's privacy settings for how others may find or add them: by phone number search,
 * by account id, through group chats, through a shared card, through a QR code, and whether adding
 * needs approval. All six methods work the same way. Each posts its map to its own endpoint on the
 * shared HttpMethod string instance with a NoStringPorogressSubcxriber built on the inherited
 * context. It then unwraps the reply as a CodeBean, AES-decrypted data and a ResJson. Every
 * failure from every method goes to the single Fail callback, while each success has its own
 * callback that receives the caller's is_code.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YingSiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

//*********隐私 设置*******
public class YingSiPrsenter extends BasePresenter<YingSiCallBack> {


    //通过手机搜索加入
    public void contact_mobile(Map<String, String> mapString, int is_code) {
        // is_code is not read here and not sent to the server. The listener keeps it and passes it
        // back on success, so the view can show the value just saved. For example, a call with
        // is_code 1 that succeeds yields contact_mobileSuccess(1).
        HttpMethod.getStringInstance().contact_mobile(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                // An empty body calls Fail with a fixed text. Because Fail is shared, this
                // callback alone cannot tell the view which setting failed.
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                // A code other than 200 ends the handler, so neither a success callback nor Fail
                // runs.
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("设置是否可以通过手机搜索结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    // Status -1 returns after the log line with no callback. Any status other than
                    // 1, such as 0, passes the server's msg to Fail.
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.contact_mobileSuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //通过小鱼号加入
    public void contact_account(Map<String, String> mapString, int is_code) {
        // Same flow as contact_mobile, reporting success through contact_accountSuccess with the
        // caller's is_code.
        HttpMethod.getStringInstance().contact_account(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("设置是否可以通过小鱼号搜索结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.contact_accountSuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //通过群聊加入
    public void group_chat(Map<String, String> mapString, int is_code) {
        // Same flow again; only the endpoint, the log text and the success callback
        // group_chatSuccess differ.
        HttpMethod.getStringInstance().group_chat(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("设置是否可以通过群聊加好友结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.group_chatSuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //通过名片加入
    public void is_card(Map<String, String> mapString, int is_code) {
        // Same flow, reporting success through is_cardSuccess, while failures still share Fail.
        HttpMethod.getStringInstance().is_card(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("设置是否可以通过名片加好友结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.is_cardSuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //添加朋友需要验证
    public void user_verify(Map<String, String> mapString, int is_code) {
        // Same flow for the approval setting; is_code comes back through user_verifySuccess only
        // when the status is 1.
        HttpMethod.getStringInstance().user_verify(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("是否开启加友验证结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.user_verifySuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //二维码
    public void is_code(Map<String, String> mapString, int is_code) {
        // The method and its parameter share the name is_code. Inside the listener, is_code is the
        // int argument, which goes back through is_codeSuccess.
        HttpMethod.getStringInstance().is_code(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.Fail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("设置是否可以通过二维码加好友结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        mView.is_codeSuccess(is_code);
                    } else {
                        mView.Fail(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }
}
