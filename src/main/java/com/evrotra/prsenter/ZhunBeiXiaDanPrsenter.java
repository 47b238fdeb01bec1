/*
 * Handles two requests for the ZhunBeiXiaDanCallBack view. Each reply is unwrapped as a CodeBean,
 * its data is decrypted with AESRandomKey when the code is 200, and the result is read as a
 * ResJson whose status 1 marks success. verifyorder reports an empty reply, a code other than 200
 * and any status but 1 or -1 to its failure callback. verif_friend stays silent on a code other
 * than 200 and on status -1.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhunBeiXiaDanCallBack;
import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhunBeiXiaDanPrsenter extends BasePresenter<ZhunBeiXiaDanCallBack> {

    /**
     * The listener is raw, so result arrives as an Object and is turned into text with toString
     * before each parse.
     */
    public void verifyorder(Map<String, String> map){
        HttpMethod.getStringInstance().verifyorder(new StringProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (!TextUtils.isEmpty(result.toString())){
                    CodeBean codeBean = JSON.parseObject(result.toString(),CodeBean.class);
                    if(codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        if (resJson.getStatus()==-1)return;
                        if (resJson.getStatus()==1){
                            L.i("订单确认接口查询结果========="+resJson.getData());
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(resJson.getData());
                                // address and card are each removed when missing or empty, because
                                // org.json's put with a null value deletes the key. For example,
                                // {"address":"","card":"x"} becomes {"card":"x"} before
                                // ZhunBeiXiaDanBean parsing, so empty strings never reach those
                                // bean fields.
                                if (TextUtils.isEmpty(jsonObject.optString("address"))){
                                    jsonObject.put("address",null);
                                }

                                if (TextUtils.isEmpty(jsonObject.optString("card"))){
                                    jsonObject.put("card",null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            L.i("订单确认接口查询结果========="+jsonObject.toString());
                            // The bean is built from the rewritten object, not from the original
                            // data string, so the removals above take effect.
                            ZhunBeiXiaDanBean zhunBeiXiaDanBean = JSON.parseObject(jsonObject.toString(),ZhunBeiXiaDanBean.class);
                            mView.verifyorderSuccess(zhunBeiXiaDanBean);

                        }else {
                            mView.verifyorderFail(resJson.getMsg());
                        }
                    }else {
                        // For a code other than 200, the undecrypted data field of the wrapper is
                        // used as the failure message.
                        mView.verifyorderFail(codeBean.getData());
                    }

                }else {
                    // An empty reply is reported with the fixed text shown, whatever caused it.
                    mView.verifyorderFail("请求超时");
                }
            }
        },context),map);
    }

    /**
     * posinn is returned only with success; the failure callback takes the message alone. Status 1
     * data is parsed as a VerifFriendBean.
     */
    public void verif_friend(Map<String, String> map, final int posinn){
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    // An empty reply gives the fixed failure text. A code other than 200 produces
                    // no callback.
                    mView.verif_friendFail("失败");
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("判断是否是好友结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        if (resJson.getStatus()==-1)return;
                        if (resJson.getStatus()==1){
                            VerifFriendBean getamount=JSON.parseObject(resJson.getData(),VerifFriendBean.class);
                            mView.verif_friendSuccess(getamount,posinn);
                        }else {
                            mView.verif_friendFail(resJson.getMsg());
                        }
                    }
                }


            }
        },context),map);
    }

}
