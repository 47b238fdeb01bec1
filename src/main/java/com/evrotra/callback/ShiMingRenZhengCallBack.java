/*
 * Callback pairs for upload and verified. Only uploadSuccess also receives an int f.
 */
package com.evrotra.callback;

public interface ShiMingRenZhengCallBack {
    void uploadSuccess(String result,int f);

    void uploadFail(String s);

    void verifiedSuccess(String s);

    void verifiedFail(String result);
}
