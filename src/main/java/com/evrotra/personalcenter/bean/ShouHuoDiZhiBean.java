/*
 * Holds one delivery address: the receiver, a phone number, three region levels, the street detail
 * and a default flag. Each region level is a pair of id and name with separate setters, and
 * nothing links the two. Changing a region therefore needs both setters called, or the id and name
 * will disagree.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One delivery address; passed as an Intent extra and posted on EventBus when picked. */
public class ShouHuoDiZhiBean implements Serializable {
    /** 地址id */
    private int id;
    /** 收货人 */
    private String name;
    /** 手机号 */
    private String mobile;
    /**
     * Region ids are Strings while the address id is an int, so keep these types when filling or
     * comparing them.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /** 详细地址 */
    private String address;
    /** 1 默认，0 普通 */
    private int is_default;

    /**
     * The address id; left unset it reads as 0.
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Holds only the street part; the region names are kept in their own fields.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Only 1 marks the default address; 0, or a field that was never set, marks an ordinary one.
     */
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
