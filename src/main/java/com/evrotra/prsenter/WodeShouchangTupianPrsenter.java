/*
 * Presenter for the collection screen: each method hands the caller's map to the shared HttpMethod
 * string client, and the subscriber's onNext turns the raw reply into a call on the view. A reply
 * is decoded in two layers: an outer CodeBean whose data field is decrypted through AESRandomKey
 * when code is 200, then an inner ResJson whose status picks the view callback. Both methods
 * report an empty reply as a failure with a fixed message. A code other than 200 ends with no view
 * call at all.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WodeShouchangTupianCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeShouChangBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WodeShouchangTupianPrsenter extends BasePresenter<WodeShouchangTupianCallBack>{
    //收藏所有
    public void getCollection(Map<String,String>map){
        HttpMethod.getStringInstance().getCollection(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty or null reply is reported with a fixed message before any parsing, so
                // the JSON steps below never see an empty string.
                if(TextUtils.isEmpty(s)){
                    mView.getCollectionFail("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // The data field is decrypted twice, once here for parsing and once more for
                    // the log line below.
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()), ResJson.class);
                    L.i("查看收藏返回结果===="+AESRandomKey.getInstance().decrypt(code.getData()));
                    if(resJson.getStatus() == 1){
                        // Status 1 means the inner data is a JSON array; the cast assumes the List
                        // returned by parseArray is an ArrayList.
                        ArrayList<WoDeShouChangBean> woDeShouChangBeans = (ArrayList<WoDeShouChangBean>) JSON.parseArray(resJson.getData(), WoDeShouChangBean.class);
                        mView.getCollectionSuccess(woDeShouChangBeans);
                    }else {
                        // Any status other than 1 is passed to the view as a failure carrying the
                        // server's message.
                        mView.getCollectionFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }

    //删除收藏
    public void delcollection(Map<String,String>map){
        HttpMethod.getStringInstance().delcollection(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    mView.delcollectionFail("失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // The decrypted text is kept in a local so it is logged and parsed without
                    // decrypting twice.
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("删除收藏结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    // Statuses -1 and -2 end the callback with no view call, so the view hears
                    // nothing for them; status 1 succeeds and every other value fails with the
                    // server's message.
                    if(resJson.getStatus() == -1 || resJson.getStatus() == -2){
                        return;
                    }else if(resJson.getStatus() == 1){
                        mView.delcollectionSuccess(resJson.getMsg());
                    }else {
                        mView.delcollectionFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
