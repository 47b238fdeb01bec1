/*
 * One phonelogin pair in which both outcomes report only a message string.
 */
package com.evrotra.callback;

public interface BenJiHaoMaYiJianLoginCallBack {
    void phoneloginSuccess(String message);

    void phoneloginFail(String message);
}
