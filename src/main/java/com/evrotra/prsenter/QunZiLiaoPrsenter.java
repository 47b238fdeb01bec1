/*
 * Sends group-profile requests to the server and reports each result to the QunZiLiaoCallBack
 * view: the profile query, the friend check, nickname and group-name changes, leaving, disbanding,
 * do-not-disturb and avatar upload. Every method wraps a listener in a StringProgressSubscriber
 * and passes it with params to the matching HttpMethod call. Replies follow one path. An empty
 * string goes to the fail callback with fixed text. A CodeBean with code 200 has its data
 * decrypted by AESRandomKey into a ResJson. Status 1 reaches the success callback, -1 is dropped
 * without a callback, and any other status passes msg to the fail callback. A code other than 200
 * leaves the view unnotified.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QunZiLiaoCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.VerifFriendBean;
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

/**
 * mView and context come from BasePresenter. Unlike QunLiaoPrsenter, no method here carries a list
 * position back to the view; only resetdisturb echoes a caller value.
 */
public class QunZiLiaoPrsenter extends BasePresenter<QunZiLiaoCallBack> {

    /**
     * 群资料查询
     */
    public void GroupInformation(Map<String, String> params){
        // Same reply handling as QunLiaoPrsenter.GroupInformation, except that an empty reply
        // reports a failure and the fail callback gets only msg.
        HttpMethod.getStringInstance().GroupInformation(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        // The fixed text here differs from the other methods, which report a
                        // shorter failure string.
                        if (TextUtils.isEmpty(s)) {
                            mView.GroupInformationFali("获取数据失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("群资料查询结果结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            // Status -1 is dropped silently, so the view may wait without any
                            // answer.
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                JSONObject jsonObject=null;
                                try {
                                    // If data is not a JSON object, this throws and the catch
                                    // returns without calling the view.
                                    jsonObject=new JSONObject(resJson.getData());
                                    // optString yields "" for a missing or empty key, and
                                    // org.json's put with null deletes the key, so
                                    // {"user":"","reward":""} becomes {} and both GroupBean fields
                                    // stay unset rather than receiving empty strings.
                                    if(TextUtils.isEmpty(jsonObject.optString("user"))){
                                        jsonObject.put("user",null);
                                    }
                                    if(TextUtils.isEmpty(jsonObject.optString("reward"))){
                                        jsonObject.put("reward",null);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                L.i("群资料查询结果结果======" + jsonObject.toString());
                                // The rebuilt JSON text, not the original data, is what fastjson
                                // turns into GroupBean.
                                GroupBean groupBean=JSON.parseObject(jsonObject.toString(),GroupBean.class);
                                mView.GroupInformationSuccess(groupBean);
                            } else {
                                mView.GroupInformationFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * 判断是否是好友
     */
    public void verif_friend(Map<String, String> params){
        // Tagless form of the friend check; the data string becomes a VerifFriendBean only when
        // status is 1.
        HttpMethod.getStringInstance().verif_friend(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.verif_friendFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("判断是否是好友结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                VerifFriendBean verifFriendBean=JSON.parseObject(resJson.getData(),VerifFriendBean.class);
                                mView.verif_friendSuccess(verifFriendBean);
                            } else {
                                mView.verif_friendFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * 修改在本群的昵称
     */
    public void group_nick(Map<String, String> params){
        // Both callbacks receive the server message; nothing else in the reply is read.
        HttpMethod.getStringInstance().group_nick(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.group_nickFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("修改在本群的昵称结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            // Status -1 ends without a callback, the same as in every other method
                            // here.
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.group_nickSuccess(resJson.getMsg());
                            } else {
                                mView.group_nickFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * 修改本群的昵称
     */
    public void group_name(Map<String, String> params){
        // Reply handling matches group_nick, including the silent return on -1; only the endpoint
        // and callbacks differ.
        HttpMethod.getStringInstance().group_name(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.group_nameFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("修改本群的昵称结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.group_nameSuccess(resJson.getMsg());
                            } else {
                                mView.group_nameFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }


    /**
     * 退出群聊
     */
    public void group_out(Map<String, String> params){
        // group_outeFail serves both the empty-reply case and any status other than 1 or -1.
        HttpMethod.getStringInstance().group_out(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.group_outeFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("退出群聊结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.group_outSuccess(resJson.getMsg());
                            } else {
                                mView.group_outeFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }


    /**
     * 解散群聊
     */
    public void disband(Map<String, String> params){
        // Follows the shared pattern; the log label below is the same one group_out uses.
        HttpMethod.getStringInstance().disband(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.disbandFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("退出群聊结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.disbandSuccess(resJson.getMsg());
                            } else {
                                mView.disbandFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }


    /**
     * 修改群免打扰
     */
    public void resetdisturb(Map<String, String> params, final int tag){
        // tag is not added to params; it returns to the view on success only, so the fail callback
        // cannot tell which setting was requested.
        HttpMethod.getStringInstance().resetdisturb(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.resetdisturbFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            // This log line reuses group_out's label, so the endpoint name is the
                            // only way to tell the entries apart.
                            L.i("退出群聊结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.resetdisturbSuccess(resJson.getMsg(),tag);
                            } else {
                                mView.resetdisturbFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * 上传群头像
     */
    public void head(String filePath,String tag,int groupId){
        // Builds its own parameters. token and uid come from AppContent.userBean, which must be
        // non-null. The int groupId is converted to text, and the file path is stored as a plain
        // string value. The map is processed by MapProcessingUtils as the call's second argument.
        Map<String, String> params = new TreeMap<>();
        params.put("token", AppContent.userBean.getToken());
        params.put("uid",AppContent.userBean.getUid());
        params.put("group_id",groupId+"");
        params.put("name",tag);
        params.put("file",filePath);
        HttpMethod.getStringInstance().group_head(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.headFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            // The log comes after the -1 check, so a -1 reply is never logged
                            // here, unlike in the other methods.
                            L.i("上传头像返回结果====" + deCodeData);
                            if (resJson.getStatus() == 1) {
                                // Success passes only the server message; no URL or data from the
                                // reply is read.
                                mView.headSuccess(resJson.getMsg());
                            } else {
                                mView.headFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), MapProcessingUtils.getInstance().getMap(params));
    }
}
