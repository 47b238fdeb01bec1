/*
 * Fetches the groups matching the caller's parameters through my_group and delivers them to the
 * attached view as a list of WoDeQunLiaoBean. The reply is a CodeBean whose data, when the code is
 * 200, is decrypted once, logged and parsed as a ResJson. Status 1 yields the list, -1 yields
 * nothing, and any other status passes the message to my_groupFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoChuangJianDeQunLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoChuangJianDeQunLiaoPrsenter extends BasePresenter<WoChuangJianDeQunLiaoCallBack> {
    public void my_group(Map<String, String> stringStringMap) {
        // The subscriber is created as a raw type while the listener is typed to String, so onNext
        // still receives the reply as a String.
        HttpMethod.getStringInstance().my_group(new StringProgressSubscriber(new SubscriberOnNextListener<String>() {


            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)) {
                    mView.my_groupFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======" + res);
                    ResJson resJson = JSON.parseObject(res, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        // On status 1 the data field must be a JSON array. fastjson's parseArray
                        // returns a List, which is cast to ArrayList for the view callback.
                        ArrayList<WoDeQunLiaoBean> codeBeen = (ArrayList<WoDeQunLiaoBean>) JSON.parseArray(resJson.getData(), WoDeQunLiaoBean.class);
                        mView.my_groupSuccess(codeBeen);
                    } else {
                        mView.my_groupFail(resJson.getMsg());
                    }
                }
            }
        }, context), stringStringMap);
    }

}
