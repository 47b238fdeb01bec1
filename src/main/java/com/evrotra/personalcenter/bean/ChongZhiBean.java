/*
 * Holds the merchant id, wallet id and token returned for a recharge. It has the same three fields
 * as GetQianBaoBean and TiXianBean.RsBean but is a separate type, so values must be copied across
 * rather than cast.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/**
 * The answer to a recharge: what the wallet SDK is evoked with to pay it. The balance request
 * parses the same type and reads nothing of it.
 */
public class ChongZhiBean implements Serializable {
    private String merchantId;
    private String walletId;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
