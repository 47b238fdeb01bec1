/*
 * Callback pair for pay_wallet, with both methods taking a single String.
 */
package com.evrotra.callback;

public interface WalletOpeningShuoMingCallBack {


    void pay_walletSuccess(String s);

    void pay_walletFail(String result);
}
