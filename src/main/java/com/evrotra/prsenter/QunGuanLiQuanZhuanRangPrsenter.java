/*
 * Serves the group ownership transfer screen with two requests: listing group members and
 * transferring the group. Both parse the reply as a CodeBean, stop unless the code is 200, decrypt
 * the data field with AESRandomKey and read it as a ResJson. The status then picks the
 * QunGuanLiQuanZhuanRangCallBack method, with -1 returning silently.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QunGuanLiQuanZhuanRangCallBack;
import com.evrotra.message.bean.QunGuanLiQuanZhuanRangBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class QunGuanLiQuanZhuanRangPrsenter extends BasePresenter<QunGuanLiQuanZhuanRangCallBack> {

    public void group_member(Map<String,String> map) {
        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    // An empty reply is reported as a data-loading failure before any parsing is
                    // tried.
                    mView.group_memberFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群成员查询结果结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1){
                        // The data string must be a JSON array; each element becomes a
                        // QunGuanLiQuanZhuanRangBean, and the cast relies on fastjson's parseArray
                        // returning an ArrayList.
                        ArrayList<QunGuanLiQuanZhuanRangBean> bean = (ArrayList<QunGuanLiQuanZhuanRangBean>) JSON.parseArray(resJson.getData(),QunGuanLiQuanZhuanRangBean.class);
                        mView.group_memberSuccess(bean);
                    }

                    else
                        mView.group_memberFail(resJson.getMsg());
                }
            }
        },context),map);
    }

    public void transfer(Map<String,String> map) {
        HttpMethod.getStringInstance().transfer(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    // As with the member list, an empty reply fails at once with a fixed text.
                    mView.transferFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("群成员查询结果结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    // Success ignores the server message and hands the view a fixed text, while
                    // failure passes the server message; for example, status 0 calls transferFail
                    // with msg.
                    if (resJson.getStatus()==1)
                        mView.transferSuccess("转让成功");
                    else
                        mView.transferFail(resJson.getMsg());
                }
            }
        },context),map);
    }
}
