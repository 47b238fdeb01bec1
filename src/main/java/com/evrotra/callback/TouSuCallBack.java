/*
 * Callback pairs for complaints and uploadimg, with every method taking a single String.
 */
package com.evrotra.callback;

public interface TouSuCallBack {


    void complaintsSuccess(String s);

    void complaintsFail(String result);

    void uploadimgSuccess(String s);

    void uploadimgFail(String result);
}
