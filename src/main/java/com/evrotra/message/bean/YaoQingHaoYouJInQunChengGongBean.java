/*
 * A serializable holder of one QunLiaoBean, given at construction and replaceable through the
 * setter. Serializing it also writes out that bean.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class YaoQingHaoYouJInQunChengGongBean implements Serializable {
    private QunLiaoBean bean;

    public YaoQingHaoYouJInQunChengGongBean(QunLiaoBean bean) {
        this.bean = bean;
    }

    public QunLiaoBean getBean() {
        return bean;
    }

    public void setBean(QunLiaoBean bean) {
        this.bean = bean;
    }
}
