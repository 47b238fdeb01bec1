/*
 * Sends user-profile update requests through the shared string HTTP client and turns each reply
 * into a success or failure callback on the attached view. Every method builds a subscriber whose
 * onNext parses the raw reply into a CodeBean. Only when the code is 200 does it decrypt the data
 * field with the AESRandomKey singleton and parse the result as a ResJson. A status of 1 goes to
 * the matching success callback, status -1 ends handling with no callback, and any other status
 * passes the server message to the failure callback. Only head builds its own parameters, from the
 * logged-in user in AppContent.userBean; the others send the caller's map as given.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.UserInfoCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPrsenter extends BasePresenter<UserInfoCallBack> {
    /**
     * The caller supplies the complete request map, which is sent unchanged. The server message in
     * the decrypted reply is what the view receives on both success and failure.
     */
    public void nickname(Map<String, String> stringStringMap) {
        HttpMethod.getStringInstance().nickname(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply is reported as a failure with a fixed message before any parsing,
                // so the parse steps below never see an empty string.
                if (TextUtils.isEmpty(s)) {
                    mView.nicknameFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // A code other than 200 falls through with no callback, so the view hears nothing
                // for that reply.
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 stops here without informing the view.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // The data field is decrypted a second time only to log the plain reply.
                    L.i("返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.nicknameSuccess(resJson.getMsg());
                    } else {
                        mView.nicknameFail(resJson.getMsg());
                    }
                }

            }
        }, context), stringStringMap);
    }
    /**
     * Same flow as nickname, reported through the changesex callbacks.
     */
    public void changesex(Map<String, String> stringStringMap) {
        HttpMethod.getStringInstance().changesex(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.changesexFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        mView.changesexSuccess(resJson.getMsg());
                    } else {
                        mView.changesexFail(resJson.getMsg());
                    }
                }

            }
        }, context), stringStringMap);
    }
    /**
     * On status 1 the decrypted data field is itself a JSON object. Its code entry is read with
     * optString, which yields an empty string when the key is absent, and that value goes to
     * setcodeSuccess.
     */
    public void setcode(Map<String, String> stringStringMap) {
        HttpMethod.getStringInstance().setcode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.setcodeFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        try {
                            JSONObject jsonObject = new JSONObject(resJson.getData());
                            L.i("quchujieguo====" + jsonObject.optString("code"));
                            mView.setcodeSuccess(jsonObject.optString("code"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mView.setcodeFail(resJson.getMsg());
                    }
                }

            }
        }, context), stringStringMap);
    }

    /**
     * Builds its own parameters rather than taking a map. Token and uid come from
     * AppContent.userBean, which must be set before this call, and the given name and head value
     * are added under the name and file keys. The TreeMap keeps the keys sorted (file, name,
     * token, uid) before MapProcessingUtils produces the map that is sent.
     */
    public void head(String head,String name) {
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        map.put("name", name);
        map.put("file", head);
        HttpMethod.getStringInstance().personalData(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.headFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("上传头像返回结果====" + AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // On success the view gets the decrypted data field, not the message as in
                        // the other methods here.
                        mView.headSuccess(resJson.getData());
                    } else {
                        mView.headFail(resJson.getMsg());
                    }
                }

            }
        }, context), MapProcessingUtils.getInstance().getMap(map));
    }
}
