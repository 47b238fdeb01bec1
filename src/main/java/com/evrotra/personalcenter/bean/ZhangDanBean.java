package com.evrotra.personalcenter.bean;

import java.io.Serializable;
import java.util.List;

/** One page of wallet withdrawal records. */
public class ZhangDanBean implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /** One wallet record (as in ShouZhiMingXIShouBean.RecordsBean). */
    public static class RecordsBean implements Serializable {
        /** 交易记录id, opens the detail */
        private String tradeRecordId;
        /** 交易类型 */
        private String tradename;
        /** 来源/去向 */
        private String nick;
        /** 金额 */
        private String amount;
        /** 创建时间 */
        private String createDateTime;
        /** 完成时间 */
        private String completeDateTime;

        public String getTradeRecordId() {
            return tradeRecordId;
        }

        public void setTradeRecordId(String tradeRecordId) {
            this.tradeRecordId = tradeRecordId;
        }

        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getCompleteDateTime() {
            return completeDateTime;
        }

        public void setCompleteDateTime(String completeDateTime) {
            this.completeDateTime = completeDateTime;
        }
    }
}
