/*
 * Callback pairs for pay_pwd and getCode, with every method taking a single String.
 */
package com.evrotra.callback;

public interface SheZhiXiuGaiZhiFuMiMaCallBack {
    void pay_pwdSuccesss(String s);

    void pay_pwdFail(String result);

    void getCodeSuccesss(String s);

    void getCodeFail(String result);
}
