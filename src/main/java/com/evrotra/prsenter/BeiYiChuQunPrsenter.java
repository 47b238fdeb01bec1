/*
 * Fetches the list of members removed from a group and passes it to the view. out_list sends the
 * caller's map through HttpMethod and unwraps the reply in four steps: an empty check, the
 * CodeBean envelope, AES decryption and then ResJson.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BeiYiChuQunCallBack;
import com.evrotra.message.bean.TuiQunChengYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * 被移除群
 */
public class BeiYiChuQunPrsenter extends BasePresenter<BeiYiChuQunCallBack> {

    public void out_list(Map<String, String> map) {
        HttpMethod.getStringInstance().out_list(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply fails with a fixed message and nothing is parsed.
                if (TextUtils.isEmpty(s)) {
                    mView.out_listFali("获取数据失败");
                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        // The whole decrypted payload is logged before it is parsed.
                        L.i("获取移除列表结果======" + data);

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // The data is parsed as a TuiQunChengYuanBean array before the status
                            // is checked, for every status other than -1. The list reaches the
                            // view only when the status is 1.
                            ArrayList<TuiQunChengYuanBean> bean = (ArrayList<TuiQunChengYuanBean>) JSON.parseArray(json.getData(), TuiQunChengYuanBean.class);

                            if (json.getStatus() == 1) {

                                mView.out_listSuccess(bean);

                            } else {

                                mView.out_listFali(json.getMsg());

                            }

                        }


                    }

                }
            }
        }, context), map);
    }
}
