/*
 * One success/failure pair for gesture, with both sides reporting plain strings.
 */
package com.evrotra.callback;

public interface AnQuanZhuYeCallBack {
    void gestureSuccesss(String result);
    void gestureFail(String error);
}
