/*
 * Issues the main screen's independent requests and reports to the MainCallBack view held in
 * mView. Every method except getHostIP handles its reply the same way: an empty reply is rejected,
 * and the CodeBean envelope must carry code 200. Its data is then AES-decrypted and parsed into
 * ResJson, where status -1 ends silently and status 1 means success. mailList differs in writing
 * its result to AppContent and AppContent.cardServicel instead of the view, after giving each
 * contact a pinyin key.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.MainCallBack;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.HttpMethods;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.PinyinUtil;

import java.util.ArrayList;
import java.util.Map;

public class MainPrsenter extends BasePresenter<MainCallBack> {
    public void getHostIP(){
        // Uses HttpMethods with an untyped subscriber. The whole reply, converted with toString
        // and trimmed, is passed on as the host IP, with no envelope or decryption.
        HttpMethods.getStringInstance().getHostIP(new NoStringPorogressSubcxriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object object) {
                mView.getHostIPSuccess(object.toString().trim());
            }
        },context));
    }
    /**
     * Checks a scanned code. On status 1 the whole ResJson, not just its message, goes to
     * getcodeSuccess.
     */
    public void getcode(Map<String,String> params){
        HttpMethod.getStringInstance().getcode(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if(TextUtils.isEmpty(object)){
                    mView.getcodeFaile("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("扫描二维码结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if(resJson.getStatus() == 1){
                        mView.getcodeSuccess(resJson);
                    }else {
                        mView.getcodeFaile(resJson.getMsg());
                    }
                }
            }
        },context),params);
    }
    public void orderdelivery(Map<String,String> params){
        // Calls the confirmorder endpoint. The listener is untyped, so the reply arrives as an
        // Object and is turned into a string before the emptiness check.
        HttpMethod.getStringInstance().confirmorder(new StringProgressSubscriber<String>(new SubscriberOnNextListener() {


            @Override
            public void onNext(Object object) {
                if (TextUtils.isEmpty(object.toString())){
                    mView.orderdeliveryFail("请求超时");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object.toString(), CodeBean.class);
                if(codeBean.getCode() == 200){
                    ResJson resJson = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        L.i("发货结果========="+resJson.getData());
                        mView.orderdeliverySuccess(resJson.getMsg());
                    }else {
                        mView.orderdeliveryFail(resJson.getMsg());
                    }
                }else {
                    // A non-200 code reports the envelope's data, not decrypted, as the failure
                    // message.
                    mView.orderdeliveryFail(codeBean.getData());
                }
            }
        },context),params);
    }
    /**
     * Loads contacts without notifying the view. An empty reply, a non-200 code and any status
     * other than 1 are all dropped.
     */
    public void mailList(Map<String,String> params){
        HttpMethod.getStringInstance().mailList(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if (TextUtils.isEmpty(object)){
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("首页通讯录查询结果结果======"+decrypt);
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        ArrayList<MailListBean> mailListBeans= (ArrayList<MailListBean>) JSON.parseArray(resJson.getData(),MailListBean.class);
                        // Each contact gets a sort key from the first-letter pinyin of the first
                        // non-empty field among fname, nick and account. For example, a contact
                        // with an empty fname but a set nick is keyed from its nick. If all three
                        // fields are empty, the key is #.
                        for (MailListBean b:mailListBeans){
                            if (!TextUtils.isEmpty(b.getFname()))
                                b.setPinyin(PinyinUtil.getPinYinFristHeadChar(b.getFname()));
                            else if (!TextUtils.isEmpty(b.getNick()))
                                b.setPinyin(PinyinUtil.getPinYinFristHeadChar(b.getNick()));
                            else if (!TextUtils.isEmpty(b.getAccount())){
                                b.setPinyin(PinyinUtil.getPinYinFristHeadChar(b.getAccount()));
                            }else {
                                b.setPinyin("#");
                            }
                        }
                        // The keyed list is handed to cardServicel and then stored in
                        // AppContent.arrayList; both receive the same list reference.
                        AppContent.cardServicel.gengxintongxunlu(mailListBeans);
                        AppContent.arrayList=mailListBeans;
                    }
                }
            }
        },context),params);
    }
    /**
     * Checks for app updates. Besides -1, status -2 also ends with no callback. Status 1 parses
     * the data as a list of BanBeanGengXinBean for versionSuccess, and any other status sends its
     * message to versionFali.
     */
    public void version(Map<String,String> params){
        HttpMethod.getStringInstance().version(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                if(TextUtils.isEmpty(object)){
                    mView.versionFali("获取数据失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(object, CodeBean.class);
                if(codeBean.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("app版本结果======"+decrypt);

                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    if(resJson.getStatus() == -1){
                        return;
                    }
                    if(resJson.getStatus() == -2){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        ArrayList<BanBeanGengXinBean> vresionBean= (ArrayList<BanBeanGengXinBean>) JSON.parseArray(resJson.getData(),BanBeanGengXinBean.class);
                        mView.versionSuccess(vresionBean);
                    }else {
                        mView.versionFali(resJson.getMsg());
                    }
                }
            }
        },context),params);
    }
}
