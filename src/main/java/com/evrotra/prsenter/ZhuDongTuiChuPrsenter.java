/*
 * Fetches the out_list and reports it to the inherited mView. out_list creates a
 * StringProgressSubscriber whose listener decrypts and parses the reply. It then hands that
 * subscriber and the caller's params to the shared HttpMethod instance.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuDongTuiChuCallBack;
import com.evrotra.message.bean.TuiQunChengYuanBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class ZhuDongTuiChuPrsenter extends BasePresenter<ZhuDongTuiChuCallBack> {
    public void out_list(Map<String, String> params) {
        StringProgressSubscriber sub = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // Empty responses fail with a fixed text, while a non-200 outer code leaves the
                // view without any callback.
                if (TextUtils.isEmpty(response)) {
                    mView.out_listFali("获取数据失败");
                } else {
                    CodeBean bean = JSON.parseObject(response, CodeBean.class);
                    if (bean.getCode() == 200) {
                        String data = AESRandomKey.getInstance().decrypt(bean.getData());
                        L.i("获取移除列表结果======" + data);
                        ResJson res = JSON.parseObject(data, ResJson.class);
                        // Status -1 stops silently; -2 gets no special handling here and falls to
                        // the failure branch with the server's msg.
                        if (res.getStatus() == -1) {
                            return;
                        }
                        if (res.getStatus() == 1) {
                            // With status 1, data must be a JSON array; each element becomes a
                            // TuiQunChengYuanBean in the list passed on.
                            ArrayList<TuiQunChengYuanBean> tuiQunChengYuanBeen = (ArrayList<TuiQunChengYuanBean>) JSON.parseArray(res.getData(), TuiQunChengYuanBean.class);
                            mView.out_listSuccess(tuiQunChengYuanBeen);
                        } else {
                            mView.out_listFali(res.getMsg());
                        }
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().out_list(sub, params);
    }
}
