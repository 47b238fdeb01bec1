/*
 * Presenter that sends the caller's map to the setcode call and hands the code field from the
 * reply to WoDeErWeiMaCallBack. The reply goes through the same two-layer parse as the other
 * presenters: first the outer CodeBean, then, on code 200, the AES-decrypted ResJson whose status
 * chooses the outcome.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoDeErWeiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WoDeErWeiMaPrsenter extends BasePresenter<WoDeErWeiMaCallBack> {

    /**
     * 设置二维码，成功时回调返回数据中的 code
     *
     * @param map
     */
    public void setcode(Map<String, String> map) {
        HttpMethod.getStringInstance().setcode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.setcodeFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // code为200时
                if (codeBean.getCode() == 200) {
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    // Status -1 ends handling without any callback, and so does a non-200 outer
                    // code, since it has no else branch.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus() == 1) {
                        try {
                            // The inner data is read with org.json rather than fastjson; optString
                            // returns an empty string instead of throwing when the code key is
                            // absent.
                            JSONObject jsonObject=new JSONObject(resJson.getData());
                            L.i("quchujieguo===="+jsonObject.optString("code"));
                            mView.setcodeSuccess(jsonObject.optString("code"));

                        } catch (JSONException e) {
                            // A data string that is not a JSON object is only printed; neither
                            // setcodeSuccess nor setcodeFail is called.
                            e.printStackTrace();
                        }
                    } else {
                        mView.setcodeFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
