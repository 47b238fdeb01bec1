/*
 * Holds just a category name for one picker row; the name is null until set.
 */
package com.evrotra.home.bean;

import java.io.Serializable;

/** One row of the goods category picker list. */
public class XuanZheShangPingFenLeiBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
