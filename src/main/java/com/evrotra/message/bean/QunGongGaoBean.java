/*
 * Serializable holder for a single gonggao string, with a plain getter and setter.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * 群公告
 */
public class QunGongGaoBean implements Serializable {

    private String gonggao;


    public String getGonggao() {
        return gonggao;
    }

    public void setGonggao(String gonggao) {
        this.gonggao = gonggao;
    }
}
