/*
 * Callback pair for getHostIP, with both methods taking a single String.
 */
package com.evrotra.callback;

public interface StartPageCallBack {
    void getHostIPSuccess(String s);

    void getHostIPFail(String result);
}
