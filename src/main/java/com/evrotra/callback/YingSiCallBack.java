/*
 * Six success callbacks each receive an int code and share one Fail method, which does not
 * identify the request that failed.
 */
package com.evrotra.callback;

public interface YingSiCallBack {
    void contact_accountSuccess(int code);

    void contact_mobileSuccess(int code);

    void is_codeSuccess(int code);

    void is_cardSuccess(int code);

    void user_verifySuccess(int code);

    void group_chatSuccess(int code);

    void Fail(String message);


}
