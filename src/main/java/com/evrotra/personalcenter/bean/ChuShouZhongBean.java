/*
 * Holds the id, name, price and cover image of one of the user's goods; YiXiaJiaAdapter reads the
 * name, price and first_img for each row.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One of the user's own goods, on sale or taken down; passed to the edit screen as an Intent extra. */
public class ChuShouZhongBean implements Serializable {
    /** 商品id */
    private int id;
    private String name;
    /**
     * Kept as text, so the price is shown exactly as received, with no rounding.
     */
    private String goods_price;
    /** 封面图 */
    private String first_img;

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

    public String getFirst_img() {
        return first_img;
    }

    public void setFirst_img(String first_img) {
        this.first_img = first_img;
    }
}
