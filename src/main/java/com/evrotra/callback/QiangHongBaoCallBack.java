/*
 * Callback contract that pairs a success method and a failure method for each of two operations,
 * financeverifyredt and financeredreceive.
 */
package com.evrotra.callback;

public interface QiangHongBaoCallBack {
    void financeverifyredtSuccess(int type);
    void financeverifyredtFail(int code);
    void financeredreceiveSuccess(String s);
    void financeredreceiveFail(String result);
}
