/*
 * Holds one seller-side order as plain fields with getters and setters and no logic of its own,
 * with the buyer kept as a nested UserBean. Both classes implement Serializable, so the order and
 * its buyer are written out in one piece. Any field added here must be serializable too, or
 * writing the order out throws NotSerializableException.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One order of the user's goods (seller side); passed to the shipping screen as an Intent extra. */
public class WoDeDingDanBean implements Serializable {
    /** 订单id */
    private int id;
    /** 商品名称 */
    private String name;
    /** 商品图 */
    private String first_img;
    /** 价格 */
    private String goods_price;
    /** 库存 */
    private int stock;
    /** 1 全新 */
    private int is_new;
    /** 1自提 2包邮 3不包邮 */
    private int delivery_type;
    /** 订单状态 1..8 */
    private int order_status;
    /** 下单时间 */
    private String create_time;
    /** 付款时间(秒) */
    private long pay_time;
    /** 买家 */
    private UserBean user;

    /**
     * The int fields read 0 and the object fields read null until their setters run, so an id of 0
     * can mean it was never filled in.
     */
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

    public String getFirst_img() {
        return first_img;
    }

    public void setFirst_img(String first_img) {
        this.first_img = first_img;
    }

    /**
     * The price stays text, so it has to be parsed before any sum or comparison; it is null until
     * set.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * A count of seconds: multiply by 1000 before passing it to java.util.Date, which counts
     * milliseconds.
     */
    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    /**
     * Null until setUser runs, so check it before reading the buyer's nick or mobile.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /** The buyer. */
    public static class UserBean implements Serializable {
        /**
         * Same four fields as SellerBean in WoMaiDaoDeBean; uid reads 0 and the strings null until
         * set.
         */
        private int uid;
        private String nick;
        private String head;
        private String mobile;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
