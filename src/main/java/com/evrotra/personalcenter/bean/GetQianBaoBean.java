/*
 * Holds the three values a wallet SDK session needs. The setters fill them and the getters read
 * them back with no checks, so a value that was never set stays null.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The wallet SDK's session: what the wallet screens pass to WalletPay.evoke. */
public class GetQianBaoBean implements Serializable {
    /** 商户 ID */
    private String merchantId;
    /** 用户钱包 ID */
    private String walletId;
    /** 用户 token */
    private String token;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    /**
     * The token is kept as given; the bean neither expires nor refreshes it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
