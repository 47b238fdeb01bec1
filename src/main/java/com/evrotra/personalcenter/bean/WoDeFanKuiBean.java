/*
 * Holds one feedback as four plain fields with getters and setters and no logic; Serializable lets
 * it be passed whole.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One feedback the user sent: status 0 处理中, 1 已处理, 2 已撤销. */
public class WoDeFanKuiBean implements Serializable {
    private int id;
    private String context;
    private String create_time;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the code as stored; since an unset int reads 0, an unfilled bean looks the same as
     * one with status 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
