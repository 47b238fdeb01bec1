/*
 * Two String-only pairs, verify_pwd and pay_order, each with separate success and failure methods.
 */
package com.evrotra.callback;

public interface GouMaiShangPingZhiFuMiMaCallBack {
    void verify_pwdSuccess(String result);

    void verify_pwdFail(String error);

    void pay_orderSuccess(String result);

    void pay_orderFail(String error);
}
