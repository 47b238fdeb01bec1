/*
 * Holds one product record as a serializable bean: private fields with getter and setter pairs
 * that store and return values unchanged, with no validation and no defaults beyond Java's zero
 * and null.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 多多乐推荐商品
 */
public class DuoDuoTuiJianBean implements Serializable {
    /**
     * id and hot are primitive ints, so an instance that was never filled reads 0 for both rather
     * than null.
     */
    private int id;
    private int hot;
    private String name;//商品名称
    /**
     * Flags such as is_recommend and is_new are ints, not booleans, so any integer value is
     * accepted exactly as given.
     */
    private int is_recommend;
    private int delivery_type;//交货方式
    /**
     * Prices are kept as text, here and in original_price, so arithmetic needs parsing first, for
     * example new BigDecimal("19.90"), before two prices can be compared.
     */
    private String goods_price;//商品金额
    private String first_img;//缩略图
    private int is_new;//是否新品
    private String original_price;
    private String ship_address;
    private String content;

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getFirst_img() {
        return first_img;
    }

    public void setFirst_img(String first_img) {
        this.first_img = first_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getShip_address() {
        return ship_address;
    }

    public void setShip_address(String ship_address) {
        this.ship_address = ship_address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
