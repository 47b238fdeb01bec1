/*
 * Loads the list of banks for a ChaKanZhiChiDdYinHangCallBack view. getbank posts the caller's
 * params through HttpMethod, and the subscriber's onNext turns the reply into either a list of
 * XuanzeyinhangdialogBean or a failure message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChaKanZhiChiDdYinHangCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ChaKanZhiChiDdYinHangPrsenter extends BasePresenter<ChaKanZhiChiDdYinHangCallBack> {


    /**
     * 获取银行数据
     */
    public void getbank(Map<String, String> params) {
        HttpMethod.getStringInstance().getbank(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        // A null or empty reply is reported at once with a fixed message, before
                        // any parsing is tried.
                        if (TextUtils.isEmpty(resulte)) {
                            mView.getbankFail("获取数据失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        // Only code 200 goes on; any other code leaves the view without a
                        // callback.
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            // Decrypts the data field in place, so mresulte then holds plain
                            // ResJson JSON.
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else if (resJson.getStatus() == 1) {
                                L.i("银行列表==========" + resJson.getData());
                                // The ResJson data is itself a JSON array string; fastjson's
                                // parseArray returns a List, which is cast to ArrayList for the
                                // view.
                                ArrayList<XuanzeyinhangdialogBean> srtingLists = (ArrayList<XuanzeyinhangdialogBean>) JSON.parseArray(resJson.getData(), XuanzeyinhangdialogBean.class);
                                mView.getbankSuccesss(srtingLists);
                            } else {
                                // Statuses other than -1 and 1 pass the server's msg text on as
                                // the failure reason.
                                mView.getbankFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

}
