/*
 * Runs the login network calls and reports each result to the LonInCallBack view held in mView.
 * Calls through HttpMethod return a CodeBean envelope. When its code is 200, the envelope's data
 * is decrypted with AESRandomKey and parsed as a ResJson carrying status, msg, act and data. Calls
 * through WXHttpMethod are parsed straight into beans, with no envelope or decryption.
 * weixin_login also writes the user into AppContent and the USER shared preferences, so later code
 * reading those sees the logged-in user.
 */
package com.evrotra.prsenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.LonInCallBack;
import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.WXHttpMethod;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInPrsenter extends BasePresenter<LonInCallBack> {
    /**
     * Requests a code with the given params. An empty reply goes to getCodeFail, status 1 passes
     * the server message to getCodeSuccesss, and any other status passes the message to
     * getCodeFail. A non-200 envelope code or status -1 ends with no callback at all.
     */
    public void getCode(Map<String,String>params){
        HttpMethod.getStringInstance().getCode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if (TextUtils.isEmpty(object)){
                    mView.getCodeFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if (codeBean.getCode()==200){
                    // The envelope's data is an AES-encrypted string and must be decrypted before
                    // it can be parsed as ResJson.
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    L.i("获取验证码结果===================="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus()==1){
                        mView.getCodeSuccesss(resJson.getMsg());
                    }else {
                        mView.getCodeFail(resJson.getMsg());
                    }
                }
            }
        },context),params);
    }
    /**
     * Logs in with the given params and routes the outcome to one of five view callbacks,
     * depending on the envelope code, the decrypted data, the status and the act.
     */
    public void weixin_login(Map<String,String>params){
        HttpMethod.getStringInstance().weixin_login(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {

            @Override
            public void onNext(String object) {
                if (TextUtils.isEmpty(object)){
                    mView.weixin_loginFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    String data = resJson.getData();
                    // The data is first probed as a JSON object. Its uid is copied into
                    // AppContent.uid whatever the status. If the object has a status key, only the
                    // unionid is sent to weixin_loginweibangdingshoujihaoSuccesss and handling
                    // stops there.
                    if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        AppContent.uid = jsonObject.optString("uid");
                        if (jsonObject.has("status")){
                            mView.weixin_loginweibangdingshoujihaoSuccesss(jsonObject.optString("unionid"));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    }
                    if(resJson.getStatus() == 1){
                        // Status 1 expects data to be UserBean JSON. The raw data string is stored
                        // under userinfo, next to the token, uid and mobile taken from the parsed
                        // bean.
                        UserBean userBean = JSON.parseObject(resJson.getData(), UserBean.class);
                        SharedPreferences.Editor edit = context.getSharedPreferences("USER", Context.MODE_APPEND).edit();
                        edit.putString("userinfo",resJson.getData());
                        edit.putString("token",userBean.getToken());
                        edit.putString("uid",userBean.getUid());
                        edit.putString("mobile",userBean.getMobile());
                        // AppContent.userBean is assigned before commit, so the in-memory user is
                        // set even if the preference write does not succeed.
                        AppContent.userBean=userBean;
                        edit.commit();
                        mView.weixin_loginSuccesss(resJson.getMsg());
                    }else {
                        L.i("getAct===="+resJson.getAct());
                        // act 2 goes to accountfreeze and act 4 to accountbanned. Any other act
                        // becomes a plain weixin_loginFail with the server message; for example,
                        // status 0 with act 3 takes this last branch.
                        if (resJson.getAct() == 2){
                            mView.accountfreeze(resJson.getMsg());
                        }else if (resJson.getAct() == 4) {
                            mView.accountbanned(resJson.getMsg());
                        }else {
                            mView.weixin_loginFail(resJson.getMsg());
                        }
                    }
                }else {
                    // In this file, only weixin_login reports a non-200 envelope code as a
                    // failure; getCode ends silently in that case.
                    mView.weixin_loginFail("失败");
                }
            }
        },context),params);
    }
    /**
     * Only logs the raw reply; nothing is sent to the view.
     */
    public void getoauth(Map<String,String>params){
        WXHttpMethod.getStringInstance().getoauth(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                L.i("返回结果==="+object);
            }
        },context),params);
    }
    /**
     * The reply is parsed directly as a TaccessTokenBean. Success requires a non-empty unionid,
     * and the whole bean then goes to getoauthSuccess.
     */
    public void getaccess_token(Map<String,String>params){
        WXHttpMethod.getStringInstance().getaccess_token(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if(TextUtils.isEmpty(object)){
                    mView.getoauthFail("失败");
                    return;
                }

                L.i("返回结果==="+object);
                TaccessTokenBean taccessTokenBean = JSON.parseObject(object, TaccessTokenBean.class);
                if(TextUtils.isEmpty(taccessTokenBean.getUnionid())){
                    mView.getoauthFail("登录失败");
                }else {
                    mView.getoauthSuccess(taccessTokenBean);
                }
            }
        },context),params);
    }
    /**
     * The raw reply is parsed into a WeiXinYongHuUserInfoBean. An empty unionid counts as failure,
     * even when the reply itself is non-empty.
     */
    public void getweuxinuserinfo(Map<String,String>params){
        WXHttpMethod.getStringInstance().getweuxinuserinfo(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if(TextUtils.isEmpty(object)){
                    mView.getweuxinuserinfoFail("获取数据失败");
                    return;
                }
                L.i("获取微信用户信息返回结果==="+object);
                WeiXinYongHuUserInfoBean weiXinYongHuUserInfoBean=JSON.parseObject(object, WeiXinYongHuUserInfoBean.class);
                if(TextUtils.isEmpty(weiXinYongHuUserInfoBean.getUnionid())){
                    mView.getweuxinuserinfoFail("失败");
                }else {
                    mView.getweuxinuserinfoSuccess(weiXinYongHuUserInfoBean);
                }
            }
        },context),params);
    }
}
