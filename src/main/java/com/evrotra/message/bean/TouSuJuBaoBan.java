/*
 * Holds one complaint type, a numeric id and its display name, as listed by complaints_type; the
 * id reads 0 when unset.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One complaint type (complaints_type).
 */
public class TouSuJuBaoBan implements Serializable {
    private int id; //类型id
    private String name; //类型名称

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
}
