/*
 * Keeps one page of withdrawal records; each RecordsBean holds the amount, completion time and
 * serial number as text.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;
import java.util.List;

/** One page of withdrawal records. */
public class TiXianMingXiBean implements Serializable {
    /**
     * Null when no records were set.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /** One withdrawal; passed to the detail screen as an Intent extra. */
    public static class RecordsBean implements Serializable {
        /** 金额 */
        private String amount;
        /** 完成时间 */
        private String completeDateTime;
        /** 交易单号 */
        private String serialNumber;

        /**
         * This RecordsBean shares its simple name with ShouZhiMingXIShouBean.RecordsBean, so code
         * importing both must name each one through its outer class.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCompleteDateTime() {
            return completeDateTime;
        }

        public void setCompleteDateTime(String completeDateTime) {
            this.completeDateTime = completeDateTime;
        }

        /**
         * The serial number is a String and stays as received.
         */
        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
