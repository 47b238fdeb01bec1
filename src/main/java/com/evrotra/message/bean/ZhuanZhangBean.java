/*
 * Holds what financetransfer returns: payer and payee ids, the new transfer id and amount, and a
 * nested RsBean with the wallet payment parameters. Ids and amount are all Strings here, unlike
 * the int ids in the list beans, so comparing them with ints needs parsing.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Answer of financetransfer: the transfer created and the wallet payment to open for it.
 */
public class ZhuanZhangBean implements Serializable {
    private String uid; //转账人id
    private String touid; //收款人id
    private String tran_id; //转帐id
    private String amount; //金额
    /**
     * getRs returns this object or null, exactly as set, so callers reading merchantId or token
     * through it must check for null first.
     */
    private RsBean rs; //支付参数

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
        /**
         * The payment token is stored as received and is included whenever the object is
         * serialized.
         */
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
