// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contacts and friends: friend requests and their answers, the contact list, remarks, the black
 * list and deleting a friend (a friendship holds on both sides); the user's group lists, and what
 * a scanned code is.
 */
final class Friends {

    private Friends() {
    }

    /** Each user's friends' uids. */
    static final class Data {
        final Map<String, Set<String>> friends = new LinkedHashMap<>();
        /** Friend requests in the order they were made. */
        final List<Apply> applies = new ArrayList<>();
        /** How each user came to have each friend, by uid then friend's uid. */
        final Map<String, Map<String, Link>> links = new LinkedHashMap<>();
        /** Each user's remark for each friend, by uid then friend's uid. */
        final Map<String, Map<String, String>> remarks = new LinkedHashMap<>();
        /** The uids each user has put on their black list. */
        final Map<String, Set<String>> blacks = new LinkedHashMap<>();
        int nextId = 1;
    }

    /** A request from uid to fuid; status 0 waiting, 1 agreed, 2 refused. */
    static final class Apply {
        int id;
        String uid;
        String fuid;
        int status;
        String content;
        String addType;
        long time;
    }

    /** One side of a friendship: its record id, the request it came from, how and when. */
    static final class Link {
        int id;
        int applyId;
        String addType;
        long time;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    static boolean areFriends(State state, String uid, String fuid) {
        return data(state).friends.getOrDefault(uid, new LinkedHashSet<>()).contains(fuid);
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        server.onSignedIn("mailList", (me, p, request) -> {
            JSONArray list = new JSONArray();
            for (String fuid : data(state).friends.getOrDefault(me.uid, new LinkedHashSet<>())) {
                list.add(contact(state, me.uid, fuid));
            }
            return Answer.ok(list);
        });
        server.onSignedIn("verif_friend", (me, p, request) -> {
            State.User other = state.users.get(p.get("fuid"));
            if (other == null) {
                return Answer.fail("用户不存在");
            }
            JSONObject profile = profile(other);
            JSONObject bean = new JSONObject(true);
            bean.put("fuid", Integer.valueOf(other.uid));
            bean.put("fname", remark(state, me.uid, other.uid));
            bean.put("nick", profile.getString("nick"));
            bean.put("account", profile.getString("account"));
            bean.put("mobile", other.mobile);
            bean.put("head", profile.getString("head"));
            bean.put("sex", profile.getString("sex"));
            bean.put("is_friend", areFriends(state, me.uid, other.uid) ? 1 : 0);
            bean.put("is_black_list", blacked(state, me.uid, other.uid) ? 1 : 0);
            return Answer.ok(bean);
        });
        server.onSignedIn("searchFriend", (me, p, request) -> {
            String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
            State.User found = null;
            for (State.User user : state.users.values()) {
                // each can be turned off on the privacy page
                if (keyword.equals(user.mobile) && Personal.setting(state, user.uid, "contact_mobile") == 1
                        || keyword.equals(user.uid) && Personal.setting(state, user.uid, "contact_account") == 1) {
                    found = user;
                    break;
                }
            }
            if (found == null) {
                return Answer.fail("用户不存在");
            }
            if (found == me) {
                return Answer.fail("不能添加自己为好友");
            }
            JSONObject profile = profile(found);
            JSONObject bean = new JSONObject(true);
            bean.put("uid", Integer.valueOf(found.uid));
            bean.put("nick", profile.getString("nick"));
            bean.put("account", profile.getString("account"));
            bean.put("head_img", profile.getString("head"));
            bean.put("mobile", found.mobile);
            bean.put("is_friend", areFriends(state, me.uid, found.uid) ? 1 : 0);
            return Answer.ok(bean);
        });
        server.onSignedIn("apply", (me, p, request) -> {
            State.User other = state.users.get(p.get("touid"));
            if (other == null) {
                return Answer.fail("用户不存在");
            }
            if (other == me) {
                return Answer.fail("不能添加自己为好友");
            }
            if (areFriends(state, me.uid, other.uid)) {
                // act 5: already friends, nothing to send
                return Answer.ok("你们已经是好友了", null).act(5);
            }
            if (blacked(state, other.uid, me.uid)) {
                return Answer.fail("对方已将你加入黑名单");
            }
            Apply apply = null;
            for (Apply a : data(state).applies) {
                if (a.status == 0 && a.uid.equals(me.uid) && a.fuid.equals(other.uid)) {
                    apply = a;
                }
            }
            if (apply == null) {
                apply = new Apply();
                apply.id = data(state).nextId++;
                apply.uid = me.uid;
                apply.fuid = other.uid;
                data(state).applies.add(apply);
            }
            apply.content = p.get("content");
            apply.addType = p.get("add_type");
            apply.time = System.currentTimeMillis() / 1000;
            JSONObject bean = new JSONObject(true);
            bean.put("applyid", apply.id);
            return Answer.ok("申请已发送", bean);
        });
        server.onSignedIn("apply_list", (me, p, request) -> {
            JSONArray list = new JSONArray();
            List<Apply> applies = data(state).applies;
            for (int i = applies.size() - 1; i >= 0; i--) {
                Apply apply = applies.get(i);
                if (!apply.uid.equals(me.uid) && !apply.fuid.equals(me.uid)) {
                    continue;
                }
                // the row shows the other side of the request
                State.User other = state.users.get(apply.uid.equals(me.uid) ? apply.fuid : apply.uid);
                JSONObject profile = profile(other);
                JSONObject bean = new JSONObject(true);
                bean.put("id", apply.id);
                bean.put("uid", Integer.valueOf(apply.uid));
                bean.put("fuid", Integer.valueOf(apply.fuid));
                bean.put("status", apply.status);
                bean.put("nick", profile.getString("nick"));
                bean.put("head", profile.getString("head"));
                bean.put("mobile", other.mobile);
                bean.put("account", profile.getString("account"));
                list.add(bean);
            }
            return Answer.ok(list);
        });
        server.onSignedIn("ty_or_jj_friend", (me, p, request) -> {
            Apply apply = null;
            for (Apply a : data(state).applies) {
                if (String.valueOf(a.id).equals(p.get("apply_id")) && a.fuid.equals(me.uid)) {
                    apply = a;
                }
            }
            if (apply == null) {
                return Answer.fail("申请不存在");
            }
            if (apply.status != 0) {
                return Answer.fail("该申请已处理");
            }
            if ("1".equals(p.get("status"))) {
                apply.status = 1;
                befriend(state, apply);
                return Answer.ok("已添加为好友", null);
            }
            if ("2".equals(p.get("status"))) {
                apply.status = 2;
                return Answer.ok("已拒绝", null);
            }
            return Answer.fail("参数错误");
        });
        server.onSignedIn("buddy_nick", (me, p, request) -> {
            if (!areFriends(state, me.uid, p.get("fuid"))) {
                return Answer.fail("对方不是你的好友");
            }
            String fname = p.get("fname") == null ? "" : p.get("fname").trim();
            data(state).remarks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(p.get("fuid"), fname);
            return Answer.ok("备注已修改", null);
        });
        server.onSignedIn("del_friend", (me, p, request) -> {
            String fuid = p.get("fuid");
            if (!areFriends(state, me.uid, fuid)) {
                return Answer.fail("对方不是你的好友");
            }
            unfriend(state, me.uid, fuid);
            unfriend(state, fuid, me.uid);
            return Answer.ok("删除成功", null);
        });
        server.onSignedIn("is_black", (me, p, request) -> {
            String fuid = p.get("fuid");
            if (state.users.get(fuid) == null || fuid.equals(me.uid)) {
                return Answer.fail("用户不存在");
            }
            Set<String> blacks = data(state).blacks.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            if ("1".equals(p.get("is_black"))) {
                blacks.add(fuid);
                return Answer.ok("已加入黑名单", null);
            }
            if ("0".equals(p.get("is_black"))) {
                blacks.remove(fuid);
                return Answer.ok("已移出黑名单", null);
            }
            return Answer.fail("参数错误");
        });
        server.onSignedIn("my_group", (me, p, request) -> myGroups(state, me, p.get("type")));
        server.onSignedIn("getcode", (me, p, request) -> scanned(state, me, p.get("code")));
        server.onSignedIn("blacklist", (me, p, request) -> {
            JSONArray list = new JSONArray();
            for (String fuid : data(state).blacks.getOrDefault(me.uid, new LinkedHashSet<>())) {
                JSONObject profile = profile(state.users.get(fuid));
                JSONObject bean = new JSONObject(true);
                bean.put("fuid", Integer.valueOf(fuid));
                bean.put("nick", profile.getString("nick"));
                bean.put("head", profile.getString("head"));
                bean.put("account", profile.getString("account"));
                list.add(bean);
            }
            return Answer.ok(list);
        });
    }

