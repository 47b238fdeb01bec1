/*
 * One group_placard pair, with both sides reporting a single string.
 */
package com.evrotra.callback;

public interface FaBuQunGongGaoCall {
    void group_placardSuccess(String result);

    void group_placardFail(String error);
}
