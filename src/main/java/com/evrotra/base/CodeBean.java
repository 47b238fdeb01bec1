/*
 * Mutable holder for the two envelope fields, with a getter and a setter for each.
 */
package com.evrotra.base;

/**
 * Outer envelope of every server answer: code 200 means data holds an AES-encrypted ResJson;
 * code 0 means the startup configuration (and so the data key) has to be fetched again.
 */
public class CodeBean {
    /**
     * An int that is never set reads 0, which falls into the refetch case.
     */
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
