/*
 * Holds one collected entry as an id, a numeric type and a context string whose meaning depends on
 * that type; there is no logic, and unset fields read 0 or null.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One collected item: goods, text or picture. Also posted empty on EventBus after a pick. */
public class WoDeShouChangBean implements Serializable {
    /** 收藏id */
    private int id;
    /** 1 商品 2 文字 3 图片 */
    private int type;
    /** 内容: goods id, text, or picture JSON/url */
    private String context;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Interpret this only after checking getType(), since the same field carries each kind of
     * content.
     */
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
