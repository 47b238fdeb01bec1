/*
 * Callback pairs for upload and MerchantsCertification, with every method taking a single String.
 */
package com.evrotra.callback;

public interface ShangJiaRenZhengCallBack {
    void uploadSuccess(String result);

    void uploadFail(String s);

    void MerchantsCertificationSuccess(String s);

    void MerchantsCertificationFail(String result);

}
