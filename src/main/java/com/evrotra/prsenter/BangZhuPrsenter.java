/*
 * Loads help-document entries and delivers them to the view as XiaoXianXianZhuShouBean items.
 * xiaoxianxianzhusho posts the caller's map through HttpMethod. The reply is checked for
 * emptiness, unwrapped from its CodeBean envelope, AES-decrypted and parsed as ResJson, and on
 * status 1 its data is parsed as an array.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BangZhuCallBack;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class BangZhuPrsenter extends BasePresenter<BangZhuCallBack> {

    /**
     * 小主理手
     * @param map
     */
    public void xiaoxianxianzhusho(Map<String, String> map) {
        HttpMethod.getStringInstance().xiaoxianxianzhusho(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply fails with a fixed message before any JSON parsing.
                if (TextUtils.isEmpty(s)) {

                    mView.xiaoxianxianzhushoFail("获取数据失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // The data is logged for every status other than -1, before the
                            // success check, so failure replies are logged too.
                            L.i("帮助文档结果=====" + json.getData());

                            if (json.getStatus()==1) {

                                // Parsing happens only on status 1, so a failure reply whose data
                                // is not an array never reaches parseArray. The cast matches the
                                // ArrayList the view callback takes.
                                ArrayList<XiaoXianXianZhuShouBean> list = (ArrayList<XiaoXianXianZhuShouBean>) JSON.parseArray(json.getData(), XiaoXianXianZhuShouBean.class);

                                mView.xiaoxianxianzhushoSuccess(list);

                            } else {

                                mView.xiaoxianxianzhushoFail(json.getMsg());

                            }

                        }

                    }

                }

            }
            },context),map);

    }
}
