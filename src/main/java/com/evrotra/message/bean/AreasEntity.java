/*
 * Holds one area of a recursive tree, its code and name plus a list of areas of the same type
 * beneath it. The tree is walked by following getChildren level by level.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One area (province, city or district) of the getAreas tree, with the areas under it.
 */
public class AreasEntity implements Serializable {
    private String code; //地区编码
    private String name; //地区名称
    /**
     * Null until set, so code that descends must check it before iterating.
     */
    private ArrayList<AreasEntity> children; //下级地区

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AreasEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<AreasEntity> children) {
        this.children = children;
    }
}
