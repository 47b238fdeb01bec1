// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Groups: group chat, information, management and moderation.
 */
final class Groups {
    /** The assistants a group may take on (YiXiaoZhuShou): id, name. */
    private static final String[][] AIDES = {{"1", "小仙仙助手"}, {"2", "迎新助手"}, {"3", "红包助手"}};
    /** Complaint categories (TouSuJuBao): id, name. */
    private static final String[][] COMPLAINT_TYPES = {{"1", "色情低俗"}, {"2", "欺诈骗钱"}, {"3", "赌博"}, {"4", "政治敏感"}, {"5", "其他"}};
    /** The assistant's help pages (XiaoXianXianZhuShou): title, content. */
    private static final String[][] HELP = {{"如何使用小仙仙助手", "<p>在群管理中添加助手, 复制令牌绑定即可。</p>"},
            {"如何重置令牌", "<p>在助手详情中点击重置, 旧令牌即失效。</p>"}, {"如何删除助手", "<p>在助手详情中点击删除。</p>"}};

    private Groups() {
    }

    /** Each group's members' uids, by group id (kept in step with the groups' records). */
    static final class Data {
        final Map<String, List<String>> members = new LinkedHashMap<>();
        final Map<String, Group> groups = new LinkedHashMap<>();
        final List<JSONObject> complaints = new ArrayList<>();
        int nextId = 100;
    }

    static final class Group {
        int id;
        String name;
        String headImg = "";
        String owner;
        String placard = "";
        int isMute;
        int isPrivacy;
        int isVerify;
        int isNraq;
        final Map<String, Member> members = new LinkedHashMap<>();
        /** Applicants' uids and their audit status (1 waiting, 2 agreed, 3 refused). */
        final Map<String, String> applies = new LinkedHashMap<>();
        /** Who left (type 0) or was removed (type 1). */
        final List<JSONObject> outs = new ArrayList<>();
        String rewardUid = "0";
        String rewardPrice = "0.00";
        int rewardStatus;
        final List<JSONObject> rewards = new ArrayList<>();
        /** Assistants: the group's record id by assistant id, and the token of each record in use. */
        final Map<String, Integer> aides = new LinkedHashMap<>();
        final Map<Integer, String> aideTokens = new LinkedHashMap<>();
    }

    static final class Member {
        String uid;
        String nick;
        /** 1 member, 2 manager, 3 owner. */
        String type = "1";
        long muteUntil;
        long takeBarredAt;
        /** When the member last spoke in the group (verify_chat); 0 never. */
        long lastActive;
        int disturb;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The uids of a group's members (none for an unknown group), for the chat socket. */
    static List<String> memberIds(State state, String groupId) {
        return new ArrayList<>(data(state).members.getOrDefault(groupId, new ArrayList<>()));
    }

    /** Whether the member may not take red packets in that group (JinZhiLinHongBao). */
    static boolean barredFromRedPackets(State state, String groupId, String uid) {
        Group g = data(state).groups.get(groupId);
        Member m = g == null ? null : g.members.get(uid);
        return m != null && m.takeBarredAt > 0;
    }

    /**
     * Test setup: a group of the owner and the members, each member made a friend of the owner
     * the app's way (Friends' apply and its acceptance); its id.
     */
    static int setUp(BackendStandIn server, String ownerMobile, String... memberMobiles) {
        State state = server.state;
        State.User owner = user(state, ownerMobile);
        List<String> uids = new ArrayList<>();
        for (String mobile : memberMobiles) {
            State.User member = user(state, mobile);
            if (!Friends.areFriends(state, owner.uid, member.uid)) {
                String apply = server.call("apply").answer(params(member, "touid", owner.uid, "add_type", "4", "content", ""), null).toJson();
                String applyId = JSONObject.parseObject(JSONObject.parseObject(apply).getString("data")).getString("applyid");
                server.call("ty_or_jj_friend").answer(params(owner, "apply_id", applyId, "status", "1", "reason", ""), null);
            }
            uids.add(member.uid);
        }
        return create(state, owner, uids).id;
    }

    private static Map<String, String> params(State.User as, String... keysAndValues) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("uid", as.uid);
        p.put("token", as.token);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            p.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return p;
    }

