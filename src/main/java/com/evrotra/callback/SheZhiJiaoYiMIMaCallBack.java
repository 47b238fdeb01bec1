/*
 * Callback pair for getCode, with both methods taking a single String.
 */
package com.evrotra.callback;

public interface SheZhiJiaoYiMIMaCallBack {


    void getCodeSuccesss(String s);

    void getCodeFail(String result);
}
