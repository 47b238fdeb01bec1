/*
 * Presenter for a store details screen: it fetches the store record and checks whether a user is
 * already a friend. Both requests follow the shared path of an empty body, CodeBean code 200, AES
 * decryption and ResJson status, and they report through mView. merchant shows a progress
 * subscriber while verif_friend does not. Neither call depends on the other, and they share no
 * state beyond the inherited view and context.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.DianPuXiangQingCallBack;
import com.evrotra.home.bean.DianPuXiangQingBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

/**
 * 功能 ：店铺详情界面
 */

public class DianPuXiangQingPrsenter extends BasePresenter<DianPuXiangQingCallBack> {

    //获取店铺详情
    public void merchant(Map<String, String> map) {
        // The caller's map is sent unchanged to the merchant endpoint.
        HttpMethod.getStringInstance().merchant(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {

                // An empty or null body reports a fixed failure text before any parsing.
                if (TextUtils.isEmpty(t)) {
                    mView.merchantFail("获取数据失败");
                    return;
                }

                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    // Status -1 returns with no view call.
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // Only the inner data field is logged, and only on success; failed or -1
                        // responses are not logged.
                        L.i("获取店铺详情成功======" + resJson.getData());
                        // The data field becomes a DianPuXiangQingBean that is passed straight to
                        // merchantSuccesss.
                        DianPuXiangQingBean dianPuXiangQingBean = JSON.parseObject(resJson.getData(), DianPuXiangQingBean.class);
                        mView.merchantSuccesss(dianPuXiangQingBean);
                    } else {
                        mView.merchantFail(resJson.getMsg());
                    }

                }
            }
        }, context), map);

    }


    //判断是否已添加好友
    public void verif_friend(Map<String, String> parmars, final int posinn) {
        // posinn is not sent; it is returned unchanged to verif_friendSuccess so the view can
        // match the result to its request.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)) {
                    mView.verif_friendFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======" + data);
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // Unlike the version in DanLiaoPrsenter, VerifFriendBean is parsed only inside
                    // the success branch, so failure payloads are never converted.
                    if (resJson.getStatus() == 1) {
                        VerifFriendBean verifFriendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                        mView.verif_friendSuccess(verifFriendBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }
            }

        }, context), parmars);

    }

}
