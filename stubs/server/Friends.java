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
 * list and deleting a friend. A friendship holds on both sides.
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
        server.on("mailList", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
            JSONArray list = new JSONArray();
            for (String fuid : data(state).friends.getOrDefault(me.uid, new LinkedHashSet<>())) {
                list.add(contact(state, me.uid, fuid));
            }
            return Answer.ok(list);
        });
        server.on("verif_friend", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("searchFriend", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
            String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
            State.User found = null;
            for (State.User user : state.users.values()) {
                if (keyword.equals(user.mobile) || keyword.equals(profile(user).getString("account"))) {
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
        server.on("apply", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("apply_list", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("ty_or_jj_friend", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("buddy_nick", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
            if (!areFriends(state, me.uid, p.get("fuid"))) {
                return Answer.fail("对方不是你的好友");
            }
            String fname = p.get("fname") == null ? "" : p.get("fname").trim();
            data(state).remarks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(p.get("fuid"), fname);
            return Answer.ok("备注已修改", null);
        });
        server.on("del_friend", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
            String fuid = p.get("fuid");
            if (!areFriends(state, me.uid, fuid)) {
                return Answer.fail("对方不是你的好友");
            }
            unfriend(state, me.uid, fuid);
            unfriend(state, fuid, me.uid);
            return Answer.ok("删除成功", null);
        });
        server.on("is_black", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("blacklist", (p, request) -> {
            State.User me = state.user(p);
            if (me == null) {
                return Answer.fail("登录已失效");
            }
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
        Link link = data(state).links.getOrDefault(uid, new LinkedHashMap<>()).get(fuid);
        JSONObject bean = new JSONObject(true);
        bean.put("id", link == null ? 0 : link.id);
        bean.put("friend_apply_id", link == null ? 0 : link.applyId);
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
        bean.put("add_type", link == null || link.addType == null ? "" : link.addType);
        long time = link == null ? 0 : link.time;
        bean.put("addymd", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000)));
        bean.put("addtime", time);
        bean.put("usid", Integer.valueOf(fuid));
        bean.put("nick", profile.getString("nick"));
        bean.put("head", profile.getString("head"));
        bean.put("account", profile.getString("account"));
        return bean;
    }

    /**
     * What others see of a user: the account's record (Accounts.userJson) with nick, head and
     * sex empty where it has none, and the uid as account (小鱼号) where it has none.
     */
    private static JSONObject profile(State.User user) {
        JSONObject json = Accounts.userJson(user);
        JSONObject profile = new JSONObject(true);
        profile.put("nick", text(json.getString("nick"), ""));
        profile.put("head", text(json.getString("head_img"), text(json.getString("head"), "")));
        profile.put("account", text(json.getString("account"), user.uid));
        profile.put("sex", text(json.getString("sex"), "0"));
        return profile;
    }

    private static String text(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
