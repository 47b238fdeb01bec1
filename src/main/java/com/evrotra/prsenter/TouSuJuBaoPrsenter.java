/*
 * Fetches the list of complaint types for the complaint screen, sending the caller's map
 * unchanged. An empty reply fails. A 200 wrapper code has its data decrypted with AESRandomKey
 * into a ResJson, where status -1 ends without a callback, 1 parses a list for
 * complaints_typeSuccess, and other statuses pass the server message to complaints_typeFail. A
 * non-200 code produces no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TouSuJuBaoCallBack;
import com.evrotra.message.bean.TouSuJuBaoBan;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * 举报投诉
 *
 */
public class TouSuJuBaoPrsenter extends BasePresenter<TouSuJuBaoCallBack> {

    /**
     * 投诉类型
     */
    public void complaints_type(Map<String, String> map) {

        HttpMethod.getStringInstance().complaints_type(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                if (TextUtils.isEmpty(s)) {
                    mView.complaints_typeFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    // The reply is logged only after the -1 check, so a -1 reply leaves no log
                    // line.
                    L.i("投诉类型查询结果=====" + json.getData());
                    if (json.getStatus() == 1) {
                        // "[]" yields an empty list, which is still reported as success.
                        ArrayList<TouSuJuBaoBan> touSuJuBaoBeans = (ArrayList<TouSuJuBaoBan>) JSON.parseArray(json.getData(), TouSuJuBaoBan.class);
                        mView.complaints_typeSuccess(touSuJuBaoBeans);
                    } else {
                        mView.complaints_typeFail(json.getMsg());
                    }
                }
            }
        }, context), map);

    }


}
