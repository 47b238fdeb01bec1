/*
 * A plain record of userId, header, nickName and mark, held as public fields with no behaviour.
 */
package com.evrotra.message.bean;

public class UserMark {
    public long userId;
    public String header;
    public String nickName;
    public String mark;
}
