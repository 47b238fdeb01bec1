/*
 * Manages listings the user has taken down: it fetches that list, puts one item back up, or
 * deletes one for good. Each method sends its map through the shared HttpMethod string instance
 * with a NoStringPorogressSubcxriber built on the inherited context. It then unwraps the reply as
 * a CodeBean, AES-decrypted data and a ResJson. Status 1 reaches a success callback on mView, and
 * any other status except -1 reaches the matching failure callback. The two item actions echo the
 * caller's position back, so the view knows which row the answer is for.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.YiXiaJiaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

//*******已下架************
public class YiXiaJiaPrsenter extends BasePresenter<YiXiaJiaCallBack> {

    //已下架列表
    public void myrelease(Map<String, String> mapString) {

        HttpMethod.getStringInstance().myrelease(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                // An empty body is the only case reported here without reading a server message.
                if (TextUtils.isEmpty(json)) {
                    mView.myreleaseFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                // A code other than 200 returns with no callback at all.
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    // Status -1 exits before the log line below, so such replies are neither
                    // logged nor shown.
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    L.i("我发布的上架查询结果====" + jsonObject1.getData());
                    if (jsonObject1.getStatus() == 1) {
                        // Each element of the decrypted data array is mapped to a
                        // ChuShouZhongBean, and the list goes to the view as it is.
                        ArrayList<ChuShouZhongBean> chuShouZhongBean = (ArrayList<ChuShouZhongBean>) JSON.parseArray(jsonObject1.getData(), ChuShouZhongBean.class);
                        mView.myreleaseSuccess(chuShouZhongBean);

                    } else {
                        mView.myreleaseFali(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //重新上架返回结果
    public void goodstatus(Map<String, String> mapString, int position) {
        // position is not sent to the server. The listener holds it and returns it only on
        // success, so a call with position 3 that succeeds yields goodstatusSuccess(msg, 3).
        HttpMethod.getStringInstance().goodstatus(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {

                if (TextUtils.isEmpty(json)) {
                    mView.goodstatusFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    L.i("优惠券上下架结果====" + jsonObject1.getData());
                    if (jsonObject1.getStatus() == 1) {
                        mView.goodstatusSuccess(jsonObject1.getMsg(), position);
                    } else {
                        // The failure callback gets no position, so it alone cannot tell the view
                        // which row failed.
                        mView.goodstatusFali(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }

    //下架完全删除
    public void goodsdel(Map<String, String> mapString, int position) {
        // Follows the same flow as goodstatus, differing only in the endpoint and in the callbacks
        // it reports to.
        HttpMethod.getStringInstance().goodsdel(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {

                if (TextUtils.isEmpty(json)) {
                    mView.goodsdelFali("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(json, CodeBean.class);
                if (bean.getCode() == 200) {
                    String jsonMessage = AESRandomKey.getInstance().decrypt(bean.getData());
                    ResJson jsonObject1 = JSON.parseObject(jsonMessage, ResJson.class);
                    if (jsonObject1.getStatus() == -1) {
                        return;
                    }
                    L.i("优惠券上下架结果====" + jsonObject1.getData());
                    if (jsonObject1.getStatus() == 1) {
                        mView.goodsdelSuccess(jsonObject1.getMsg(), position);
                    } else {
                        mView.goodsdelFali(jsonObject1.getMsg());
                    }
                }
            }
        }, context), mapString);
    }
}