    /** The account of that mobile (made when missing, named as registration names it), with a session. */
    private static State.User user(State state, String mobile) {
        State.User user = state.userByMobile(mobile);
        user = user != null ? user : state.addUser(mobile, null);
        if (user.nick == null) {
            user.nick = "用户" + mobile.substring(mobile.length() - 4);
        }
        if (user.token == null) {
            state.login(user);
        }
        return user;
    }

    private static Group create(State state, State.User owner, List<String> uids) {
        Data d = data(state);
        Group g = new Group();
        g.id = d.nextId++;
        g.owner = owner.uid;
        join(state, g, owner.uid).type = "3";
        for (String uid : uids) {
            join(state, g, uid);
        }
        StringBuilder name = new StringBuilder();
        for (Member m : g.members.values()) {
            if (name.length() < 20) {
                name.append(name.length() == 0 ? "" : "、").append(m.nick);
            }
        }
        g.name = name.toString();
        d.groups.put(String.valueOf(g.id), g);
        sync(state, g);
        return g;
    }

    private static Member join(State state, Group g, String uid) {
        Member m = g.members.get(uid);
        if (m == null && state.users.containsKey(uid)) {
            m = new Member();
            m.uid = uid;
            m.nick = nick(state, uid);
            g.members.put(uid, m);
            sync(state, g);
        }
        return m;
    }

    private static void leave(State state, Group g, String uid, int type) {
        if (g.members.remove(uid) != null) {
            JSONObject out = person(state, uid, "nick");
            out.put("mobile", state.users.get(uid).mobile);
            out.put("create_time", time(System.currentTimeMillis()));
            out.put("type", type);
            g.outs.add(out);
            sync(state, g);
        }
    }

    private static void sync(State state, Group g) {
        data(state).members.put(String.valueOf(g.id), new ArrayList<>(g.members.keySet()));
    }

    private static String nick(State state, String uid) {
        State.User user = state.users.get(uid);
        return user == null ? "" : user.nick != null ? user.nick : user.mobile;
    }

