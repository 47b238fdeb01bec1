/*
 * Read-only wrapper: it has no setters, so its fields are filled from outside the class.
 */
package com.evrotra.base;

/**
 * Answer of the wallet SDK's token service: error 0 is success and data the payload.
 */
public class BaseResult<T> {
    private int error;
    private String msg;
    private T data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
