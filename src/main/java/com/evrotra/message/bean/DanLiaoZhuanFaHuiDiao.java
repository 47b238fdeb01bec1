/*
 * Wraps one QunLiaoBean reference with a getter and setter, and is not Serializable itself.
 */
package com.evrotra.message.bean;

public class DanLiaoZhuanFaHuiDiao {

    private QunLiaoBean bean;

    public QunLiaoBean getBean() {
        return bean;
    }

    public void setBean(QunLiaoBean bean) {
        this.bean = bean;
    }
}
