/*
 * Wraps the wallet session of a withdrawal in an rs object, so readers go through getRs() to reach
 * the three fields; getRs() is null when no rs was set.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The answer to a withdrawal: the wallet SDK session that completes it. */
public class TiXianBean implements Serializable {
    private RsBean rs;

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    /** What WalletPay.evoke needs. */
    public static class RsBean implements Serializable {
        /** 商户 ID */
        private String merchantId;
        /** 用户钱包 ID */
        private String walletId;
        /** 用户 token */
        private String token;

        /**
         * RsBean carries the same fields as GetQianBaoBean and ChongZhiBean but is its own type,
         * so it cannot be passed where those are expected.
         */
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
}
