/*
 * Holds the order confirmation: the wallet balance as text, the single goods item being bought and
 * the user's bank cards. The card list doubles as the payment method list, with client-only rows
 * using ids -1 and -2 mixed in. Every type here implements Serializable so the whole bean can go
 * on to the payment screen.
 */
package com.evrotra.home.bean;

import java.io.Serializable;
import java.util.List;

/** The order confirmation: the wallet balance, the goods and the user's bank cards. Passed on to the payment screen. */
public class ZhunBeiXiaDanBean implements Serializable {
    /** 钱包余额 */
    private String balance;
    /**
     * One item, not a list: a confirmation covers a single purchase.
     */
    private GoodsBean goods;
    /** 银行卡 */
    private List<CardBean> card;

    /**
     * Text as received; parse it before comparing it with goods_price.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<CardBean> getCard() {
        return card;
    }

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    /** The goods being bought. */
    public static class GoodsBean implements Serializable {
        /** 商品id */
        private int id;
        private String goods_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Text, like the balance.
         */
        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }

    /** A way to pay: a bank card, or on the client -1 for the wallet and -2 for the add-card row. */
    public static class CardBean implements Serializable {
        private int id;
        private String bank_name;
        private String bank_no;
        /** 是否选中, set on the client */
        private boolean isxz;

        /**
         * Server cards carry their own ids; -1 and -2 are added on the client and do not come from
         * the server.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        /**
         * Starts false until the client marks a row.
         */
        public boolean isIsxz() {
            return isxz;
        }

        public void setIsxz(boolean isxz) {
            this.isxz = isxz;
        }
    }
}
