/*
 * Pairs a MessageInfo with an int message type in public mutable fields that the single
 * constructor fills.
 */
package com.evrotra.message.bean;

public class SendUploadMessageEvent {
    public MessageInfo messageInfo;
    public int messageType;

    public SendUploadMessageEvent(MessageInfo messageInfo, int messageType) {
        this.messageInfo = messageInfo;
        this.messageType = messageType;
    }
}
