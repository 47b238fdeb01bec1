/*
 * Presenter that fetches order information and reports the result to the view. It builds its
 * listener from the raw SubscriberOnNextListener, so the reply arrives as an Object and is turned
 * into text with toString before it is checked and parsed. After that it follows the same
 * two-layer decode as its siblings: outer CodeBean, AES decryption of data, inner ResJson status.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XiaoFeiZheYanQuanCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class XiaoFeiZheYanQuanPrsenter extends BasePresenter<XiaoFeiZheYanQuanCallBack>{
    //订单信息
    public void orderInfo(Map<String,String>map){
        HttpMethod.getStringInstance().orderInfo(new StringProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // An empty reply goes to the else branch at the bottom and is reported to the view
                // as a timeout.
                if(!TextUtils.isEmpty(o.toString())){
                    CodeBean code = JSON.parseObject(o.toString(), CodeBean.class);
                    if(code.getCode() == 200){
                        ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()), ResJson.class);
                        // Status -1 ends with no view call. Status 1 passes only the message text
                        // to the view, while the data field is just logged.
                        if(resJson.getStatus() == -1){
                            return;
                        }else if(resJson.getStatus() == 1){
                            L.i("订单详情查询结果========="+resJson.getData());
                            mView.orderInfoSuccess(resJson.getMsg());
                        }else {
                            mView.orderInfoFail(resJson.getMsg());
                        }
                    }else {
                        // For a code other than 200 the outer data field, not decrypted, becomes
                        // the failure text.
                        mView.orderInfoFail(code.getData());
                    }
                }else {
                    mView.orderInfoFail("请求超时");
                }
            }
        },context),map);



    }
}
