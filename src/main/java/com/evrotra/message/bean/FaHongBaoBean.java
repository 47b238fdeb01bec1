/*
 * Holds the result of creating a red packet: its id and amount, and the nested RsBean with the
 * wallet values needed to start paying for it. The outer fields name the packet and the inner ones
 * drive the payment, so both belong to the same reply and should be read together. rs stays null
 * when it was never set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of financered: the red packet created and the wallet payment to open for it.
 */
public class FaHongBaoBean implements Serializable {
    /**
     * red_id is an int here, while the chat message and the taken event keep it as a String.
     * Matching them needs a conversion, e.g. 42 against "42".
     */
    private int red_id; //红包id
    private String red_total_price; //红包金额
    private RsBean rs; //支付参数

    public int getRed_id() {
        return red_id;
    }

    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    public String getRed_total_price() {
        return red_total_price;
    }

    public void setRed_total_price(String red_total_price) {
        this.red_total_price = red_total_price;
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    /**
     * 钱包支付参数
     */
    public static class RsBean implements Serializable {
        private String merchantId; //商户id
        private String walletId; //钱包id
        private String token; //支付令牌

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
