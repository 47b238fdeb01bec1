/*
 * Holds one buyer-side order as plain fields with getters and setters, with the seller kept as a
 * nested SellerBean. SellerBean has the same four fields as WoDeDingDanBean.UserBean. Both classes
 * implement Serializable, so the order travels whole with its seller, and a field added here must
 * be serializable as well. Unlike the seller-side order, it carries the amount actually paid and
 * the consumption code, both as plain text and as QR content.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One order of goods the user bought; passed to the voucher screen as an Intent extra. */
public class WoMaiDaoDeBean implements Serializable {
    /** 订单id */
    private int id;
    /** 商品名称 */
    private String name;
    /** 商品图 */
    private String first_img;
    /** 价格 */
    private String goods_price;
    /** 实付 */
    private String pay_price;
    /** 订单状态 1..8 */
    private int order_status;
    /** 下单时间 */
    private String create_time;
    /** 付款时间(秒) */
    private long pay_time;
    /** 消费码 */
    private String code;
    /** 消费码二维码内容 */
    private String img_code;
    /** 卖家 */
    private SellerBean seller;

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
     * Both prices stay text; parse them before comparing the list price with the amount paid.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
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
     * A count of seconds: multiply by 1000 for java.util.Date, which counts milliseconds.
     */
    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    /**
     * code and img_code are set separately, so one can be present while the other is still null.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImg_code() {
        return img_code;
    }

    public void setImg_code(String img_code) {
        this.img_code = img_code;
    }

    /**
     * Null until setSeller runs; check it before showing the seller's nick, head or mobile.
     */
    public SellerBean getSeller() {
        return seller;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    /** The seller. */
    public static class SellerBean implements Serializable {
        /**
         * uid reads 0 and the strings read null until set.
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
