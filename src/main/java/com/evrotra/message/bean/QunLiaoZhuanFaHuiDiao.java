/*
 * Holds a single QunLiaoBean. The setter stores that object itself, so later changes to it show
 * through here.
 */
package com.evrotra.message.bean;

/**
 * 转发
 */
public class QunLiaoZhuanFaHuiDiao {
    /** 转发的item */
    private QunLiaoBean bean;

    public QunLiaoBean getBean() {
        return bean;
    }

    public void setBean(QunLiaoBean bean) {
        this.bean = bean;
    }
}
