/*
 * Fetches all of the user's group chats. my_group sends the caller's map with a progress
 * subscriber. The callback decrypts the CodeBean data once, logs it, and parses it as a ResJson.
 * On status 1 it maps the data array into WoDeQunLiaoBean items for my_groupSuccess.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.SuoYouQunLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

/***
 *  所有群聊
 */
public class SuoYouQunLiaoPrsenter  extends BasePresenter<SuoYouQunLiaoCallBack> {
    /**
     * Request parameters are supplied wholly by the caller's map.
     */
    public void my_group(Map<String, String> map){
        HttpMethod.getStringInstance().my_group(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // An empty reply is reported as a failure without parsing.
                if (TextUtils.isEmpty(o)){
                    mView.my_groupFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(o,CodeBean.class);
                // Non-200 codes skip the block, and the view gets no callback.
                if (codeBean.getCode()==200){
                    // The decrypted text is held in ress so the log and the parse share a single
                    // decryption.
                    String ress=AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("通讯录查询结果结果======"+ress);
                    final ResJson resJson= JSON.parseObject(ress,ResJson.class);
                    // Status -1 exits without telling the view.
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        // data must be a JSON array; the cast depends on fastjson returning an
                        // ArrayList.
                        ArrayList<WoDeQunLiaoBean> woDeQunLiaoBeans= (ArrayList<WoDeQunLiaoBean>) JSON.parseArray(resJson.getData(),WoDeQunLiaoBean.class);
                        mView.my_groupSuccess(woDeQunLiaoBeans);
                    }else {
                        mView.my_groupFail(resJson.getMsg());
                    }

                }

            }
        },context),map);
    }
}
