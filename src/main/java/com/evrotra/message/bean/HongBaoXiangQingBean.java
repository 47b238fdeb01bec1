/*
 * Describes one red packet for its detail view: the sender, the total amount, how many parts it
 * has and how many were taken, its state, and the takers with their share and time. Comparing
 * gain_num with red_num gives the parts still open. status gives the overall state code, and list
 * holds one ListBean per taker, null when never set.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of financereceiverecord: one red packet, its sender and who took how much.
 */
public class HongBaoXiangQingBean implements Serializable {
    private int uid; //发红包人id
    private String nick; //发红包人昵称
    private String head; //发红包人头像
    private String red_price; //红包金额
    /**
     * Parts left are red_num minus gain_num, e.g. 10 parts with 3 taken leave 7. Both are plain
     * ints, and nothing here keeps gain_num at or below red_num.
     */
    private int red_num; //红包个数
    private int gain_num; //已领取个数
    /**
     * An unset status reads 0, so it cannot be told apart from a packet that really is untaken.
     */
    private int status; //0:未领取 1:已领取 2:已领完 3:超时退款 4:取消支付 5:付款前失败
    /**
     * act is returned with the reply and has no meaning inside this class.
     */
    private int act; //回复的act
    private List<ListBean> list; //领取记录

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getRed_price() {
        return red_price;
    }

    public void setRed_price(String red_price) {
        this.red_price = red_price;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public int getGain_num() {
        return gain_num;
    }

    public void setGain_num(int gain_num) {
        this.gain_num = gain_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条领取记录
     */
    public static class ListBean implements Serializable {
        private int uid; //领取人id
        private String nick; //领取人昵称
        private String head; //领取人头像
        /**
         * Each share is text, like red_price, so summing the shares to check them against
         * red_price needs parsing.
         */
        private String price; //领取金额
        /**
         * addtime is a long number here, whereas the ban, mute and inactive lists keep their times
         * as text.
         */
        private long addtime; //领取时间

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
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

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }
    }
}
