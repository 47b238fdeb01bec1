/*
 * Fetches app version records and hands them to the view as a list of BanBeanGengXinBean. version
 * sends the caller's map through HttpMethod. Its listener checks for an empty reply, unwraps the
 * CodeBean envelope, decrypts and logs the payload, and on status 1 parses ResJson's data as a
 * JSON array.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BanBeanGengXinCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * 版本更新
 */
public class BanBeanGengXinPrsenter extends BasePresenter<BanBeanGengXinCallBack> {

    /**
     * 获取版本
     */
    public void version(Map<String, String> map) {
        HttpMethod.getStringInstance().version(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply goes straight to versionFali with a fixed message, before
                // any parsing.
                if (TextUtils.isEmpty(s)) {

                    mView.versionFali("获取数据失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        // The decrypted text is logged before it is parsed, so the raw payload
                        // shows whatever status it carries.
                        L.i("app版本结果======" + data);

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            if (json.getStatus() == 1) {

                                // The data field holds a JSON array string. parseArray's List is
                                // cast to ArrayList to match the parameter type of the view
                                // callback.
                                ArrayList<BanBeanGengXinBean> list = (ArrayList<BanBeanGengXinBean>) JSON.parseArray(json.getData(), BanBeanGengXinBean.class);

                                mView.versionSuccess(list);

                            } else {

                                mView.versionFali(json.getMsg());

                            }

                        }

                    }

                }

            }
        }, context), map);
    }

}
