/*
 * Holds one server message id as an event that tells the group chat which message to scroll to.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * Event: jump to the group chat message with this smsid.
 */
public class QunLiaoChaZhaoLiaoTianJiLuBean implements Serializable {
    private String smsid; //消息上服务器后返回的id

    public String getSmsid() {
        return smsid;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }
}
