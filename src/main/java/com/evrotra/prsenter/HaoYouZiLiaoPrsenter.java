/*
 * Runs five requests on the shared HttpMethod string instance. Every method passes params with a
 * subscriber and handles the reply the same way. Empty text gives a fixed failure message;
 * otherwise the reply is parsed as a CodeBean, and on code 200 its data is decrypted with the
 * AESRandomKey singleton and parsed as a ResJson. Status 1 calls the matching success method on
 * the inherited mView, and a status other than 1 and -1 calls the failure method with the server's
 * msg. The results differ by request: verif_friend yields a VerifFriendBean, my_group yields a
 * list of WoDeQunLiaoBean, and is_black returns a message plus the caller's position.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.HaoYouZiLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class HaoYouZiLiaoPrsenter extends BasePresenter<HaoYouZiLiaoCallBack> {
    /**
     * Status 1 passes only the msg text to buddy_nickSuccess; the data part of the decrypted reply
     * is not read.
     */
    public void buddy_nick(Map<String, String> params) {
        HttpMethod.getStringInstance().buddy_nick(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // A null or empty reply reaches buddy_nickFali with a fixed text, and no
                        // parsing is tried.
                        if (TextUtils.isEmpty(o)) {
                            mView.buddy_nickFali("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            // Decrypting the CodeBean data yields the JSON text with status, msg
                            // and data that ResJson maps.
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("修改好友备注结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.buddy_nickSuccess(resJson.getMsg());
                            } else {
                                // For example, a decrypted reply with status 0 and msg "x" calls
                                // buddy_nickFali("x").
                                mView.buddy_nickFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Takes the same path as buddy_nick; the outcome returns through del_friendSuccess or
     * del_friendFali with the server's msg.
     */
    public void del_friend(Map<String, String> params) {
        HttpMethod.getStringInstance().del_friend(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.del_friendFali("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("删除好友结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.del_friendSuccess(resJson.getMsg());
                            } else {
                                mView.del_friendFali(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * position is not sent with the request. The anonymous listener captures it and hands it
     * unchanged to is_blackSuccess, tying each reply to the index given at call time.
     */
    public void is_black(Map<String, String> params, int position) {
        HttpMethod.getStringInstance().is_black(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.is_blackFail("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("查询结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.is_blackSuccess(resJson.getMsg(), position);
                            } else {
                                // A failing status reports msg alone, without position.
                                mView.is_blackFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Uses NoStringPorogressSubcxriber instead of StringProgressSubscriber; the reply handling is
     * otherwise the same.
     */
    public void verif_friend(Map<String, String> params) {
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.verif_friendFail("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("判断是否是好友结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else {
                                // For every status except -1, the data is parsed into a
                                // VerifFriendBean before the status test, but the bean reaches the
                                // view only on status 1.
                                VerifFriendBean verifFriendBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                                if (resJson.getStatus() == 1) {
                                    mView.verif_friendSuccess(verifFriendBean);
                                } else {
                                    mView.verif_friendFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Also uses NoStringPorogressSubcxriber; on status 1 it delivers the data as a list of
     * WoDeQunLiaoBean.
     */
    public void my_group(Map<String, String> params) {
        HttpMethod.getStringInstance().my_group(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            mView.my_groupFail("获取数据失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("通讯录查询结果结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                // parseArray reads the decrypted data as a JSON array of
                                // WoDeQunLiaoBean, and the result is handed on as a raw ArrayList.
                                ArrayList woDeQunLiaoBeans = (ArrayList) JSON.parseArray(resJson.getData(), WoDeQunLiaoBean.class);
                                mView.my_groupSuccess(woDeQunLiaoBeans);
                            } else {
                                // Any status other than 1 and -1, such as 2 with msg "x", ends in
                                // my_groupFail("x").
                                mView.my_groupFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }
}
