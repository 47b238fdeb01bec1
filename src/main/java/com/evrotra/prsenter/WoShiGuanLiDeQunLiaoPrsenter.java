/*
 * Requests a group list of WoDeQunLiaoBean items and reports it to WoShiGuanLiDeQunLiaoCallBack.
 * my_group passes params and a subscriber to HttpMethod.getStringInstance().my_group. onNext
 * parses the reply as a CodeBean, runs a code-200 data field through AESRandomKey's decrypt, and
 * reads a ResJson from the result.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.WoShiGuanLiDeQunLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class WoShiGuanLiDeQunLiaoPrsenter extends BasePresenter<WoShiGuanLiDeQunLiaoCallBack> {

    /**
     * 我管理的群聊查询
     *
     * @param params
     */

    public void my_group(Map<String, String> params) {
        // An empty reply reports 获取数据失败 (failed to get data) and returns before any parsing.
        HttpMethod.getStringInstance().my_group(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)) {
                    mView.my_groupFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(t, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String result = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======" + result);
                    ResJson resJson = JSON.parseObject(result, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    // The data is parsed as a WoDeQunLiaoBean array before the status is checked.
                    // Only status 1 hands the list to my_groupSuccess; other statuses send msg to
                    // my_groupFail.
                    ArrayList<WoDeQunLiaoBean> list = (ArrayList<WoDeQunLiaoBean>) JSON.parseArray(resJson.getData(), WoDeQunLiaoBean.class);
                    if (resJson.getStatus() == 1) {
                        mView.my_groupSuccess(list);
                    } else {
                        mView.my_groupFail(resJson.getMsg());
                    }
                }

            }
        }, context), params);

    }


}