    /** The groups the user is in (type 0), created (3) or manages (2), from the groups' records. */
    private static Answer myGroups(State state, State.User me, String type) {
        JSONArray list = new JSONArray();
        for (Groups.Group g : Groups.data(state).groups.values()) {
            Groups.Member member = g.members.get(me.uid);
            if (member == null || "3".equals(type) && !me.uid.equals(g.owner) || "2".equals(type) && !"2".equals(member.type)) {
                continue;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("id", g.id);
            bean.put("name", g.name);
            bean.put("nick_name", "");
            bean.put("group_code", String.valueOf(g.id));
            bean.put("head_img", g.headImg);
            bean.put("create_time", "");
            bean.put("member_num", g.members.size());
            list.add(bean);
        }
        return Answer.ok(list);
    }

    /**
     * What a scanned code is: a user's QR code (setcode) act 3, a group's (GroupInformation's
     * code) act 4, an order's consumer code act 6.
     */
    private static Answer scanned(State state, State.User me, String code) {
        State.User user = code == null ? null : Personal.userByCode(state, code);
        if (user != null) {
            if (user != me && Personal.setting(state, user.uid, "is_code") == 0) {
                return Answer.fail("对方已关闭通过二维码添加");
            }
            JSONObject profile = profile(user);
            JSONObject bean = new JSONObject(true);
            bean.put("uid", Integer.valueOf(user.uid));
            bean.put("nick", profile.getString("nick"));
            bean.put("account", profile.getString("account"));
            bean.put("head_img", profile.getString("head"));
            bean.put("mobile", user.mobile);
            bean.put("is_friend", areFriends(state, me.uid, user.uid) ? 1 : 0);
            return Answer.ok(bean).act(3);
        }
        Groups.Group g = code != null && code.startsWith("group:") ? Groups.data(state).groups.get(code.substring(6)) : null;
        if (g != null) {
            JSONObject bean = new JSONObject(true);
            bean.put("id", g.id);
            bean.put("name", g.name);
            bean.put("head_img", g.headImg);
            bean.put("member_num", g.members.size());
            bean.put("is_group", g.members.containsKey(me.uid) ? 1 : 0);
            return Answer.ok(bean).act(4);
        }
        for (Market.Order o : Market.data(state).orders.values()) {
            if (o.code != null && o.code.equals(code)) {
                JSONObject bean = new JSONObject(true);
                bean.put("order_id", o.id);
                bean.put("code", o.code);
                return Answer.ok(bean).act(6);
            }
        }
        return Answer.fail("无效的二维码");
    }

    /** Both users become friends through the request. */
    private static void befriend(State state, Apply apply) {
        link(state, apply.uid, apply.fuid, apply);
        link(state, apply.fuid, apply.uid, apply);
    }

    private static void link(State state, String uid, String fuid, Apply apply) {
        Data data = data(state);
        data.friends.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(fuid);
        Link link = new Link();
        link.id = data.nextId++;
        link.applyId = apply.id;
        link.addType = apply.addType;
        link.time = System.currentTimeMillis() / 1000;
        data.links.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(fuid, link);
    }

    private static void unfriend(State state, String uid, String fuid) {
        Data data = data(state);
        data.friends.getOrDefault(uid, new LinkedHashSet<>()).remove(fuid);
        data.links.getOrDefault(uid, new LinkedHashMap<>()).remove(fuid);
        data.remarks.getOrDefault(uid, new LinkedHashMap<>()).remove(fuid);
    }

    private static String remark(State state, String uid, String fuid) {
        return data(state).remarks.getOrDefault(uid, new LinkedHashMap<>()).getOrDefault(fuid, "");
    }

    private static boolean blacked(State state, String uid, String fuid) {
        return data(state).blacks.getOrDefault(uid, new LinkedHashSet<>()).contains(fuid);
    }

    /** One row of the contact list (message.bean.MailListBean). */
    private static JSONObject contact(State state, String uid, String fuid) {
        State.User friend = state.users.get(fuid);
        JSONObject profile = profile(friend);
        // a friendship made without a request (another area's setup) gets its record here
        Link link = data(state).links.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(fuid, k -> {
            Link made = new Link();
            made.id = data(state).nextId++;
            made.time = System.currentTimeMillis() / 1000;
            return made;
        });
        JSONObject bean = new JSONObject(true);
        bean.put("id", link.id);
        bean.put("friend_apply_id", link.applyId);
        bean.put("uid", Integer.valueOf(uid));
        bean.put("fuid", Integer.valueOf(fuid));
        bean.put("fname", remark(state, uid, fuid));
        bean.put("mobile", friend.mobile);
        bean.put("des", "");
        bean.put("is_sort", 0);
        bean.put("is_disturb", 0);
        bean.put("clean_time", "");
        bean.put("is_screenshot", 0);
        bean.put("is_black_list", blacked(state, uid, fuid) ? 1 : 0);
        bean.put("add_type", link.addType == null ? "" : link.addType);
        long time = link.time;
        bean.put("addymd", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000)));
        bean.put("addtime", time);
        bean.put("usid", Integer.valueOf(fuid));
        bean.put("nick", profile.getString("nick"));
        bean.put("head", profile.getString("head"));
        bean.put("account", profile.getString("account"));
        return bean;
    }

    /** What others see of a user: nick, head and sex as the account has them; the uid is the account (小鱼号). */
    private static JSONObject profile(State.User user) {
        JSONObject profile = new JSONObject(true);
        profile.put("nick", text(user.nick, ""));
        profile.put("head", text(user.headImg, ""));
        profile.put("account", user.uid);
        profile.put("sex", String.valueOf(user.sex));
        return profile;
    }

    private static String text(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
