/*
 * Presenter for the screen that adds group admins: group_member loads the group's members as a
 * list of XinZengGuanliYuanBean, and group_manage submits the request described by the caller's
 * map. Both forward the map unchanged, so building its keys is up to the caller. Replies take the
 * shared path of empty check, outer code 200, AES decryption, and an inner status where -1 ends
 * with no callback, 1 succeeds and any other value fails with the server's message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XinZengGuanliYuanCallBack;
import com.evrotra.message.bean.XinZengGuanliYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class XinZengGuanliYuanPrsenter extends BasePresenter<XinZengGuanliYuanCallBack>{
    //群成员查询
    public void group_member(Map<String,String>map){
        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply fails with a fixed message; a code other than 200 ends with no
                // view call.
                if(TextUtils.isEmpty(s)){
                    mView.group_memberFail("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    // Decryption happens only once the outer code is 200, and the full decrypted
                    // body is logged before it is parsed.
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("群成员查询结果结果======" + decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        // Status 1 carries a JSON array of members; the cast assumes parseArray
                        // returned an ArrayList.
                        ArrayList<XinZengGuanliYuanBean> xinZengGuanliYuanBeans = (ArrayList<XinZengGuanliYuanBean>) JSON.parseArray(resJson.getData(), XinZengGuanliYuanBean.class);
                        mView.group_memberSuccess(xinZengGuanliYuanBeans);
                    }else {
                        mView.group_memberFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }

    //添加管理管理员
    public void group_manage(Map<String,String>map){
        HttpMethod.getStringInstance().group_manage(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Same empty-reply handling as the member query, with a shorter message.
                if(TextUtils.isEmpty(s)){
                    mView.group_manageFail("失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    L.i("添加管理员结果======" + decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }else if(resJson.getStatus() == 1){
                        // Success carries no payload: the view is only told the request passed,
                        // and the server message is not forwarded.
                        mView.group_manageSuccess();
                    }else {
                        mView.group_manageFail(resJson.getMsg());
                    }
                }
            }
        },context),map);
    }
}
