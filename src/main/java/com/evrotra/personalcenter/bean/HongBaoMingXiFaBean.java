/*
 * Keeps the sent red packets' totals alongside one page of entries in the nested ListBean.
 * HongBaoMingXiBean extends this class, so any field change here alters the received packets' data
 * as well.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;
import java.util.List;

/** The red packets sent: the totals and one page of them. */
public class HongBaoMingXiFaBean implements Serializable {
    /** 发出的红包总数 */
    private int totalcount;
    /** 发出的红包总金额(元) */
    private String totalamount;
    /**
     * The totals cover all packets while list holds one page, so list.size() can be below
     * totalcount; list is null when nothing set it.
     */
    private List<ListBean> list;

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One sent red packet. */
    public static class ListBean implements Serializable {
        /** 金额 */
        private String red_total_price;
        /** 时间戳, seconds or milliseconds */
        private long addtime;
        /** 类型/对象 */
        private String nick;

        /**
         * Kept as text and shown as given.
         */
        public String getRed_total_price() {
            return red_total_price;
        }

        public void setRed_total_price(String red_total_price) {
            this.red_total_price = red_total_price;
        }

        /**
         * A long, since a millisecond timestamp overflows an int.
         */
        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
