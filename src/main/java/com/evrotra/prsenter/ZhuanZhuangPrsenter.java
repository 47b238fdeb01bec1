/*
 * Runs three requests for the ZhuanZhuangCallBack view: getamount, financetransfer and
 * verify_chat. Each sends the caller's map and unwraps the reply in the same order. The raw text
 * parses into a CodeBean, and only code 200 leads to decrypting its data with AESRandomKey and
 * parsing a ResJson. Status 1 goes to the success callback, -1 stops with no callback, and every
 * other status, -2 included, goes to the failure callback with the server message. An empty reply
 * gives a fixed failure text, and a code other than 200 gives no callback.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuanZhuangCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.message.bean.ZhuanZhangBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class ZhuanZhuangPrsenter extends BasePresenter<ZhuanZhuangCallBack> {

    /**
     * Status 1 data is parsed as a single GetamountBean object rather than a list.
     */
    public void getamount(Map<String, String> map){
        HttpMethod.getStringInstance().getamount(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    mView.getamountFail("获取数据失败");
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("获取金额配置结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        // Only -1 is dropped here. A -2 falls through to getamountFail along with
                        // its message.
                        if (resJson.getStatus()==-1)return;

                        if (resJson.getStatus()==1){
                            GetamountBean getamount=JSON.parseObject(resJson.getData(),GetamountBean.class);
                            mView.getamountSuccess(getamount);
                        }else {
                            mView.getamountFail(resJson.getMsg());
                        }
                    }
                }

            }
        },context),map);
    }

    /**
     * Status 1 data is parsed as a ZhuanZhangBean and handed to financetransferSuccess. A failing
     * status passes the server message to financetransferFail.
     */
    public void financetransfer(Map<String, String> map){
        HttpMethod.getStringInstance().financetransfer(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    mView.financetransferFail("失败");
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("转账结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        if (resJson.getStatus()==-1)return;

                        if (resJson.getStatus()==1){
                            ZhuanZhangBean getamount=JSON.parseObject(resJson.getData(),ZhuanZhangBean.class);
                            mView.financetransferSuccess(getamount);
                        }else {
                            mView.financetransferFail(resJson.getMsg());
                        }
                    }
                }

            }
        },context),map);
    }
    //    聊天验证
    public void verify_chat(Map<String, String> map, final String type){
        // type is final so the anonymous listener can return it with both callbacks, letting the
        // view tell which verification replied. On success the view receives only type, not the
        // server message.
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)){
                    mView.verify_chatFail("获取数据失败",type);
                }else {
                    CodeBean codeBean = JSON.parseObject(result,CodeBean.class);
                    if (codeBean.getCode()==200){
                        String res = AESRandomKey.getInstance().decrypt(codeBean.getData());
                        L.i("聊天验证结果======"+res);
                        ResJson resJson = JSON.parseObject(res,ResJson.class);
                        // As in the other methods, a -1 status returns silently, while a -2
                        // reaches verify_chatFail.
                        if (resJson.getStatus()==-1)return;

                        if (resJson.getStatus()==1){
                            mView.verify_chatSuccess(type);
                        }else {
                            mView.verify_chatFail(resJson.getMsg(),type);
                        }
                    }
                }

            }
        },context),map);
    }
}
