/*
 * Holds one shop page as plain fields with getters and setters: the owner, the verification card,
 * two goods counts and the current page of goods rows. Every type here implements Serializable, so
 * the data can be passed between screens.
 */
package com.evrotra.home.bean;

import java.io.Serializable;
import java.util.List;

/** A seller's shop: the seller, the verification card, goods counts and one page of goods. */
public class DianPuXiangQingBean implements Serializable {
    /** 店主 */
    private UserBean user;
    /** 认证信息, null when the seller is not verified */
    private Object card;
    /** 在售宝贝数量 */
    private int in_stock;
    /** 发布宝贝数量 */
    private int stock;
    /** 本页商品 */
    private List<GoodsBean> goods;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Typed as Object, so callers must check for null and cast to whatever the parser produced.
     */
    public Object getCard() {
        return card;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    /**
     * An int field left unset stays 0.
     */
    public int getIn_stock() {
        return in_stock;
    }

    public void setIn_stock(int in_stock) {
        this.in_stock = in_stock;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Null when the response carried no goods field; holds only the current page.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /** The shop owner. */
    public static class UserBean implements Serializable {
        /** 头像 */
        private String head;
        /** 昵称 */
        private String nick;

        /**
         * Avatar address as text; null when absent.
         */
        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

    /** One goods row of the shop. */
    public static class GoodsBean implements Serializable {
        /** 商品id */
        private int id;
        /**
         * Text as received; a missing name stays null.
         */
        private String name;
        /**
         * Kept as text, so any arithmetic needs parsing first.
         */
        private String goods_price;
        /** 发货地 */
        private String ship_address;
        /** 封面图 */
        private String first_img;
        /** 关注量 */
        private int hot;
        /** 1 全新 */
        private int is_new;
        /** 1自提 2包邮 3不包邮 */
        private int delivery_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getShip_address() {
            return ship_address;
        }

        public void setShip_address(String ship_address) {
            this.ship_address = ship_address;
        }

        public String getFirst_img() {
            return first_img;
        }

        public void setFirst_img(String first_img) {
            this.first_img = first_img;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        /**
         * Only 1 has a stated meaning; 0 means unset.
         */
        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        /**
         * One of 1, 2 or 3 as listed on the field; 0 when unset.
         */
        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }
    }
}
