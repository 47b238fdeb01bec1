/*
 * Sends five settings-related requests and routes each reply to the SetUpTheCallBack held in
 * mView, using the mView and context inherited from BasePresenter. The two WXHttpMethod calls
 * parse the raw JSON directly and treat a blank unionid as failure. The three HttpMethod calls
 * share one envelope: a CodeBean whose code must be 200, whose data is decrypted through
 * AESRandomKey into a ResJson, and whose status 1 means success. getinfo builds its own uid/token
 * map from AppContent.userBean, so a user must be signed in before it runs. On success it writes
 * the raw user JSON to the USER preferences before notifying the view.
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
import com.evrotra.callback.SetUpTheCallBack;
import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.WXHttpMethod;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.CacheUtil;

import java.util.Map;
import java.util.TreeMap;

public class SetUpThePrsenter extends BasePresenter<SetUpTheCallBack> {

    /**
     * Sends the caller's map through WXHttpMethod unchanged and ends in exactly one of
     * getoauthSuccess with the parsed TaccessTokenBean or getoauthFail.
     */
    public void getaccess_token(Map<String, String> map){
        WXHttpMethod.getStringInstance().getaccess_token(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // TextUtils.isEmpty is true for both null and "", so either body is reported as
                // failure before any parsing is attempted.
                if (TextUtils.isEmpty(s)){
                    mView.getoauthFail("失败");
                }else {
                    TaccessTokenBean tBean= JSON.parseObject(s,TaccessTokenBean.class);
                    // A reply that parses but has no unionid counts as failure, so getoauthSuccess
                    // only ever receives a bean with a non-empty unionid.
                    if (TextUtils.isEmpty(tBean.getUnionid())){
                        mView.getoauthFail("失败");
                    }else {
                        mView.getoauthSuccess(tBean);
                    }

                }


            }
        },context),map);
    }
    /**
     * Works like getaccess_token against a different WXHttpMethod endpoint, parsing a
     * WeiXinYongHuUserInfoBean and reporting through the getweuxinuserinfo callbacks.
     */
    public void getweuxinuserinfo(Map<String, String> map){
        WXHttpMethod.getStringInstance().getweuxinuserinfo(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.getweuxinuserinfoFail("失败");
                }else {
                    L.i("获取微信用户信息返回结果==="+s);

                    WeiXinYongHuUserInfoBean bean= JSON.parseObject(s,WeiXinYongHuUserInfoBean.class);
                    // The same unionid rule applies here: a bean whose unionid is empty goes to
                    // the failure callback even though the reply parsed.
                    if(TextUtils.isEmpty(bean.getUnionid())){
                        mView.getweuxinuserinfoFail("失败");
                    }else {
                        mView.getweuxinuserinfoSuccess(bean);
                    }
                }

            }
        },context),map);
    }


    
    /**
     * 绑定
     */


    public void bindingwx(Map<String, String> map){
        // The caller's map is sent as given, with no MapProcessingUtils step, so the caller must
        // supply every parameter the endpoint expects.
        HttpMethod.getStringInstance().bindingwx(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                if (TextUtils.isEmpty(s)) {
                    mView.myreleaseFali("失败");
                } else {
                    CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                    // Only code 200 is unwrapped; for any other code this handler makes no view
                    // callback.
                    if (cbean.getCode() == 200) {
                        String jieMiResu = AESRandomKey.getInstance().decrypt(cbean.getData());
                        ResJson rjson = JSON.parseObject(jieMiResu, ResJson.class);


                        // Status -1 ends handling without a callback; status 1 passes the server
                        // message to myreleaseSuccess, and every other status passes it to
                        // myreleaseFali.
                        if (rjson.getStatus() == -1) {
                        } else {
                            L.i("绑定微信结果====" + rjson.getData());
                            if (rjson.getStatus() ==1) {
                                mView.myreleaseSuccess(rjson.getMsg());
                            }else {
                                mView.myreleaseFali(rjson.getMsg());
                            }

                        }
                    }
                }
            }
        },context),map);
    }

/**
 * 设置免打扰
 */

public void setdisturb(Map<String, String> map,int s_disturb){
    HttpMethod.getStringInstance().setdisturb(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
        @Override
        public void onNext(String s) {

            if (TextUtils.isEmpty(s)) {
                mView.setdisturbFali("失败");
            } else {
                CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                if (cbean.getCode() == 200) {
                    String jieMiResu = AESRandomKey.getInstance().decrypt(cbean.getData());
                    ResJson rjson = JSON.parseObject(jieMiResu, ResJson.class);


                    if (rjson.getStatus() == -1) {
                    } else {
                        L.i("绑定微信结果====" + rjson.getData());
                        if (rjson.getStatus() ==1) {
                            // The value handed to setdisturbSuccess is the s_disturb argument
                            // captured when the request was made, not anything read from the
                            // reply.
                            mView.setdisturbSuccess(s_disturb);
                        }else {
                            mView.setdisturbFali(rjson.getMsg());
                        }

                    }
                }
            }
        }
    },context),map);
}
    public void getinfo(){
        // TreeMap iterates its keys in sorted order, so this map yields token before uid.
        Map<String, String> map = new TreeMap<>();
        // AppContent.userBean must already be set; its uid and token are the only parameters of
        // this request.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // Unlike the four methods above, this one wraps its parameters with
        // MapProcessingUtils.getMap before sending.
        HttpMethod.getStringInstance().getinfo(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s))
                {
                    mView.getinfoFali("获取数据失败");
                }else {
                    // If CacheUtil.panduanshibushihtml returns true for the body, nothing is
                    // parsed and no view callback is made.
                    if (CacheUtil.panduanshibushihtml(s)){
                    }else {
                        CodeBean cbean= JSON.parseObject(s,CodeBean.class);
                        if (cbean.getCode()==200){
                            String jieMiResu = AESRandomKey.getInstance().decrypt(cbean.getData());
                            ResJson rjson = JSON.parseObject(jieMiResu, ResJson.class);

                            if (rjson.getStatus()==-1){

                            }else if (rjson.getStatus()==1){
                                UserInfoBean userInfoBean = JSON.parseObject(rjson.getData(), UserInfoBean.class);
                                // The unparsed data string, not the UserInfoBean, is stored under
                                // userinfoDetails, and commit writes synchronously before the view
                                // is notified.
                                SharedPreferences.Editor editor = context.getSharedPreferences("USER", Context.MODE_APPEND).edit();
                                editor.putString("userinfoDetails", rjson.getData());
                                editor.commit();
                                mView.getinfoSuccess(userInfoBean);
                            }else {
                                mView.getinfoFali(rjson.getMsg());
                            }
                        }else {
                            // Any envelope code other than 200 is reported to the view as a
                            // network error message.
                            mView.getinfoFali("网络异常");
                        }
                    }
                }


            }
        },context),MapProcessingUtils.getInstance().getMap(map));
    }
}
