/*
 * mute fetches a list of JingZhiFaYanBean entries, and is_mute sends a request for a single entry,
 * returning the caller's position on success. Both decode the same way: a CodeBean with code 200
 * is AES-decrypted and read as ResJson. Status 1 means success, -1 means a silent return, and any
 * other status means failure with the server message. Codes other than 200 produce no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.JingZhiFaYanCallBack;
import com.evrotra.message.bean.JingZhiFaYanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class JingZhiFaYanPrsenter extends BasePresenter<JingZhiFaYanCallBack> {
    public void mute(Map<String, String> map) {
        HttpMethod.getStringInstance().mute(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.muteFail("失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("群资料查询结果结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // In mute the list is parsed from data whatever the status, but only the
                    // status 1 branch hands it to the view.
                    ArrayList<JingZhiFaYanBean> chengYuanBean = (ArrayList<JingZhiFaYanBean>) JSON.parseArray(resJson.getData(), JingZhiFaYanBean.class);
                    if (resJson.getStatus() == 1) {
                        mView.muteSuccess(chengYuanBean);
                    } else {
                        mView.muteFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * position is final so the anonymous listener can capture it and pass it back through
     * is_muteSuccess.
     */
    public void is_mute(Map<String, String> map, final int position) {
        HttpMethod.getStringInstance().is_mute(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    // On an empty reply, is_muteFali gets a fixed message and no position.
                    mView.is_muteFali("获取数据失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("群成员查询结果结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }

                    if (resJson.getStatus() == 1) {
                        mView.is_muteSuccess(resJson.getMsg(), position);
                    } else {
                        mView.is_muteFali(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

}
