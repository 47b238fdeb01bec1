/*
 * Presenter that queries the contact list and hands it to the view as an ArrayList of
 * XuanZheMingPiaBean. Its subscriber is built from NoStringPorogressSubcxriber rather than the
 * StringProgressSubscriber its siblings use. Reply handling after that is the shared two-layer
 * decode: empty check, outer code 200, AES decryption, inner status.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XuanZheMingPiaCallBack;
import com.evrotra.message.bean.XuanZheMingPiaBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class XuanZheMingPiaPrsenter extends BasePresenter<XuanZheMingPiaCallBack>{
    //通讯录信息查询
    public void mailList(Map<String,String>map){
        HttpMethod.getStringInstance().mailList(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply fails with a fixed message before any parsing.
                if(TextUtils.isEmpty(s)){
                    mView.mailListFali("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // Only a code of 200 reaches decryption; other codes end without a view call.
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("通讯录查询结果结果======" + decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 ends quietly; status 1 is a JSON array of contacts and any other
                    // value fails with the server's message.
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        // The cast assumes the List returned by parseArray is an ArrayList.
                        ArrayList<XuanZheMingPiaBean> xuanZheMingPiaBeans = (ArrayList<XuanZheMingPiaBean>) JSON.parseArray(resJson.getData(), XuanZheMingPiaBean.class);
                        mView.mailListSuccess(xuanZheMingPiaBeans);
                    }else {
                        mView.mailListFali(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
