/*
 * Mutable holder for the decrypted body, with a getter and a setter for each field.
 */
package com.evrotra.base;

/**
 * Decrypted body of a server answer: status 1 is success, -1 is answered silently, any other
 * value is a failure whose msg is shown; data is the JSON text of the payload, and act tells
 * some calls' outcomes apart.
 */
public class ResJson {
    /**
     * A status that is never set reads 0, which is neither 1 nor -1 and so counts as a failure.
     */
    private int status;
    private String msg;
    /**
     * Kept as text; each caller parses it again into its own payload type.
     */
    private String data;
    /**
     * Reads 0 when the answer carries no act.
     */
    private int act;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
