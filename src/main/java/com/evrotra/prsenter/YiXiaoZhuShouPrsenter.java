/*
 * Lists the available group assistants and adds one, each with a single request on the shared
 * HttpMethod string instance and a progress subscriber built on the inherited context. Replies are
 * unwrapped in a fixed order: raw JSON to CodeBean, its data decrypted with the AESRandomKey
 * singleton, then the result parsed as ResJson. Its status then picks a success or failure
 * callback on mView.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YiXiaoZhuShouCallBack;
import com.evrotra.message.bean.YiXiaoZhuShouLieBiaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

//**********群助手*********
public class YiXiaoZhuShouPrsenter extends BasePresenter<YiXiaoZhuShouCallBack> {

    //群助手列表
    public void group_aide(Map<String, String> mapString) {
        HttpMethod.getStringInstance().group_aide(new StringProgressSubscriber<String>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // A null or empty reply fails at once with a fixed message and never
                        // reaches the parser.
                        if (TextUtils.isEmpty(json)) {
                            mView.group_aideFali("获取数据失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(json, CodeBean.class);
                        // Codes other than 200 are ignored: the handler ends and no callback runs.
                        if (codeBean.getCode() == 200) {
                            String jsonMessage = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("群助手结果======" + jsonMessage);
                            ResJson messageResJson = JSON.parseObject(jsonMessage, ResJson.class);
                            // The decrypted text is logged just above, so a -1 reply leaves a log
                            // line but triggers no callback.
                            if (messageResJson.getStatus() == -1) {
                                return;
                            }
                            if (messageResJson.getStatus() == 1) {
                                // Each element of the decrypted data array becomes a
                                // YiXiaoZhuShouLieBiaoBean in the list given to the view.
                                ArrayList<YiXiaoZhuShouLieBiaoBean> messageArrayJsonData = (ArrayList<YiXiaoZhuShouLieBiaoBean>) JSON.parseArray(messageResJson.getData(), YiXiaoZhuShouLieBiaoBean.class);
                                mView.group_aideSuccess(messageArrayJsonData);

                            } else {
                                mView.group_aideFali(messageResJson.getMsg());
                            }
                        }
                    }
                }, context), mapString);
    }

    //添加群助手
    public void aide_use(Map<String, String> mapString) {
        HttpMethod.getStringInstance().aide_use(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.aide_useFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    L.i("添加群助手结果======" + jsonMessage);
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    if (jsonObject1.getStatus() == 1) {
                        // Success and failure both forward the server's msg, so the text shown
                        // depends on the server reply.
                        mView.aide_useSuccess(jsonObject1.getMsg());
                    } else {
                        mView.aide_useFali(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }
}
