/*
 * Asks the server for a list through HttpMethod.apply_list and reports the outcome to the
 * inherited mView. The reply is read as a CodeBean. With code 200 its data is decrypted by the
 * AESRandomKey singleton and parsed as a ResJson. Status 1 yields a list of NewFriendBean for
 * apply_listSuccess, and any status but -1 sends msg to apply_listFail.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.NewFriendCallBack;
import com.evrotra.maillist.bean.NewFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class NewFriendPrsenter extends BasePresenter<NewFriendCallBack>{


    /**
     * The dataMap goes into the request exactly as the caller built it. An empty reply fails at
     * once with a fixed message, while a non-200 code or status -1 ends with no callback.
     */
    public void apply_list(Map<String,String> dataMap){
        HttpMethod.getStringInstance().apply_list(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if(TextUtils.isEmpty(data)){
                    NewFriendPrsenter.this.mView.apply_listFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(data,CodeBean.class);
                if(codeBean.getCode()==200){
                    String data_json=AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("好友申请列表查询结果======"+data_json);
                    ResJson resJson= JSON.parseObject(data_json,ResJson.class);
                    if(resJson.getStatus()==-1){
                        return;
                    }
                    if(resJson.getStatus()==1){
                        ArrayList<NewFriendBean> list= (ArrayList<NewFriendBean>) JSON.parseArray(resJson.getData(),NewFriendBean.class);
                        mView.apply_listSuccess(list);
                    }else
                        mView.apply_listFail(resJson.getMsg());
                }
            }
        },context),dataMap);
    }
}
