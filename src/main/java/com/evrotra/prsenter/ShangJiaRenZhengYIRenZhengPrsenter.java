/*
 * Loads the signed-in user's merchant record for ShangJiaRenZhengYIRenZhengCallBack. getmerchant
 * takes uid and token from AppContent.userBean, signs them with MapProcessingUtils.getMap and
 * sends them through HttpMethod. It unwraps the CodeBean/AESRandomKey/ResJson envelope and, on
 * status 1, gives the view a parsed ShangHuRenZhengZhuangTaiBean.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangJiaRenZhengYIRenZhengCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ShangHuRenZhengZhuangTaiBean;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.CacheUtil;

import java.util.Map;
import java.util.TreeMap;

public class ShangJiaRenZhengYIRenZhengPrsenter extends BasePresenter<ShangJiaRenZhengYIRenZhengCallBack> {


    public void getmerchant() {
        // AppContent.userBean must be populated first; this TreeMap iterates token before uid.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        HttpMethod.getStringInstance().getmerchant(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.getmerchantFali("获取数据失败");
                } else {
                    // When CacheUtil.panduanshibushihtml reports true, handling stops with no
                    // parse and no callback.
                    if (CacheUtil.panduanshibushihtml(s)) {

                    } else {
                        CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                        if (cbean.getCode() == 200) {
                            String jieMiResu = AESRandomKey.getInstance().decrypt(cbean.getData());
                            ResJson rjson = JSON.parseObject(jieMiResu, ResJson.class);


                            // Status -1 leaves the view without a callback; status 1 parses the
                            // bean, and other statuses pass the server message to getmerchantFali.
                            if (rjson.getStatus() == -1) {
                            } else {
                                // L.i receives the output of a fresh decrypt of the same cbean
                                // data rather than jieMiResu.
                                L.i("获取商户资料返回结果====" + AESRandomKey.getInstance().decrypt(cbean.getData()));
                                if (rjson.getStatus() == 1) {
                                    ShangHuRenZhengZhuangTaiBean info = JSON.parseObject(rjson.getData(), ShangHuRenZhengZhuangTaiBean.class);
                                    mView.getmerchantSuccess(info);
                                } else {
                                    mView.getmerchantFali(rjson.getMsg());
                                }
                            }
                        } else {
                            // Envelope codes other than 200 reach the view as a network error
                            // message.
                            mView.getmerchantFali("网络异常");
                        }
                    }
                }

            }
        }, context), MapProcessingUtils.getInstance().getMap(map));
    }
}
