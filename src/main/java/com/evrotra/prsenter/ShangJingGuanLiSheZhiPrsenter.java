/*
 * Handles the group member list, the reward switch and the group details for the
 * ShangJingGuanLiSheZhiCallBack in mView. Each method sends a caller-built map through HttpMethod,
 * unwraps the CodeBean/AESRandomKey/ResJson envelope and makes no callback for a non-200 code or
 * for statuses -2 and -1. setreward echoes the caller's status argument back to the view.
 * GroupInformation clears a blank reward field before binding the data to GroupBean.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangJingGuanLiSheZhiCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.ShangJingGuanLiSheZhiBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShangJingGuanLiSheZhiPrsenter extends BasePresenter<ShangJingGuanLiSheZhiCallBack> {

    /**
     * 获取群成员
     *
     * @param map
     */
    public void group_member(Map<String, String> map) {
        HttpMethod.getStringInstance().group_member(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                // Only code 200 is decrypted; other codes end without a callback.
                if (cbean.getCode() == 200) {
                    String jieMi = AESRandomKey.getInstance().decrypt(cbean.getData());
                    L.i("群成员查询结果结果======" + jieMi);
                    ResJson rjson = JSON.parseObject(jieMi, ResJson.class);

                    if (rjson.getStatus() == -2) {


                    } else if (rjson.getStatus() == -1) {

                    } else {
                        // The list is parsed only when status is 1.
                        if (rjson.getStatus() == 1) {
                            // The List returned by parseArray is cast to a raw ArrayList to match
                            // group_memberSuccess.
                            ArrayList ShangJingGuanLiSheZhiBeanlist = (ArrayList) JSON.parseArray(rjson.getData(), ShangJingGuanLiSheZhiBean.class);
                            mView.group_memberSuccess(ShangJingGuanLiSheZhiBeanlist);
                        } else {
                            mView.group_memberFali(rjson.getMsg());
                        }
                    }

                }
            }
        }, context), map);
    }

    /**
     * status is never sent or read from the reply; it is captured here and returned to
     * setrewardKaiGuanSuccess with the server message.
     */
    public void setreward(Map<String, String> map, final int status) {
        HttpMethod.getStringInstance().setreward(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                if (cbean.getCode() == 200) {
                    String jieMi = AESRandomKey.getInstance().decrypt(cbean.getData());
                    ResJson rjson = JSON.parseObject(jieMi, ResJson.class);

                    // Statuses -2 and -1 end without a callback; 1 calls setrewardKaiGuanSuccess
                    // and any other status calls setrewardKaiGuanFali.
                    if (rjson.getStatus() == -2) {


                    } else if (rjson.getStatus() == -1) {

                    } else {
                        if (rjson.getStatus() == 1) {

                            mView.setrewardKaiGuanSuccess(rjson.getMsg(),status);
                        } else {
                            mView.setrewardKaiGuanFali(rjson.getMsg());
                        }
                    }

                }
            }
        }, context), map);
    }

    /**
     * 群资料查询
     *
     * @param map
     */

    public void GroupInformation(Map<String, String> map) {

        // Unlike the other two requests, this one goes through NoStringPorogressSubcxriber rather
        // than StringProgressSubscriber.
        HttpMethod.getStringInstance().GroupInformation(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                // This handler checks cbean for null before reading its code, so a body that
                // parses to null ends without a callback.
                if (cbean != null && cbean.getCode() == 200) {
                    String jieMi = AESRandomKey.getInstance().decrypt(cbean.getData());
                    L.i("群资料查询结果结果======" + jieMi);
                    ResJson rjson = JSON.parseObject(jieMi, ResJson.class);
                    if (rjson.getStatus() == -2) {


                    } else if (rjson.getStatus() == -1) {

                    } else {
                        if (rjson.getStatus() == 1) {
                            JSONObject data = null;
                            try {
                                data = new JSONObject(rjson.getData())  ;
                                // org.json's put with a null value removes the key, so data
                                // {"reward":"","id":1} becomes {"id":1} and GroupBean keeps its
                                // default reward.
                                if (TextUtils.isEmpty(data.optString("reward"))){
                                    data.put("reward",null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // The early return stops a null data object from reaching
                                // data.toString() when the decrypted data is not valid JSON, so
                                // the view gets no callback.
                                return;
                            }
                            GroupBean groupBean = JSON.parseObject(data.toString(), GroupBean.class);
                            mView.GroupInformationSuccess(groupBean);
                        } else {
                            if (rjson.getAct()==1){
                                // The whole ResJson is handed to the view, so the status, message,
                                // act and data all reach GroupInformationFali.
                                mView.GroupInformationFali(rjson);
                            }else {
                                mView.GroupInformationFali(rjson);
                            }

                        }
                    }

                }
            }
        }, context), map);
    }

}
