/*
 * Runs three transfer requests for the QueRenZhuanZhuangCallBack view: accepting a transfer,
 * loading its details and refunding it. Each method hands its request map to HttpMethod with a
 * subscriber whose onNext parses the reply as a CodeBean and goes on only for code 200. It then
 * decrypts the data field through AESRandomKey and reads it as a ResJson. Status 1 calls the
 * success callback, status -1 returns silently, and any other status reports the server message as
 * a failure. Every method here reports an empty reply as a failure with a fixed text.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QueRenZhuanZhuangCallBack;
import com.evrotra.message.bean.GettransferBean;
import com.evrotra.message.bean.TuiHuanZhuanZhuangBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

public class QueRenZhuanZhuangPrsenter extends BasePresenter<QueRenZhuanZhuangCallBack> {
    /**
     * 确认转账
     * @param map
     */
    public void receivetransfer(Map<String,String> map) {
        HttpMethod.getStringInstance().receivetransfer(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty or null reply is reported as a failure with a fixed text before any
                // parsing is tried.
                if (TextUtils.isEmpty(s)){
                    mView.receivetransferFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                // Replies with any code other than 200 fall through with no callback, so the view
                // hears nothing for them.
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("转账确认结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    // The success path passes the ResJson data string through unparsed, so the
                    // view must decode it itself.
                    if (resJson.getStatus()==1)
                        mView.receivetransferSuccess(resJson.getData());
                    else
                        mView.receivetransferFail(resJson.getMsg());
                }
            }
        },context),map);
    }

    /**
     * 获取转账详情
     * @param map
     */
    public void gettransfer(Map<String,String> map) {
        HttpMethod.getStringInstance().gettransfer(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.gettransferFail("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("转账详情结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    // Status -1 ends quietly; for example, status 0 with a message goes to
                    // gettransferFail with that message.
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1){
                        // The data string is parsed a second time, here into GettransferBean,
                        // since ResJson holds it as text.
                        GettransferBean gettransferBean = JSON.parseObject(resJson.getData(),GettransferBean.class);
                        mView.gettransferSuccess(gettransferBean);
                    }

                    else
                        mView.gettransferFail(resJson.getMsg());
                }
            }
        },context),map);
    }
    /**
     * 退还转账
     * @param map
     */
    public void refundtransfer(Map<String,String> map) {
        HttpMethod.getStringInstance().refundtransfer(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.refundtransferFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("转账退还结果======" + data);
                    ResJson resJson =  JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus()== -1)return;
                    if (resJson.getStatus()==1){
                        // As with the detail request, the inner data string is mapped into its own
                        // bean, here TuiHuanZhuanZhuangBean, before the view sees it.
                        TuiHuanZhuanZhuangBean bean = JSON.parseObject(resJson.getData(),TuiHuanZhuanZhuangBean.class);
                        mView.refundtransferSuccess(bean);
                    }
                    else
                        mView.refundtransferFail(resJson.getMsg());
                }
            }
        },context),map);
    }

}
