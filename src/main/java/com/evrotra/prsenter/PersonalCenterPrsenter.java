/*
 * Loads three kinds of user data, the profile, the card list and the balance, and reports each to
 * mView. All three decode the reply the same way: CodeBean, a code of 200, AESRandomKey
 * decryption, then ResJson, with status -1 ending silently. getinfo and card_list build their own
 * TreeMap of uid and token from AppContent.userBean and pass it through MapProcessingUtils.getMap.
 * wallet sends the caller's map as given. Unlike card_list, getinfo and wallet turn a non-200 code
 * into a fail callback.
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
import com.evrotra.callback.PersonalCenterCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.CacheUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class PersonalCenterPrsenter extends BasePresenter<PersonalCenterCallBack>{


    //个人信息
    public void getinfo(){
        // TreeMap keeps the keys sorted (token before uid) when getMap receives them.
        Map<String,String> datamap=new TreeMap<>();
        datamap.put("uid",AppContent.userBean.getUid());
        datamap.put("token",AppContent.userBean.getToken());
        HttpMethod.getStringInstance().getinfo(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.getinfoFali("获取数据失败");
                    return;
                }

                // When this check is true the handler returns before any JSON parsing, and the
                // view gets no callback.
                if(CacheUtil.panduanshibushihtml(data)){//返回的是html
                    return;
                }

                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        UserInfoBean userInfoBean= JSON.parseObject(resJson.getData(),UserInfoBean.class);
                        // The raw payload JSON is saved under userinfoDetails in the USER
                        // preferences, the same file PassWordLoginPresenter writes at login,
                        // before getinfoSuccess is called.
                        SharedPreferences.Editor editor = context.getSharedPreferences("USER", Context.MODE_APPEND).edit();
                        editor.putString("userinfoDetails",resJson.getData());
                        editor.commit();
                        mView.getinfoSuccess(userInfoBean);
                    }else
                        mView.getinfoFali(resJson.getMsg());
                }else
                    mView.getinfoFali("网络异常");
            }
        },context),MapProcessingUtils.getInstance().getMap(datamap));
    }



    /**
     * type is not sent to the server. It is captured, which is why it is final, and passed back
     * unchanged with the card list, so card_list(2) ends in card_listSuccess(list, 2).
     */
    public void card_list(final int type){
        Map<String,String> datamap=new TreeMap<>();
        datamap.put("uid",AppContent.userBean.getUid());
        datamap.put("token",AppContent.userBean.getToken());
        HttpMethod.getStringInstance().card_list(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.card_listFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        // The payload is a JSON array of WoDeYinHangKaBean items; in this method a
                        // non-200 code gives no callback.
                        ArrayList<WoDeYinHangKaBean> list
                                = (ArrayList<WoDeYinHangKaBean>)JSON.parseArray(resJson.getData(),WoDeYinHangKaBean.class);
                        mView.card_listSuccess(list,type);
                    }else
                        mView.card_listFail(resJson.getMsg());
                }
            }
        },context),MapProcessingUtils.getInstance().getMap(datamap));
    }


    //余额
    public void wallet(Map<String,String> datamap){
        HttpMethod.getStringInstance().wallet(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.walletFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                // The code is checked first with an early return, so a non-200 reply gives
                // walletFail with a fixed message instead of silence.
                if(codeBean.getCode()!=200){
                    mView.walletFail("网络异常");
                    return;
                }
                ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                if(resJson.getStatus()==-1){
                    return;
                }
                L.i("余额查询返回结果===="+resJson.getData());
                if(resJson.getStatus()==1){
                    // The payload here is a single YuEBean object, not a list.
                    YuEBean yuEBean= JSON.parseObject(resJson.getData(),YuEBean.class);
                    mView.walletSuccess(yuEBean);
                }else
                    mView.walletFail(resJson.getMsg());
            }
        },context),datamap);
    }
}
