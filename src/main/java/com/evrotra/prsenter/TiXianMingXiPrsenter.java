/*
 * Loads the withdrawal history. withdrawrecord sends the caller's map through HttpMethod with a
 * progress subscriber. The callback parses a CodeBean, decrypts its data into a ResJson, and on
 * status 1 maps data into a TiXianMingXiBean for withdrawrecordSuccess. Other statuses except -1
 * go to withdrawrecordFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TiXianMingXiCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.TiXianMingXiBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/***
 *  提现明细
 */
public class TiXianMingXiPrsenter  extends BasePresenter<TiXianMingXiCallBack> {
    /**
     * The caller's map makes up the entire request.
     */
    public void withdrawrecord(Map<String, String> map){
        HttpMethod.getStringInstance().withdrawrecord(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // A null or empty body is reported as failure before parsing.
                if (TextUtils.isEmpty(o)){
                    mView.withdrawrecordFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // Non-200 codes end with no view callback.
                if (codeBean.getCode()==200){
                    final ResJson resJson= JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()),ResJson.class);
                     // Status -1 returns without notifying the view.
                     if (resJson.getStatus()==-1){
                        return;
                    }
                    // Logging decrypts data again instead of reusing the text parsed above.
                    L.i("返回结果===="+AESRandomKey.getInstance().decrypt(codeBean.getData()));
                    if (resJson.getStatus()==1){
                        // data is mapped as one object with no records patching.
                        TiXianMingXiBean tiXianMingXiBean= JSON.parseObject(resJson.getData(),TiXianMingXiBean.class);
                        mView.withdrawrecordSuccess(tiXianMingXiBean);
                    }else {
                        mView.withdrawrecordFail(resJson.getMsg());
                    }
                }

            }
        },context),map);
    }
}
