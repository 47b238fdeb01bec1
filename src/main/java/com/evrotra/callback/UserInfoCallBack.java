/*
 * Callback pairs for four operations, nickname, changesex, setcode and head, with every method
 * taking a single String.
 */
package com.evrotra.callback;

public interface UserInfoCallBack {
    void nicknameSuccess(String s);

    void nicknameFail(String result);

    void changesexSuccess(String s);

    void changesexFail(String result);

    void setcodeSuccess(String s);

    void setcodeFail(String result);

    void headSuccess(String s);

    void headFail(String result);
}
