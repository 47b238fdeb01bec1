/*
 * Holds one bank as its id and name plus a selection flag that only the client sets; Serializable
 * lets it be passed whole.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One supported bank in the bank picker. */
public class XuanzeyinhangdialogBean implements Serializable {
    /** 银行id */
    private int id;
    /** 银行名称 */
    private String bank_name;
    /** 是否选中, set on the client */
    private boolean isxz;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    /**
     * The getter keeps the bean-style name for the boolean isxz, which is false until
     * setIsxz(true) runs.
     */
    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }
}
