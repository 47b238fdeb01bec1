/*
 * Holds one conversation row: the other side (a person or a group), the kind of chat, the latest
 * message and its type, the name and image to show, the unread count, and the pinned and mention
 * flags. ctype decides whether touid names a user or a group.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

/**
 * One conversation of the message list, read from the messageList table by CardService.
 */
public class MessageBean implements Serializable {
    private int uid; //当前用户id
    /**
     * For ctype 1, touid carries a group id, so the same field serves users and groups. gid is a
     * separate field with no stated meaning.
     */
    private int touid; //对方id或群id
    /**
     * An unset ctype reads 0, which counts as a one-to-one chat.
     */
    private int ctype; //0:单聊 1:群聊 2:系统消息
    private int gid;
    private String type; //消息类型
    /**
     * mtype is a String here, while DanLiaoMessageBean keeps it as an int, so building one from
     * the other needs a conversion.
     */
    private String mtype; //最后一条消息的类型
    private String message; //最后一条消息
    private String msggid; //列表id
    private long time; //更新时间
    private String pic; //头像
    private String name; //名称
    private String nick; //昵称
    /**
     * The unread count sl is text, so showing or adding to it needs parsing, e.g. "3" to 3. null
     * means no value was set.
     */
    private String sl; //未读数量
    private int is_success;
    /**
     * is_placed_top and isat both use 1 for yes. 0, the unset value, means no.
     */
    private int is_placed_top; //1:置顶
    private int isat; //1:有人@我

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsggid() {
        return msggid;
    }

    public void setMsggid(String msggid) {
        this.msggid = msggid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public int getIs_placed_top() {
        return is_placed_top;
    }

    public void setIs_placed_top(int is_placed_top) {
        this.is_placed_top = is_placed_top;
    }

    public int getIsat() {
        return isat;
    }

    public void setIsat(int isat) {
        this.isat = isat;
    }
}
