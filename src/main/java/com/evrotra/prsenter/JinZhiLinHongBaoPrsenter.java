/*
 * Two requests share one decoding path. take fetches a list of JinZhiLinHongBaoBean entries, and
 * is_take acts on one entry, carrying the caller's list position through to the view. Each reply
 * is read as a CodeBean, and only code 200 is decrypted with AESRandomKey and parsed as ResJson.
 * Status 1 reaches the success callback, -1 ends silently, and any other status passes the server
 * message to the failure callback. Replies with other codes produce no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.JinZhiLinHongBaoCallBack;
import com.evrotra.message.bean.JinZhiLinHongBaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class JinZhiLinHongBaoPrsenter extends BasePresenter<JinZhiLinHongBaoCallBack> {
    public void take(Map<String, String> map) {
        HttpMethod.getStringInstance().take(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.takeFail("获取数据失败");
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

                    // The data field holds a JSON array here, and it is parsed only when the
                    // status is 1.
                    if (resJson.getStatus() == 1) {
                        ArrayList<JinZhiLinHongBaoBean> chengYuanBean = (ArrayList<JinZhiLinHongBaoBean>) JSON.parseArray(resJson.getData(), JinZhiLinHongBaoBean.class);
                        mView.takeSuccess(chengYuanBean);
                    } else {
                        mView.takeFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * position is not sent to the server. The listener captures it and returns it with
     * is_takeSuccess, so the view knows which entry the reply belongs to.
     */
    public void is_take(Map<String, String> map, final int position) {
        HttpMethod.getStringInstance().is_take(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    // The failure callback receives only a message, never the position.
                    mView.is_takeFail("失败");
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
                        mView.is_takeSuccess(resJson.getMsg(), position);
                    } else {
                        mView.is_takeFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
