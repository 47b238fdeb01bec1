/*
 * Manages the user's published coupon listings for a ChuShouZhongCallBack view: myrelease queries
 * the listings and goodstatus puts one on or off sale. Both send the caller's params through
 * HttpMethod and handle the reply the same way. That means an empty check, CodeBean code 200, AES
 * decryption, then a ResJson status check where -1 is ignored, 1 succeeds and other statuses fail
 * with msg. goodstatus carries a list position through to its success callback so the view knows
 * which item changed.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChuShouZhongCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ChuShouZhongPrsenter extends BasePresenter<ChuShouZhongCallBack> {




    /**获取--我发布的优品券上下架查询
     */
    public void myrelease(Map<String, String> params) {
        HttpMethod.getStringInstance().myrelease(
                new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // An empty reply is reported with a fixed message before any parsing.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.myreleaseFali("发布失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        // Codes other than 200 produce no callback.
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                // Data is logged for every status except -1, before the success
                                // check.
                                L.i("我发布的上架查询结果===="+resJson.getData());
                                if (resJson.getStatus() == 1) {
                                    // Data is a JSON array of listings, each parsed into
                                    // ChuShouZhongBean.
                                    ArrayList<ChuShouZhongBean> srtingLists = (ArrayList<ChuShouZhongBean>) JSON.parseArray(resJson.getData(), ChuShouZhongBean.class);
                                    mView.myreleaseSuccess(srtingLists);
                                } else {
                                    mView.myreleaseFali(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), params);
    }

    /**优品券上下架
     */
    public void goodstatus(Map<String, String> params, int position) {
        // position is never sent to the server; the listener keeps it and returns it on success.
        HttpMethod.getStringInstance().goodstatus(
                new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // Empty reply: report the fixed failure text and stop.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.goodstatusFali("下架失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // -1 ends with no callback; 1 reports msg with position, and other
                            // statuses report msg alone.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                L.i("优惠券上下架结果===="+resJson.getData());
                                if (resJson.getStatus() == 1) {
                                   mView.goodstatusSuccess(resJson.getMsg(),position);
                                } else {
                                    mView.goodstatusFali(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), params);
    }
}
