/*
 * Holds one wallet record as six text fields with getters and setters and no logic; Serializable
 * lets it be passed whole, and every field is null until set.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One wallet record in detail. */
public class ZhangDanMingXiBean implements Serializable {
    /** 交易类型 */
    private String tradename;
    /** INCREASE 或 DECREASE */
    private String direction;
    /** 金额 */
    private String amount;
    /** 摘要 */
    private String summary;
    /** 完成时间 */
    private String completeDateTime;
    /** 交易单号 */
    private String serialNumber;

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    /**
     * Compare with the exact strings INCREASE and DECREASE; null or any other value matches
     * neither, so give it a default branch.
     */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Text, not a number: parse it before adding it up, and take in or out from getDirection().
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCompleteDateTime() {
        return completeDateTime;
    }

    public void setCompleteDateTime(String completeDateTime) {
        this.completeDateTime = completeDateTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
