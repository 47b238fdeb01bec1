/*
 * Holds one row of the assistant chat. The type code decides which fields a row uses: the keyword
 * list for answer rows, and title and context for detail rows.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the assistant chat: type 0 answer with keyword choices, 1 the user's question, 3 an
 * answer text with HTML content.
 */
public class AssistantBean implements Serializable {
    /**
     * Being an int, type reads 0 when it was never set, so a row built without setType counts as
     * an answer list.
     */
    private int type; //0:答案列表 1:提问 3:答案详情
    private String title; //标题
    private String context; //HTML内容
    /**
     * Starts as an empty list, not null, so callers can add matches at once. setArrayList replaces
     * the list and may put null in its place.
     */
    private ArrayList<XiaoXianXianZhuShouBean> arrayList = new ArrayList<>(); //匹配到的问题

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public ArrayList<XiaoXianXianZhuShouBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<XiaoXianXianZhuShouBean> arrayList) {
        this.arrayList = arrayList;
    }
}
