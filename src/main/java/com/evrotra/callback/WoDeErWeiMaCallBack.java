/*
 * Callback pair for setcode, with both methods taking a single String.
 */
package com.evrotra.callback;

public interface WoDeErWeiMaCallBack {
    void setcodeSuccess(String s);

    void setcodeFail(String result);
}
