/*
 * Two String-based success/failure pairs, one for getCode and one for reset_pwd.
 */
package com.evrotra.callback;

public interface CHongZhiDengLuMiMaCallBack {
    void getCodeSuccesss(String result);
    void getCodeFail(String error);
    void reset_pwdSuccesss(String code);
    void reset_pwdFail(String error);
}
