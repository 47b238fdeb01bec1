/*
 * Two String-based success/failure pairs, one for addaddress and one for updateaddress.
 */
package com.evrotra.callback;

public interface AddShouHuoDiZhiCallBack {
    void addaddressSuccess(String result);
    void addaddressFail(String error);
    void updateaddressSuccess(String result);
    void updateaddressFail(String error);
}
