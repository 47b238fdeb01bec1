/*
 * Keeps the shop name, address, contact person, phone and licence image of a merchant verification
 * as Strings; the setters validate nothing.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** The merchant verification the user submitted. */
public class ShangHuRenZhengZhuangTaiBean implements Serializable {
    /** 商户名称 */
    private String shop;
    /** 地址 */
    private String address;
    /** 联系人 */
    private String name;
    /** 联系电话 */
    private String phone;
    /** 营业执照图片 */
    private String certificates;

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The phone is text, so leading zeros and separators survive.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * certificates is a String reference to the licence image, not the image data itself.
     */
    public String getCertificates() {
        return certificates;
    }

    public void setCertificates(String certificates) {
        this.certificates = certificates;
    }
}
