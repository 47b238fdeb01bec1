/*
 * Holds one page of group reward records from getreward, plus the overall amount and count. The
 * outer object carries the totals and the nested ListBean holds one record each. totalcount and
 * list are set separately and nothing keeps them in step, so totalcount need not equal
 * list.size().
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getreward: one page of group reward records and the totals.
 */
public class ShangJInGuanLiBean implements Serializable {
    /**
     * Amounts stay Strings, so summing or comparing them needs a parse first, and nothing here
     * formats or checks them.
     */
    private String totalamount; //总金额
    private int totalcount; //总笔数
    private List<ListBean> list; //打赏记录

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The list reference is kept as given, so a null list stays null and callers must check before
     * iterating.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条打赏记录
     */
    public static class ListBean implements Serializable {
        private int uid; //打赏人id
        private String nick_name; //打赏人昵称
        private String head; //打赏人头像
        private String price; //打赏金额
        private String create_time; //打赏时间

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
