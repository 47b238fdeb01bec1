/*
 * Holds one feedback in detail as plain fields with getters and setters; Serializable lets it be
 * passed whole, and every String is null until set.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One feedback in detail: attrs holds its image addresses, comma-separated; reply is the answer. */
public class WoDeFanKuiXiangQingTuPianBean implements Serializable {
    private int id;
    private String context;
    private String attrs;
    private String create_time;
    private String reply;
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

    /**
     * Returns the string unsplit; callers split on commas themselves and must allow for a null or
     * empty value.
     */
    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Null until setReply runs, so check it before showing the answer.
     */
    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
