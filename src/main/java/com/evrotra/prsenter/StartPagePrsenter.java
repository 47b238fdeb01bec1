/*
 * Supports the splash screen with two calls. getHostIP requests the host address and passes the
 * reply's trimmed text to the view. areas downloads the region list and stores it in SPUtilsT as
 * Gson JSON, without calling the view. Neither method is shown to depend on the other.
 */
package com.evrotra.prsenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.StartPageCallBack;
import com.evrotra.message.bean.AreasEntity;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.HttpMethods;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.SPUtilsT;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/***
 * 开屏页面
 */
public class StartPagePrsenter  extends BasePresenter<StartPageCallBack> {
    /***
     *   获取Host地址
     */
    public void getHostIP(){
        // Uses HttpMethods rather than HttpMethod and sends no parameters. The reply is taken as a
        // plain Object.
        HttpMethods.getStringInstance().getHostIP(new NoStringPorogressSubcxriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                L.i("返回结果====="+o.toString());
                mView.getHostIPSuccess(o.toString().trim());
            }
        },context));
    }

    public void areas(){
        // The map is passed through MapProcessingUtils.getMap before sending, not used raw.
        Map<String, String> map = new TreeMap<>();
        map.put("code","");
        HttpMethod.getStringInstance().getAreas(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // There is no empty-body check here before parsing, unlike the other presenters.
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                if (codeBean.getCode()==200){
                    final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                    // Status -1, any other non-1 status, and non-200 codes all end without storing
                    // anything.
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        L.i("地区地址=============="+resJson.getData());
                        // data is expected to be a JSON array of AreasEntity. The cast relies on
                        // fastjson returning an ArrayList.
                        ArrayList<AreasEntity> arrayList= (ArrayList<AreasEntity>) JSON.parseArray(resJson.getData(), AreasEntity.class);
                        // The list is re-serialised with Gson and saved under SPUtilsT.putareas;
                        // this stored copy is the method's only output.
                        SPUtilsT.putareas(context,new Gson().toJson(arrayList));
                    }
                }
            }
        },context), MapProcessingUtils.getInstance().getMap(map));
    }
}
