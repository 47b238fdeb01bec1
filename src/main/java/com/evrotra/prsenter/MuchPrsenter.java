/*
 * Sends three requests through the string instance of HttpMethod and turns each reply into a
 * callback on the inherited mView. Every reply goes through the same steps. The outer JSON is read
 * as a CodeBean, and only a code of 200 leads on: its data is decrypted by the AESRandomKey
 * singleton and read as a ResJson. A status of -1 then ends the handler with no callback, 1 leads
 * to a success callback with the parsed payload, and any other status leads to a fail callback.
 * goodsad reads the uid and token from AppContent.userBean, so that bean must be set before it is
 * called.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MuchCallBack;
import com.evrotra.home.bean.ManTianQiBena;
import com.evrotra.home.bean.MuchBean;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MuchPrsenter extends BasePresenter<MuchCallBack>{

    /**
     * Sends the city under the key city in a HashMap, which goes through MapProcessingUtils.getMap
     * before the request. On status 1 the payload becomes a ManTianQiBena for gettianqiSuccess; a
     * code other than 200 produces no callback at all.
     */
    public  void  huoqutianqi(String city){
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("city",city);
        HttpMethod.getStringInstance().gettianqi(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取数据失败");
                    return;
                }
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取天气失败");
                }
                if(mView==null){
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    // The CodeBean data is an encrypted string; decrypting it gives the JSON of a
                    // ResJson, whose own data field holds the payload.
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    // Status -1 returns without telling the view, so the screen gets neither
                    // success nor fail in that case.
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    L.i("获取天气结果================="+ AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if(resJson.getStatus()==1){
                         ManTianQiBena weatherBean= JSON.parseObject(resJson.getData(),ManTianQiBena.class);
                        mView.gettianqiSuccess(weatherBean);
                    }else
                        mView.gettianqiFail("获取天气失败");
                }
            }
        },context),MapProcessingUtils.getInstance().getMap(dataMap));
    }



    /**
     * Builds a TreeMap, so the keys reach getMap in sorted order (limit, token, uid); limit asks
     * for 10 as a string value. On status 1 goodsadSuccess receives a MuchBean, otherwise
     * goodsadFail receives the server msg.
     */
    public void goodsad(){
     Map<String,String> dataMap=new TreeMap<>();
     dataMap.put("uid",AppContent.userBean.getUid());
      dataMap.put("token",AppContent.userBean.getToken());
        dataMap.put("limit","10");
        HttpMethod.getStringInstance().goodsad(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取数据失败");
                    return;
                }
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取数据失败");
                }
                if(mView==null){
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    // The MuchBean is parsed before the status test, so parsing runs for every
                    // status other than -1.
                    MuchBean muchBean= JSON.parseObject(resJson.getData(),MuchBean.class);
                    if(resJson.getStatus()==1){
                        mView.goodsadSuccess(muchBean);
                    }else
                        mView.goodsadFail(resJson.getMsg());
                }
            }
        },context),MapProcessingUtils.getInstance().getMap(dataMap));

    }



    /**
     * Sends the caller-built parameter map as given, without passing it through
     * MapProcessingUtils. On status 1 the payload, a JSON array of DuoDuoTuiJianBean items, goes
     * to goodsSuccess; other statuses except -1 send msg to goodsFail.
     */
    public void goods(Map<String,String> goodsListDataMap){
        HttpMethod.getStringInstance().goods(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取数据失败");
                    return;
                }
                if(TextUtils.isEmpty(data)){
                    mView.gettianqiFail("获取数据失败");
                }
                if(mView==null){
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    L.i("优惠券列表结果====="+resJson.getData());
                    // JSON.parseArray returns a List, which is cast to ArrayList for the local
                    // variable; as in goodsad, parsing happens before the status test.
                    ArrayList<DuoDuoTuiJianBean> list= (ArrayList<DuoDuoTuiJianBean>)JSON.parseArray(resJson.getData(),DuoDuoTuiJianBean.class);
                    if(resJson.getStatus()==1){
                        mView.goodsSuccess(list);
                    }else
                        mView.goodsFail(resJson.getMsg());
                }
            }
        },context),goodsListDataMap);

    }

}
