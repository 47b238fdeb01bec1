/*
 * Handles a group's unclaimed red packets for a ChangShiJianWeiLinQuDeHongBaoCall view: undonered
 * lists them and allredreceive claims them all in one request. Both follow the same chain: an
 * empty check, CodeBean code 200, AES decryption, then a ResJson status check. Both report through
 * paired Success and Fali callbacks. The two calls share no state here, so the caller decides
 * their order.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChangShiJianWeiLinQuDeHongBaoCall;
import com.evrotra.message.bean.ChangShiJianWeiLingQuHongBaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ChangShiJianWeiLinQuDeHongBaoPrsenter extends BasePresenter<ChangShiJianWeiLinQuDeHongBaoCall> {


    /**
     * 未领取红包列表
     */
    public void undonered(Map<String, String> params) {
        HttpMethod.getStringInstance().undonered(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // A null or empty reply maps to the fixed "获取数据失败" message without
                        // touching the parser.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.undoneredFali("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        // Codes other than 200 fall through with no callback.
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            // The envelope's data is encrypted; after this line mresulte is the
                            // readable ResJson text, which is also logged.
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            L.i("群未领红包结果======" + mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Status -1 is ignored, 1 yields the list, and anything else reports
                            // msg.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else if (resJson.getStatus() == 1) {
                                //红包列表
                                ArrayList<ChangShiJianWeiLingQuHongBaoBean> srtingLists = (ArrayList<ChangShiJianWeiLingQuHongBaoBean>) JSON.parseArray(resJson.getData(), ChangShiJianWeiLingQuHongBaoBean.class);
                                // The parsed list goes straight to the view; an empty JSON array
                                // gives an empty list.
                                mView.undoneredSuccess(srtingLists);

                            } else {
                                mView.undoneredFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }


    /**
     * 一键领取红包
     */
    public void allredreceive(Map<String, String> params) {
        // Claims all pending red packets with the caller's params; only msg is read from the
        // reply, never data.
        HttpMethod.getStringInstance().allredreceive(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        if (TextUtils.isEmpty(resulte)) {
                            mView.allredreceiveFali("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            L.i("一键领取红包结果======" + mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Unlike undonered, -1 is not singled out here: any status other than
                            // 1, including -1, reaches allredreceiveFali with msg.
                            if (resJson.getStatus() == 1) {
                                mView.allredreceiveSuccess(resJson.getMsg());
                            } else {
                                mView.allredreceiveFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

}
