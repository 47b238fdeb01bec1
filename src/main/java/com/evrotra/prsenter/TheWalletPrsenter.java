/*
 * Backs the wallet screen with four requests, each parsing a CodeBean, decrypting its data into a
 * ResJson, and acting on status 1. card_list and getinfo build their own uid/token map from
 * AppContent.userBean and pass it through MapProcessingUtils. wallet and clientTokenCreate send
 * the caller's map as given. getinfo also saves the raw user JSON to the USER preferences file
 * before calling the view. All four use the no-progress subscriber, and each ignores status -1
 * without a callback.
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
import com.evrotra.callback.TheWalletCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.CacheUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TheWalletPrsenter extends BasePresenter<TheWalletCallBack> {
    /**
     *  我的钱包页面
     *  查询银行卡列表
     */
    public void card_list(final int type){
        // AppContent.userBean must already be set, since uid and token are read from it with no
        // null check.
        Map<String, String> map = new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        // type is not sent to the server. It is handed back with the result so the caller can tell
        // which request is answering.
        HttpMethod.getStringInstance().card_list(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)){
                    mView.card_listFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // In card_list a non-200 code gives no callback, whereas wallet and
                // clientTokenCreate report failure for it.
                if (codeBean.getCode()==200){
                    final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                     if (resJson.getStatus()==-1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        // data is expected to be a JSON array of cards.
                        ArrayList<WoDeYinHangKaBean> arrayList= (ArrayList<WoDeYinHangKaBean>) JSON.parseArray(resJson.getData(),WoDeYinHangKaBean.class);
                        mView.card_listSuccess(arrayList,type);
                    }else {
                        mView.card_listFail(resJson.getMsg());
                    }
                }

            }
        },context),MapProcessingUtils.getInstance().getMap(map));
    }
    /***
     *  钱包主页
     *  钱包余额查询
     */
    public void wallet(Map<String , String> map){
        // The balance query uses the caller's map as is, without MapProcessingUtils.
        HttpMethod.getStringInstance().wallet(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)){
                    mView.walletFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // A non-200 code is reported as failure here instead of being ignored.
                if (codeBean.getCode()!=200){
                    mView.walletFail("获取数据失败");
                    return;
                }
                final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                 // Status -1 still returns silently after a 200 code.
                 if (resJson.getStatus()==-1){
                    return;
                }
                L.i("余额查询返回结果===="+resJson.getData());
                if (resJson.getStatus()==1){
                    // Status 1 data maps into a single YuEBean.
                    YuEBean yuEBean=JSON.parseObject(resJson.getData(),YuEBean.class);
                    mView.walletSuccess(yuEBean);
                }else {
                    mView.walletFail(resJson.getMsg());
                }
            }
        },context),map);
    }
    /**
     * 创建钱包
     */
    public void clientTokenCreate(Map<String,String> map ){
        // Parameters come from the caller. The view is told success or failure except when the
        // status is -1.
        HttpMethod.getStringInstance().clientTokenCreate(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)){
                    mView.clientTokenCreateFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // A non-200 code gives the same generic failure as an empty body.
                if (codeBean.getCode()!=200){
                    mView.clientTokenCreateFail("获取数据失败");
                    return;
                }
                final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                 if (resJson.getStatus()==-1){
                    return;
                }
                // The decrypted response carries the client token, so only the status is logged
                L.i("返回结果===="+resJson.getStatus());
                if (resJson.getStatus()==1){
                    // The token-bearing data is mapped into GetQianBaoBean and passed to the view
                    // only in this branch.
                    GetQianBaoBean getQianBaoBean= JSON.parseObject(resJson.getData(),GetQianBaoBean.class);
                    mView.clientTokenCreateSuccess(getQianBaoBean);
                }else {
                    mView.clientTokenCreateFail(resJson.getMsg());
                }
            }
        },context),map);
    }

    /***
     *  查询用户信息
     */
    public void getinfo(){
        // The map is built from the stored user's uid and token, like card_list's, and is routed
        // through MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        HttpMethod.getStringInstance().getinfo(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)){
                    // The failure callback is named getinfoFali in the view interface, and that
                    // spelling must be kept.
                    mView.getinfoFali("失败");
                }else {
                    // When CacheUtil.panduanshibushihtml returns true, the body is not parsed and
                    // the 网络异常 failure is sent instead.
                    if (!CacheUtil.panduanshibushihtml(o)){
                        CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                        if (codeBean.getCode()!=200){
                            mView.getinfoFali("失败");
                            return;
                        }
                        final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                         if (resJson.getStatus()==-1){
                            return;
                        }
                        if (resJson.getStatus()==1){
                            UserInfoBean userInfoBean= JSON.parseObject(resJson.getData(),UserInfoBean.class);
                            // The raw data string, not the parsed bean, is stored under
                            // userinfoDetails in the USER preferences file.
                            SharedPreferences sharedPreferences= context.getSharedPreferences("USER",
                                    Context.MODE_APPEND);
                            SharedPreferences.Editor editor =sharedPreferences.edit();
                            editor.putString("userinfoDetails", resJson.getData());
                            // commit writes synchronously, so the stored copy exists before
                            // getinfoSuccess runs.
                            editor.commit();
                            mView.getinfoSuccess(userInfoBean);
                        }else {
                            mView.getinfoFali(resJson.getMsg());
                        }
                    }else{
                        mView.getinfoFali("网络异常");
                    }
                }

            }
        },context), MapProcessingUtils.getInstance().getMap(map));
    }

}