    private static String head(State state, String uid) {
        State.User user = state.users.get(uid);
        return user == null || user.headImg == null ? "" : user.headImg;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static JSONObject person(State state, String uid, String nickKey) {
        JSONObject json = new JSONObject(true);
        json.put("uid", Integer.parseInt(uid));
        json.put(nickKey, nick(state, uid));
        json.put("head", head(state, uid));
        return json;
    }

    private static JSONObject member(State state, Member m) {
        JSONObject json = new JSONObject(true);
        json.put("uid", Integer.parseInt(m.uid));
        json.put("nick_name", m.nick);
        json.put("head", head(state, m.uid));
        json.put("user_type", m.type);
        json.put("pinyin", "#");
        json.put("mute_time", m.muteUntil > System.currentTimeMillis() ? time(m.muteUntil) : "");
        json.put("take_time", m.takeBarredAt > 0 ? time(m.takeBarredAt) : "");
        json.put("last_time", m.lastActive > 0 ? time(m.lastActive) : "");
        return json;
    }

    /** The uids of a list the app sends as "a,b," or "a,b". */
    private static List<String> uids(String list) {
        List<String> uids = new ArrayList<>();
        for (String uid : (list == null ? "" : list).split(",")) {
            if (!uid.trim().isEmpty()) {
                uids.add(uid.trim());
            }
        }
        return uids;
    }

    private static boolean managing(Member m) {
        return m != null && !"1".equals(m.type);
    }

    /** An assistant of the group in use (message.bean.XiaoZhuShouXiangQingBean). */
    private static JSONObject aide(Group g, String aideId, int record) {
        JSONObject json = new JSONObject(true);
        for (String[] aide : AIDES) {
            if (aide[0].equals(aideId)) {
                json.put("name", aide[1]);
            }
        }
        json.put("group_code", String.valueOf(g.id));
        json.put("token", g.aideTokens.get(record));
        return json;
    }

    /** A call about one group by one of its members. */
    interface GroupCall {
        Answer answer(Map<String, String> p, State.User user, Group group, Member me);
    }

    private static void onGroup(BackendStandIn server, String name, String idKey, GroupCall call) {
        State state = server.state;
        server.onSignedIn(name, (user, p, request) -> {
            Group g = data(state).groups.get(p.get(idKey));
            if (g == null) {
                return Answer.fail("群不存在");
            }
            return call.answer(p, user, g, g.members.get(user.uid));
        });
    }

    /** A call another area answers when it has it; answered here only while none does. */
    private static void shared(BackendStandIn server, String name, BackendStandIn.Call call) {
        if (server.call(name) == null) {
            server.on(name, call);
        }
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        Data d = data(state);

        server.onSignedIn("add_group", (user, p, request) -> {
            Group g = create(state, user, uids(p.get("fuid")));
            JSONObject json = new JSONObject(true);
            json.put("group_id", g.id);
            json.put("name", g.name);
            json.put("head_img", g.headImg);
            return Answer.ok("创建成功", json);
        });

        onGroup(server, "GroupInformation", "id", (p, user, g, me) -> {
            JSONObject group = new JSONObject(true);
            group.put("id", g.id);
            group.put("name", g.name);
            group.put("head_img", g.headImg);
            group.put("code", "group:" + g.id);
            group.put("group_code", String.valueOf(g.id));
            group.put("group_user_id", g.owner);
            group.put("member_num", g.members.size());
            group.put("placard", g.placard);
            group.put("is_mute", g.isMute);
            group.put("is_privacy", g.isPrivacy);
            group.put("is_verify", g.isVerify);
            group.put("is_nraq", g.isNraq);
            JSONObject json = new JSONObject(true);
            json.put("group", group);
            json.put("user", me == null ? "" : member(state, me));
            JSONObject reward = new JSONObject(true);
            reward.put("uid", Integer.parseInt(g.rewardUid));
            reward.put("price", g.rewardPrice);
            reward.put("status", g.rewardStatus);
            json.put("reward", reward);
            JSONArray list = new JSONArray();
            for (Member m : g.members.values()) {
                list.add(member(state, m));
            }
            json.put("list", list);
            return Answer.ok(json);
        });

        onGroup(server, "group_member", "group_id", (p, user, g, me) -> {
            String type = p.get("user_type");
            JSONArray list = new JSONArray();
            for (Member m : g.members.values()) {
                boolean wanted = "1".equals(type) || "2".equals(type) ? m.type.equals(type) : true;
                if (wanted) {
                    list.add(member(state, m));
                }
            }
            return Answer.ok(list);
        });

        onGroup(server, "group_name", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能修改群名称");
            }
            g.name = p.get("name");
            return Answer.ok("修改成功", "");
        });
        onGroup(server, "group_head", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能修改群头像");
            }
            g.headImg = p.get("file");
            return Answer.ok("修改成功", "");
        });
        onGroup(server, "group_nick", "group_id", (p, user, g, me) -> {
            if (me == null) {
                return Answer.fail("您不在该群");
            }
            me.nick = p.get("nick");
            return Answer.ok("修改成功", "");
        });
        onGroup(server, "group_placard", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("只有群主和管理员才能发布公告");
            }
            g.placard = p.get("placard");
            // The data is the id of the notice's chat message, which the app sends on the socket.
            return Answer.ok("发布成功", String.valueOf(d.nextId++));
        });
        onGroup(server, "resetdisturb", "gid", (p, user, g, me) -> {
            if (me == null) {
                return Answer.fail("您不在该群");
            }
            me.disturb = "1".equals(p.get("disturb")) ? 1 : 0;
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "group_out", "group_id", (p, user, g, me) -> {
            if (me == null) {
                return Answer.fail("您不在该群");
            }
            if (user.uid.equals(g.owner)) {
                return Answer.fail("群主不能退出群聊, 请先转让或解散");
            }
            leave(state, g, user.uid, 0);
            return Answer.ok("退出成功", "");
        });
        onGroup(server, "disband", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能解散该群");
            }
            d.groups.remove(String.valueOf(g.id));
            d.members.remove(String.valueOf(g.id));
            return Answer.ok("解散成功", "");
        });

        // Settings of the owner (privacy, join verification) and of the managers (mutes, content).
        onGroup(server, "group_privacy", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能设置");
            }
            g.isPrivacy = "1".equals(p.get("is_privacy")) ? 1 : 0;
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "group_verify", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能设置");
            }
            g.isVerify = "1".equals(p.get("is_verify")) ? 1 : 0;
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "setnraq", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            g.isNraq = "1".equals(p.get("is_nraq")) ? 1 : 0;
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "is_mute", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            if ("-1".equals(p.get("fuid"))) {
                g.isMute = "0".equals(p.get("is_mute")) ? 0 : 1;
                return Answer.ok(g.isMute == 1 ? "已开启全员禁言" : "已关闭全员禁言", "");
            }
            long minutes = Long.parseLong(p.get("time"));
            for (String uid : uids(p.get("fuid"))) {
                Member m = g.members.get(uid);
                if (m == null || !"1".equals(m.type) && !user.uid.equals(g.owner) || "3".equals(m.type)) {
                    return Answer.fail("不能禁言该成员");
                }
                m.muteUntil = "1".equals(p.get("is_mute")) && minutes > 0 ? System.currentTimeMillis() + minutes * 60_000 : 0;
            }
            return Answer.ok(minutes > 0 ? "禁言成功" : "已解除禁言", "");
        });
        onGroup(server, "mute", "group_id", (p, user, g, me) -> {
            JSONArray list = new JSONArray();
            for (Member m : g.members.values()) {
                if (m.muteUntil > System.currentTimeMillis()) {
                    list.add(member(state, m));
                }
            }
            return Answer.ok(list);
        });
        onGroup(server, "is_take", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            for (String uid : uids(p.get("fuid"))) {
                Member m = g.members.get(uid);
                if (m != null) {
                    m.takeBarredAt = "1".equals(p.get("is_take")) ? System.currentTimeMillis() : 0;
                }
            }
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "take", "group_id", (p, user, g, me) -> {
            JSONArray list = new JSONArray();
            for (Member m : g.members.values()) {
                if (m.takeBarredAt > 0) {
                    list.add(member(state, m));
                }
            }
            return Answer.ok(list);
        });

        // Managers and ownership.
        onGroup(server, "group_manage", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能设置管理员");
            }
            String type = "2".equals(p.get("user_type")) ? "2" : "1";
            for (String uid : uids(p.get("muid"))) {
                Member m = g.members.get(uid);
                if (m != null && !uid.equals(g.owner)) {
                    m.type = type;
                }
            }
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "transfer", "group_id", (p, user, g, me) -> {
            Member to = g.members.get(p.get("touid"));
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能转让");
            }
            if (to == null || to == me) {
                return Answer.fail("该用户不在群里");
            }
            me.type = "1";
            to.type = "3";
            g.owner = to.uid;
            return Answer.ok("转让成功", "");
        });

        // Joining: invitations, applications and their review.
        onGroup(server, "group_apply", "group_id", (p, user, g, me) -> {
            boolean invite = "1".equals(p.get("type"));
            if (invite && me == null) {
                return Answer.fail("您不在该群");
            }
            List<String> uids = invite ? uids(p.get("fuid")) : Collections.singletonList(user.uid);
            if (!invite && me != null) {
                return Answer.fail("您已在群里");
            }
            boolean verify = g.isVerify == 1 && !managing(me);
            for (String uid : uids) {
                if (!g.members.containsKey(uid) && state.users.containsKey(uid)) {
                    if (verify) {
                        g.applies.put(uid, "1");
                    } else {
                        join(state, g, uid);
                    }
                }
            }
            return Answer.ok(verify ? "已提交申请, 等待群主审核" : "成功", "");
        });
        onGroup(server, "group_apply_list", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> e : g.applies.entrySet()) {
                JSONObject json = person(state, e.getKey(), "nick");
                json.put("audit_status", e.getValue());
                list.add(json);
            }
            return Answer.ok(list);
        });
        onGroup(server, "group_apply_verify", "group_id", (p, user, g, me) -> {
            String fuid = p.get("fuid");
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            if (!"1".equals(g.applies.get(fuid))) {
                return Answer.fail("该申请已处理");
            }
            String status = "2".equals(p.get("status")) ? "2" : "3";
            g.applies.put(fuid, status);
            if ("2".equals(status)) {
                join(state, g, fuid);
            }
            return Answer.ok("操作成功", "");
        });

        // Removal, leavers and inactive members.
        onGroup(server, "abort", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            for (String uid : uids(p.get("out_uid"))) {
                Member m = g.members.get(uid);
                if (m == null || "3".equals(m.type) || "2".equals(m.type) && !user.uid.equals(g.owner)) {
                    return Answer.fail("不能移除该成员");
                }
            }
            for (String uid : uids(p.get("out_uid"))) {
                leave(state, g, uid, 1);
            }
            return Answer.ok("移除成功", "");
        });
        onGroup(server, "out_list", "group_id", (p, user, g, me) -> {
            JSONArray list = new JSONArray();
            for (JSONObject out : g.outs) {
                if (String.valueOf(out.get("type")).equals(p.get("type"))) {
                    list.add(out);
                }
            }
            return Answer.ok(list);
        });
        // Members who have not spoken in the group for seven days.
        onGroup(server, "active", "group_id", (p, user, g, me) -> {
            long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600_000;
            JSONArray list = new JSONArray();
            for (Member m : g.members.values()) {
                if ("1".equals(m.type) && m.lastActive < weekAgo) {
                    list.add(member(state, m));
                }
            }
            return Answer.ok(list);
        });

        // Rewards.
        onGroup(server, "setreward", "group_id", (p, user, g, me) -> {
            if (!user.uid.equals(g.owner)) {
                return Answer.fail("只有群主才能设置");
            }
            g.rewardStatus = "1".equals(p.get("status")) ? 1 : 0;
            g.rewardUid = g.rewardStatus == 1 ? p.get("ruid") : "0";
            g.rewardPrice = g.rewardStatus == 1 ? new BigDecimal(p.get("price")).setScale(2).toPlainString() : "0.00";
            return Answer.ok("设置成功", "");
        });
        onGroup(server, "getreward", "gid", (p, user, g, me) -> {
            BigDecimal total = BigDecimal.ZERO;
            JSONArray list = new JSONArray();
            int limit = Integer.parseInt(p.getOrDefault("limit", "20"));
            int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * limit;
            List<JSONObject> day = new ArrayList<>();
            for (JSONObject r : g.rewards) {
                String ymd = p.get("addymd");
                if (ymd == null || ymd.isEmpty() || r.getString("create_time").startsWith(ymd)) {
                    day.add(r);
                    total = total.add(new BigDecimal(r.getString("price")));
                }
            }
            list.addAll(day.subList(Math.min(from, day.size()), Math.min(from + limit, day.size())));
            JSONObject json = new JSONObject(true);
            json.put("totalamount", total.setScale(2).toPlainString());
            json.put("totalcount", day.size());
            json.put("list", list);
            return Answer.ok(json);
        });

        // The assistants.
        server.on("xiaoxianxianzhusho", (p, request) -> {
            JSONArray list = new JSONArray();
            for (int i = 0; i < HELP.length; i++) {
                String title = p.get("title");
                if (title == null || HELP[i][0].contains(title)) {
                    JSONObject json = new JSONObject(true);
                    json.put("id", i + 1);
                    json.put("title", HELP[i][0]);
                    json.put("content", HELP[i][1]);
                    list.add(json);
                }
            }
            return Answer.ok(list);
        });
        // Each assistant has one record in a group (its id in the list); a token while in use.
        onGroup(server, "group_aide", "group_id", (p, user, g, me) -> {
            JSONArray list = new JSONArray();
            for (String[] aide : AIDES) {
                JSONObject json = new JSONObject(true);
                json.put("id", g.aides.computeIfAbsent(aide[0], k -> d.nextId++));
                json.put("group", Integer.parseInt(aide[0]));
                json.put("name", aide[1]);
                json.put("img", "");
                list.add(json);
            }
            return Answer.ok(list);
        });
        onGroup(server, "aide_use", "group_id", (p, user, g, me) -> {
            if (!managing(me)) {
                return Answer.fail("您没有权限");
            }
            int record = g.aides.computeIfAbsent(p.get("id"), k -> d.nextId++);
            g.aideTokens.putIfAbsent(record, UUID.randomUUID().toString().replace("-", ""));
            return Answer.ok("添加成功", "");
        });
        onGroup(server, "aideinfo", "group_id", (p, user, g, me) -> {
            Integer record = g.aides.get(p.get("id"));
            if (record == null || !g.aideTokens.containsKey(record)) {
                return Answer.fail("该助手未添加");
            }
            return Answer.ok(aide(g, p.get("id"), record));
        });
        server.on("aidereset", (p, request) -> {
            for (Group g : d.groups.values()) {
                for (Map.Entry<String, Integer> e : g.aides.entrySet()) {
                    if (e.getValue().toString().equals(p.get("id")) && g.aideTokens.containsKey(e.getValue()) && managing(g.members.get(p.get("uid")))
                            && state.user(p) != null) {
                        g.aideTokens.put(e.getValue(), UUID.randomUUID().toString().replace("-", ""));
                        return Answer.ok("重置成功", aide(g, e.getKey(), e.getValue()));
                    }
                }
            }
            return Answer.fail("该助手未添加");
        });
        // Deleting names only the assistant: it goes from a group the caller manages that uses it.
        server.on("aidedel", (p, request) -> {
            State.User user = state.user(p);
            for (Group g : d.groups.values()) {
                Integer record = g.aides.get(p.get("id"));
                if (user != null && managing(g.members.get(user.uid)) && record != null && g.aideTokens.remove(record) != null) {
                    return Answer.ok("删除成功", "");
                }
            }
            return Answer.fail(user == null ? "登录已失效" : "该助手未添加");
        });

        // Complaints.
        server.on("complaints_type", (p, request) -> {
            JSONArray list = new JSONArray();
            for (String[] type : COMPLAINT_TYPES) {
                JSONObject json = new JSONObject(true);
                json.put("id", Integer.parseInt(type[0]));
                json.put("name", type[1]);
                list.add(json);
            }
            return Answer.ok(list);
        });
        server.onSignedIn("complaints", (user, p, request) -> {
            JSONObject complaint = new JSONObject(true);
            complaint.putAll(p);
            complaint.remove("token");
            d.complaints.add(complaint);
            return Answer.ok("投诉成功", "");
        });

        // Calls other areas answer too (contacts, friends' cards, chat checks, pictures).
        shared(server, "mailList", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONArray list = new JSONArray();
            for (String fuid : Friends.data(state).friends.getOrDefault(user.uid, new LinkedHashSet<>())) {
                JSONObject json = person(state, fuid, "nick");
                json.put("id", Integer.parseInt(fuid));
                json.put("uid", Integer.parseInt(user.uid));
                json.put("fuid", Integer.parseInt(fuid));
                json.put("fname", "");
                json.put("mobile", state.users.get(fuid).mobile);
                json.put("account", state.users.get(fuid).mobile);
                json.put("pinyin", "#");
                list.add(json);
            }
            return Answer.ok(list);
        });
        shared(server, "verif_friend", (p, request) -> {
            State.User user = state.user(p);
            State.User other = state.users.get(p.get("fuid"));
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            if (other == null) {
                return Answer.fail("用户不存在");
            }
            JSONObject json = person(state, other.uid, "nick");
            json.put("fuid", Integer.parseInt(other.uid));
            json.put("mobile", other.mobile);
            json.put("account", other.mobile);
            json.put("is_friend", Friends.areFriends(state, user.uid, other.uid) ? 1 : 0);
            return Answer.ok(json);
        });
        BackendStandIn.Call chatCheck = server.call("verify_chat");
        server.on("verify_chat", (p, request) -> {
            if (!"2".equals(p.get("type"))) {
                return chatCheck != null ? chatCheck.answer(p, request) : Answer.ok("");
            }
            State.User user = state.user(p);
            Group g = d.groups.get(p.get("fuid"));
            Member me = g == null || user == null ? null : g.members.get(user.uid);
            if (me == null) {
                return Answer.fail(user == null ? "登录已失效" : "您不在该群");
            }
            if (me.muteUntil > System.currentTimeMillis() || g.isMute == 1 && !managing(me)) {
                return Answer.fail("您已被禁言");
            }
            me.lastActive = System.currentTimeMillis();
            return Answer.ok("");
        });
    }
}
