/*
 * Single callback pair in which both outcomes carry just a message string.
 */
package com.evrotra.callback;

public interface ZhuXiaoZhangHaoCallBack {
    void getCodeSuccesss(String message);

    void getCodeFail(String message);
}
