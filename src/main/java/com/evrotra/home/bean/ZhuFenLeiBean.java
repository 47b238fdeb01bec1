/*
 * Holds a main category's id, name and image, plus a selection flag set on the client. It is
 * Serializable, so the whole object can be posted or passed.
 */
package com.evrotra.home.bean;

import java.io.Serializable;

/** A main goods category; also posted on EventBus when picked. */
public class ZhuFenLeiBean implements Serializable {
    /** 分类id */
    private int id;
    private String name;
    /**
     * Image address as text.
     */
    private String img;
    /** 是否选中, set on the client */
    private boolean isxz;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Starts false, as Java booleans do, until the client sets it.
     */
    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }
}
