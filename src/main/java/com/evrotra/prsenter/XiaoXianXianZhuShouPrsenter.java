/*
 * Presenter that loads the list for the helper screen and hands it to the view as an ArrayList of
 * XiaoXianXianZhuShouBean. The reply goes through the shared two-layer path: empty check, outer
 * CodeBean with code 200, decryption through AESRandomKey, then the inner ResJson status decides
 * success or failure.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XiaoXianXianZhuShouCallBack;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class XiaoXianXianZhuShouPrsenter extends BasePresenter<XiaoXianXianZhuShouCallBack>{
    //小闲鲜助手列表
    public void xiaoxianxianzhusho(Map<String,String>map){
        HttpMethod.getStringInstance().xiaoxianxianzhusho(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply yields a fail callback with a fixed message; a code other than
                // 200 yields no callback at all.
                if(TextUtils.isEmpty(s)){
                    mView.xiaoxianxianzhushoFail("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()), ResJson.class);
                    // Status -1 is checked before the log line, so those replies are neither
                    // logged nor reported to the view.
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    L.i("帮助文档结果====="+resJson.getData());
                    if(resJson.getStatus() == 1){
                        // Status 1 means the inner data is a JSON array of list entries; the cast
                        // assumes parseArray returned an ArrayList.
                        ArrayList<XiaoXianXianZhuShouBean> xiaoXianXianZhuShouBeans = (ArrayList<XiaoXianXianZhuShouBean>) JSON.parseArray(resJson.getData(), XiaoXianXianZhuShouBean.class);
                        mView.xiaoxianxianzhushoSuccess(xiaoXianXianZhuShouBeans);
                    }else {
                        mView.xiaoxianxianzhushoFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
