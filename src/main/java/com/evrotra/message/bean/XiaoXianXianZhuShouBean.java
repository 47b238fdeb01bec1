/*
 * Holds one help document or assistant answer: an int id, a title and HTML content.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One help document or assistant answer (id, title, HTML content).
 */
public class XiaoXianXianZhuShouBean implements Serializable {
    private int id;
    private String title; //标题
    /**
     * Raw HTML, so it must pass through an HTML renderer or parser before it is shown; shown as
     * plain text, the tags would appear.
     */
    private String content; //HTML内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
