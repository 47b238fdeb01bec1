/*
 * Callbacks for mobilelogin, getCode and newmobilelogin, all taking one String. Only
 * newmobilelogin has a success method without a matching failure method.
 */
package com.evrotra.callback;

public interface TianXieYanZhengMaCallBask {
    void mobileloginSuccesss(String s);

    void mobileloginFail(String result);


    void getCodeSuccesss(String s);

    void getCodeFail(String result);

    void newmobileloginSuccesss(String s);
}
