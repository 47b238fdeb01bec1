/*
 * Two String-based pairs, getCode and update_mobile, each split into success and failure.
 */
package com.evrotra.callback;

public interface GengHuanBangDingShouJiCallBack {
    void getCodeSuccesss(String result);

    void getCodeFail(String error);

    void update_mobileSuccesss(String code);

    void update_mobileFail(String error);
}
