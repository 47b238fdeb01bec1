/*
 * Presenter that fetches the user's favourites and hands them to WoDeShouChangCallBack as a list
 * of WoDeShouChangBean. The request map comes from the caller. The reply is parsed as an outer
 * CodeBean; when its code is 200, its data is decrypted with AESRandomKey into a ResJson.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeShouChangCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.WoDeShouChangBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoDeShouChangPRSenter extends BasePresenter<WoDeShouChangCallBack> {

    /**
     * 查看收藏
     *
     * @param map
     */
    public void getCollection(Map<String, String> map) {
        HttpMethod.getStringInstance().getCollection(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.getCollectionFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 returns without calling the view, and so does any outer code other
                    // than 200, as there is no else branch.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("查看收藏返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        // Status 1 means data holds a JSON array of favourites, one
                        // WoDeShouChangBean per element; other statuses report msg through
                        // getCollectionFail.
                        ArrayList<WoDeShouChangBean> woDeShouChangBeans = (ArrayList<WoDeShouChangBean>) JSON.parseArray(resJson.getData(), WoDeShouChangBean.class);
                        mView.getCollectionSuccess(woDeShouChangBeans);
                    } else {
                        mView.getCollectionFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
