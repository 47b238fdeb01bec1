/*
 * Two String-only pairs, financered and verify_pwd, each split into a success method and a failure
 * method.
 */
package com.evrotra.callback;

public interface FaHongBaoHuoZhiFuMiMaCallBack {
    void financeredSuccess(String result);

    void financeredFail(String error);

    void verify_pwdSuccess(String result);

    void verify_pwdFail(String error);
}
