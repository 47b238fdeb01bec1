/*
 * One PassWordLogin pair, passing a single string on success and on failure.
 */
package com.evrotra.callback;

public interface PassWordLoginCallBack {
    void PassWordLoginSuccess(String cart_id);

    void PassWordLoginFail(String error);
}
