/*
 * Bundles everything about one group: its settings, the signed-in user's own role and mute state
 * in it, the reward setting, and the member list. The four parts are separate nested beans, each
 * Serializable, so the whole object can be passed in one piece. A part left unset stays null.
 * Callers read the user's role from user and each member's role from list, both as text codes.
 */
package com.evrotra.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GroupInformation: the group itself, the signed-in user's place in it, the members and
 * the group reward. Passed between the group screens under "groupBean".
 */
public class GroupBean implements Serializable {
    private GroupInfoBean group; //群信息
    private UserBean user; //当前用户在群里的信息
    private RewardBean reward; //群打赏
    /**
     * No default list is made here, unlike the list in AssistantBean, so getList may return null
     * and callers must check for it before looping.
     */
    private List<ListBean> list; //群成员

    public GroupInfoBean getGroup() {
        return group;
    }

    public void setGroup(GroupInfoBean group) {
        this.group = group;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 群信息
     */
    public static class GroupInfoBean implements Serializable {
        /**
         * The group id is an int, while group_code, the number shown to users, is kept as text.
         */
        private int id; //群id
        private String name; //群名称
        private String head_img; //群头像
        private String code; //群二维码内容
        private String group_code; //群号
        /**
         * The owner id is a String, while every uid in this bean is an int. Comparing it with
         * user.uid needs a conversion first, e.g. "12" against 12.
         */
        private String group_user_id; //群主id
        /**
         * member_num is a count sent with the group. Nothing here derives it from list.size(), so
         * the two are kept apart and can differ.
         */
        private int member_num; //群人数
        private String placard; //群公告
        /**
         * For is_mute, is_privacy and is_verify, 1 means on. 0, the value an unset int takes, is
         * the other state.
         */
        private int is_mute; //1:全员禁言
        private int is_privacy; //1:群成员保护
        private int is_verify; //1:进群验证
        /**
         * No value list is given for is_nraq, so it is stored and returned as it is.
         */
        private int is_nraq; //内容安全

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGroup_code() {
            return group_code;
        }

        public void setGroup_code(String group_code) {
            this.group_code = group_code;
        }

        public String getGroup_user_id() {
            return group_user_id;
        }

        public void setGroup_user_id(String group_user_id) {
            this.group_user_id = group_user_id;
        }

        public int getMember_num() {
            return member_num;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public String getPlacard() {
            return placard;
        }

        public void setPlacard(String placard) {
            this.placard = placard;
        }

        public int getIs_mute() {
            return is_mute;
        }

        public void setIs_mute(int is_mute) {
            this.is_mute = is_mute;
        }

        public int getIs_privacy() {
            return is_privacy;
        }

        public void setIs_privacy(int is_privacy) {
            this.is_privacy = is_privacy;
        }

        public int getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(int is_verify) {
            this.is_verify = is_verify;
        }

        public int getIs_nraq() {
            return is_nraq;
        }

        public void setIs_nraq(int is_nraq) {
            this.is_nraq = is_nraq;
        }
    }

    /**
     * 当前用户在群里的信息
     */
    public static class UserBean implements Serializable {
        private int uid; //用户id
        private String nick_name; //群昵称
        /**
         * user_type is a String code, so a check for the owner compares text such as "3", not the
         * number 3.
         */
        private String user_type; //1:成员 2:管理员 3:群主
        /**
         * mute_time is text in whatever form it was sent, and null when never set. Nothing here
         * compares it with the clock.
         */
        private String mute_time; //禁言到

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getMute_time() {
            return mute_time;
        }

        public void setMute_time(String mute_time) {
            this.mute_time = mute_time;
        }
    }

    /**
     * 群打赏
     */
    public static class RewardBean implements Serializable {
        private int uid; //打赏人id
        private String price; //打赏金额
        /**
         * status 1 marks the reward as on. uid and price are kept whatever status holds.
         */
        private int status; //1:开启

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * 一个群成员
     */
    public static class ListBean implements Serializable {
        private int uid; //用户id
        private String nick_name; //群昵称
        private String head; //头像
        /**
         * Uses the same codes as UserBean.user_type, so one role check can serve both the current
         * user and a member row.
         */
        private String user_type; //1:成员 2:管理员 3:群主

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
