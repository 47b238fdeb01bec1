/*
 * Serializable pair of BigDecimal bounds, ming and max, with plain accessors; neither setter
 * compares the two bounds or rejects null.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GetamountBean implements Serializable{
   private BigDecimal ming;//最小金额
   private BigDecimal max;//最大金额

    public BigDecimal getMing() {
        return ming;
    }

    public void setMing(BigDecimal ming) {
        this.ming = ming;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }
}
