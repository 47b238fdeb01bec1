/*
 * Two message-only callback pairs, logout and getCode; the getCode pair matches the signatures in
 * ZhuXiaoZhangHaoCallBack.
 */
package com.evrotra.callback;

public interface ZhuXiaoZhangHaoDuanXinQueRenCallBack {

    void logoutSuccesss(String message);

    void logoutFail(String message);

    void getCodeSuccesss(String message);

    void getCodeFail(String message);
}
