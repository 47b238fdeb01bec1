/*
 * Presenter for helper details with three operations: fetching the details, resetting, and
 * deleting. Each method forwards its map to the matching HttpMethod call and decodes the reply the
 * same way: empty check, outer CodeBean code 200, AES decryption of data, then inner ResJson
 * status where -1 ends quietly, 1 is success and anything else is failure with the server message.
 * The detail and reset calls both parse the inner data into a XiaoZhuShouXiangQingBean, so the
 * view gets the same bean type from either, while delete passes on only the message text. The
 * methods share only the view and context inherited from BasePresenter.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XiaoZhuShouXiangQingCallBack;
import com.evrotra.message.bean.XiaoZhuShouXiangQingBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class XiaoZhuShouXiangQingPrsenter extends BasePresenter<XiaoZhuShouXiangQingCallBack>{
    //小助手详情
    public void aideinfo(Map<String,String>map){
        HttpMethod.getStringInstance().aideinfo(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply is reported with a fixed message; a code other than 200 ends
                // without any callback.
                if(TextUtils.isEmpty(s)){
                    mView.aideinfoFali("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // The decrypted text is kept in a local so it can be logged and parsed without
                    // decrypting twice.
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("助手详情查询结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        // For status 1 the inner data is a single JSON object, so parseObject is
                        // used rather than parseArray.
                        XiaoZhuShouXiangQingBean xiaoZhuShouXiangQingBean = JSON.parseObject(resJson.getData(), XiaoZhuShouXiangQingBean.class);
                        mView.aideinfoSuccess(xiaoZhuShouXiangQingBean);
                    }else {
                        mView.aideinfoFali(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }

    //重置小助手
    public void aidereset(Map<String,String>map){
        HttpMethod.getStringInstance().aidereset(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Same empty-reply rule as the detail call, with a shorter fixed message.
                if(TextUtils.isEmpty(s)){
                    mView.aideresetFali("失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    // the response carries the new token, so it is not logged
                    L.i("重置助手token结果======");
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        // Reset replies are expected in the same shape as the detail reply and are
                        // parsed into the same bean.
                        XiaoZhuShouXiangQingBean xiaoZhuShouXiangQingBean = JSON.parseObject(resJson.getData(), XiaoZhuShouXiangQingBean.class);
                        mView.aideresetSuccess(xiaoZhuShouXiangQingBean);
                    }else {
                        mView.aideresetFali(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }




    //删除助手
    public void aidedel(Map<String,String>map){
        HttpMethod.getStringInstance().aidedel(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    mView.aidedelFali("失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // Delete decodes the same way but never parses the inner data; on status 1
                    // only the message is passed on.
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("删除群助手结果======" + decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        mView.aidedelSuccess(resJson.getMsg());
                    }else {
                        mView.aidedelFali(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
