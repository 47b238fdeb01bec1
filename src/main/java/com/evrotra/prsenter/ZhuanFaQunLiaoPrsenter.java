/*
 * Sends three requests through HttpMethod's string instance and turns each reply into calls on the
 * ZhuanFaQunLiaoCallBack view held in mView. Every reply is unwrapped in the same order: the raw
 * text parses into a CodeBean, a code of 200 lets its data be decrypted by AESRandomKey, and the
 * decrypted text parses into a ResJson whose status picks the outcome. Status 1 reaches the
 * success callback, statuses -1 and -2 end handling with no callback, and any other status reaches
 * the failure callback with the server message. GroupInformation carries a caller position through
 * the request so the view can match the reply to the item that asked.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuanFaQunLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.bean.GroupBean;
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

public class ZhuanFaQunLiaoPrsenter extends BasePresenter<ZhuanFaQunLiaoCallBack> {

    /**
     * Status 1 data is read as a JSON array of WoDeQunLiaoBean. An empty reply gives the fixed
     * failure text, while a code other than 200 produces no callback at all.
     */
    public void my_group(Map<String, String> map){
        HttpMethod.getStringInstance().my_group(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    mView.my_groupFail("获取数据失败");
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        // Only the data field is encrypted; the outer CodeBean wrapper is read as
                        // plain JSON first so its code can be checked before decrypting.
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("群聊查询结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        // Statuses -1 and -2 return before either callback, so the view hears
                        // nothing for them.
                        if (resJson.getStatus()==-1)return;
                        if (resJson.getStatus()==-2)return;
                        if (resJson.getStatus()==1){
                            // The success callback takes an ArrayList, so the List returned by
                            // parseArray is cast to it.
                            ArrayList<WoDeQunLiaoBean> getamount=(ArrayList<WoDeQunLiaoBean>) JSON.parseArray(resJson.getData(),WoDeQunLiaoBean.class);
                            mView.my_groupSuccess(getamount);
                        }else {
                            mView.my_groupFail(resJson.getMsg());
                        }
                    }
                }


            }
        },context),map);
    }
    /**
     * Unlike my_group, an empty reply or a code other than 200 produces no callback here. posion
     * is final so the anonymous listener can hand it back unchanged with either outcome.
     */
    public void GroupInformation(final Map<String,String> map, final int posion){
        HttpMethod.getStringInstance().GroupInformation(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                if (!TextUtils.isEmpty(result)){
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200) {
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("群资料查询结果结果======" + res);
                        ResJson resJson = JSON.parseObject(res, ResJson.class);
                        if (resJson.getStatus()==-1)return;
                        if (resJson.getStatus()==-2)return;
                        if (resJson.getStatus() == 1) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(resJson.getData());

                                // optString yields an empty string both for a missing reward and
                                // for an empty one. In org.json, put with a null value removes the
                                // key, so {"reward":""} becomes an object without reward, and
                                // GroupBean's reward field is left unset instead of being parsed
                                // from an empty string.
                                if (TextUtils.isEmpty(jsonObject.optString("reward"))){
                                    jsonObject.put("reward",null);
                                }
                            } catch (JSONException e) {
                                // If the decrypted data is not a JSON object, the stack trace is
                                // printed and the method returns without calling the view.
                                e.printStackTrace();
                                return;
                            }
                            GroupBean getamount = JSON.parseObject(jsonObject.toString(), GroupBean.class);
                            mView.GroupInformationSuccess(getamount, posion);
                        } else {
                            // Both act branches pass the whole ResJson and the position to
                            // GroupInformationFali, so the view can read act and the message
                            // itself.
                            if (resJson.getAct()==1){
                                mView.GroupInformationFali(resJson,posion);
                            }else {
                                mView.GroupInformationFali(resJson,posion);
                            }

                        }
                    }
                }
            }
        },context),map);
    }
    /**
     * Success passes only the server message and carries no data object. An empty reply gives the
     * fixed failure text.
     */
    public void verify_chat(Map<String, String> map){
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    mView.verify_chatFail("失败");
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("聊天验证结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        if (resJson.getStatus()==-1)return;
                        if (resJson.getStatus()==-2)return;
                        if (resJson.getStatus()==1){
                            mView.verify_chatSuccess(resJson.getMsg());
                        }else {
                                mView.verify_chatFail(resJson.getMsg());
                        }
                    }
                }

            }
        },context),map);
    }
}
