package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One of the user's own goods, on sale or taken down; passed to the edit screen as an Intent extra. */
public class ChuShouZhongBean implements Serializable {
    /** 商品id */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
