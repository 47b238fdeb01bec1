/*
 * Builds a paged goods query, signs it through MapProcessingUtils and sends it. The reply is
 * decoded like the other presenters' replies: a CodeBean with code 200 is AES-decrypted and read
 * as ResJson. Status 1 passes a list of DuoDuoTuiJianBean to goodsSuccess, -1 stops silently, and
 * any other status calls goodsFail with the server message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.LeiBieLiebiaoCallBack;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class LeiBieLiebiaoPrsenter extends BasePresenter<LeiBieLiebiaoCallBack> {
    public void goods(int page, int typeId, String name, int sort) {
        // A TreeMap keeps the keys sorted when the map is passed to getMap for signing.
        Map<String, String> map = new TreeMap();
        /**
         * type_id、sotr 为 -1 时不传
         */
        if (typeId != -1)
            map.put("type_id", "" + typeId);
        // name is left out when it is null or empty.
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        // The sort value travels under the key sotr, exactly as the server side reads it.
        if (sort != -1)
            map.put("sotr", "" + sort);
        /**
         * 单页条数默认10条
         */
        map.put("page", "" + page);
        // Example: goods(2, -1, "", -1) sends only page=2 and limit=10.
        map.put("limit", "10");
        HttpMethod.getStringInstance().goods(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.goodsFail("获取数据失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    L.i("优惠券列表搜索结果=====" + resJson.getData());

                    // The list is parsed before the status check, but only the status 1 branch
                    // gives it to the view.
                    ArrayList<DuoDuoTuiJianBean> duoDuoTuiJianBeans = (ArrayList<DuoDuoTuiJianBean>) JSON.parseArray(resJson.getData(), DuoDuoTuiJianBean.class);
                    if (resJson.getStatus() == 1) {
                        mView.goodsSuccess(duoDuoTuiJianBeans);
                    } else {
                        mView.goodsFail(resJson.getMsg());
                    }
                }
            }
        }, context), MapProcessingUtils.getInstance().getMap(map));
    }
}
