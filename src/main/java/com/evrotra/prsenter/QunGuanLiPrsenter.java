/*
 * Drives the group management screen through five requests: loading group information, member
 * privacy, join verification, muting and content safety. Each method hands its map to HttpMethod.
 * In onNext it parses a CodeBean, goes on only for code 200, decrypts the data field with
 * AESRandomKey and reads a ResJson whose status picks the QunGuanLiCallBack method. Status 1 is
 * success, -1 (and also -2 for content safety) returns with no callback, other statuses fail with
 * the server message, and an empty reply fails with a fixed text. The two methods taking an int
 * pass it unchanged to their success callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QunGuanLiCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QunGuanLiPrsenter extends BasePresenter<QunGuanLiCallBack> {
    public void GroupInformation(Map<String, String> map) {
        HttpMethod.getStringInstance().GroupInformation(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.GroupInformationFali("获取数据失败");
                    return;
                }
                // A reply whose code is not 200, for example 401, is dropped here with no
                // callback.
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群资料查询结果结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1){
                        // Unlike the QR-code presenter, this method first opens the data with
                        // org.json so that empty fields can be dropped before fastjson maps it.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resJson.getData());
                            // optString yields an empty string when the user key is missing or
                            // holds an empty string, and putting null under a key in org.json
                            // removes that key, so GroupBean then sees no user field at all.
                            if (TextUtils.isEmpty(jsonObject.optString("user"))){
                                jsonObject.put("user",null);
                            }
                            // The reward field gets the same treatment; for example, a reward
                            // value of an empty string leaves the object without a reward key.
                            if (TextUtils.isEmpty(jsonObject.optString("reward"))){
                                jsonObject.put("reward",null);
                            }
                        } catch (JSONException e) {
                            // If the data is not a JSON object, the error is only printed and the
                            // method returns, so the view gets neither callback.
                            e.printStackTrace();
                            return;
                        }
                        // The cleaned object is written back to text and only then mapped to
                        // GroupBean by fastjson.
                        GroupBean bean = JSON.parseObject(jsonObject.toString(), GroupBean.class);
                        mView.GroupInformationSuccess(bean);
                    }
                    else
                        mView.GroupInformationFali(resJson.getMsg());
                }
            }
        },context),map);
    }

    public void group_privacy(Map<String,String> map) {
        HttpMethod.getStringInstance().group_privacy(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.group_privacyFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群成员隐私保护结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    // On success the view receives the server message, not the data field.
                    if (resJson.getStatus()==1)
                        mView.group_privacySuccess(resJson.getMsg());
                    else
                        mView.group_privacyFail(resJson.getMsg());
                }
            }
        },context),map);
    }

    public void group_verify(Map<String,String> map) {
        HttpMethod.getStringInstance().group_verify(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.group_verifyFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("加群验证结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    // Join verification mirrors the privacy request: both of its callbacks carry
                    // the server message.
                    if (resJson.getStatus()==1)
                        mView.group_verifySuccess(resJson.getMsg());
                    else
                        mView.group_verifyFail(resJson.getMsg());
                }
            }
        },context),map);
    }

    /**
     * The is_mute value is not added to the request here; the listener keeps it and echoes it to
     * is_muteSuccess, so the view gets back the state it asked for.
     */
    public void is_mute(Map<String,String> map,int is_mute) {
        HttpMethod.getStringInstance().is_mute(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.is_muteFali("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群成员查询结果结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    // For example, status 1 with is_mute 1 calls is_muteSuccess with the message
                    // and 1, while status 0 calls is_muteFali with the message only.
                    if (resJson.getStatus()==1)
                        mView.is_muteSuccess(resJson.getMsg(),is_mute);
                    else
                        mView.is_muteFali(resJson.getMsg());
                }
            }
        },context),map);
    }

    /**
     * setnraq follows the same pattern, echoing its int argument to setnraqSuccess after a status
     * 1 reply.
     */
    public void setnraq(Map<String,String> map,int is_mute) {
        HttpMethod.getStringInstance().setnraq(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.setnraqFali("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("内容安全设置结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    // Here status -2 is ignored as well as -1, so both end with no callback; only
                    // other statuses reach the success or fail branch.
                    if (resJson.getStatus()== -1 || resJson.getStatus()== -2)return;
                        if (resJson.getStatus()==1)
                        mView.setnraqSuccess(resJson.getMsg(),is_mute);
                    else
                        mView.setnraqFali(resJson.getMsg());
                }
            }
        },context),map);
    }

}
