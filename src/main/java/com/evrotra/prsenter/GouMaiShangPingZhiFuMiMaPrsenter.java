/*
 * Verifies a payment password and pays a shop order, both through the shared HttpMethod string
 * instance, and reports to the view in the inherited mView field. A non-empty reply is parsed as a
 * CodeBean, and only code 200 goes on. Its data is then decrypted with the AESRandomKey singleton
 * and parsed as a ResJson, whose status picks the callback. verify_pwd passes on a "key" value
 * read from the reply's data, while pay_order passes on the message text. The code here does not
 * enforce any order between the two calls.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.GouMaiShangPingZhiFuMiMaCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GouMaiShangPingZhiFuMiMaPrsenter extends BasePresenter<GouMaiShangPingZhiFuMiMaCallBack> {
    /**
     * params goes to HttpMethod unchanged; the outcome comes back only through verify_pwdSuccess
     * or verify_pwdFail.
     */
    public void verify_pwd(Map<String, String> params) {
        HttpMethod.getStringInstance().verify_pwd(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // A null or empty reply ends here with a fixed failure text.
                        if (TextUtils.isEmpty(o)) {
                            mView.verify_pwdFail("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            // the decrypted result carries the payment key, so it is not logged
                            L.i("验证支付密码结果======");
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                try {
                                    // On status 1 the data field is itself JSON text, parsed here
                                    // with org.json; optString hands over the value of its "key"
                                    // member as a string.
                                    JSONObject jsonObject = new JSONObject(resJson.getData());
                                    mView.verify_pwdSuccess(jsonObject.optString("key"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Any status besides 1 and -1 passes the server's msg on; for
                                // example, status 0 with msg "x" gives verify_pwdFail("x").
                                mView.verify_pwdFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Follows the same decrypt-and-parse path as verify_pwd. Status 1 sends the msg text to
     * pay_orderSuccess, and any status other than 1 and -1 sends it to pay_orderFail.
     */
    public void pay_order(Map<String, String> params) {
        HttpMethod.getStringInstance().pay_order(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.isEmpty(o)) {
                            // Null or empty reply text fails at once with a fixed message.
                            mView.pay_orderFail("失败");
                            return;
                        }

                        CodeBean codeBean = JSON.parseObject(o, CodeBean.class);
                        if (codeBean.getCode() == 200) {
                            String money_password = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("商城订单支付结果======" + money_password);
                            ResJson resJson = JSON.parseObject(money_password, ResJson.class);
                            if (resJson.getStatus() == -1) {

                            } else if (resJson.getStatus() == 1) {
                                mView.pay_orderSuccess(resJson.getMsg());
                            } else {
                                mView.pay_orderFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);
    }


}
