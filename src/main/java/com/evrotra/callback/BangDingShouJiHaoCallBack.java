/*
 * One String-based success/failure pair for getCode results.
 */
package com.evrotra.callback;

public interface BangDingShouJiHaoCallBack {
    void getCodeSuccesss(String result);
    void getCodeFail(String error);
}
