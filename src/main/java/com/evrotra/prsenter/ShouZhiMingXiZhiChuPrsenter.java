/*
 * Loads the expense list of wallet records into a ShouZhiMingXIShouBean, the same bean type the
 * income presenter uses. walletrecord posts the caller's map through HttpMethod with a progress
 * subscriber. The reply's CodeBean data is AES-decrypted into a ResJson. Status 1 leads, after
 * records is forced to an array, to walletrecordSuccess. Status -1 or a non-200 code produces no
 * callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShouZhiMingXiZhiChuCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 收支明细支出
 */
public class ShouZhiMingXiZhiChuPrsenter extends BasePresenter<ShouZhiMingXiZhiChuCallBack> {
    /**
     * The caller's map is the whole request, so anything separating expense records from income
     * must be in it.
     */
    public void walletrecord(Map<String, String> map){
        HttpMethod.getStringInstance().walletrecord(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // A null or empty body is treated as failure straight away.
                if (TextUtils.isEmpty(o)){
                    mView.walletrecordFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // Codes other than 200 leave this method with nothing sent to the view.
                if (codeBean.getCode()==200){
                    final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                     // A -1 status returns without notifying the view.
                     if (resJson.getStatus()==-1){
                        return;
                    }
                    L.i("支出返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus()==1){
                        JSONObject jsonObject=null;
                        try {
                            // Rebuilds data as an org.json object. Non-object data throws into the
                            // catch, which reports failure.
                            jsonObject=new JSONObject(resJson.getData().toString());
                            // A missing records key is filled with an empty array.
                            if (!jsonObject.has("records")){
                                jsonObject.put("records",new JSONArray());
                            }
                            // An empty-string records value is likewise replaced. Non-empty arrays
                            // print as at least "[]" and stay as they are.
                            if (TextUtils.isEmpty(jsonObject.optString("records"))){
                                jsonObject.put("records",new JSONArray());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            L.i("");
                            mView.walletrecordFail("获取数据失败");
                            return;
                        }
                        // Patched text, e.g. {} turned into {"records":[]}, is what fastjson maps
                        // into the bean.
                        ShouZhiMingXIShouBean zhangDanBean= JSON.parseObject(jsonObject.toString(),ShouZhiMingXIShouBean.class);
                        mView.walletrecordSuccess(zhangDanBean);
                    }else {
                        mView.walletrecordFail(resJson.getMsg());
                    }
                }

            }
        },context),map);
    }
}
