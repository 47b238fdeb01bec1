/*
 * Callback pair for gesture, with both methods taking a single String.
 */
package com.evrotra.callback;

public interface SheZhiYingYongSuoCall {
    void gestureSuccesss(String s);

    void gestureFail(String result);
}
