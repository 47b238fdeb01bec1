/*
 * Describes one request to join a group: who applied, how they appear and the audit state.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One request to join a group (group_apply_list).
 */
public class ShenQingJinQunChengYuanLieBiaoBean implements Serializable {
    private int uid; //申请人id
    private String nick; //申请人昵称
    private String head; //申请人头像
    /**
     * The status is a String code, so compare it with equals("1") and the like; unset it is null,
     * not "1".
     */
    private String audit_status; //1:待审核 2:已同意 3:已拒绝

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

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }
}
