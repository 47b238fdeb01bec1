// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Personal centre: profile, settings, privacy switches, the personal QR code, WeChat binding,
 * feedback (the complaints the groups' area keeps) and the collections list (the market's
 * records). The gesture lock is answered by Accounts, the version by Chats, the help documents by
 * Groups, the wallet and cards by Wallets.
 */
final class Personal {

    /** The privacy and notice switches a user sets (personalcenter.bean.UserInfoBean names). */
    static final String[] SWITCHES = {"is_disturb", "is_verify", "contact_mobile", "contact_account", "group_chat", "is_card", "is_code"};

    private Personal() {
    }

    /** The personal centre's records. */
    static final class Data {
        /** Each user's switches by uid; a switch not set yet has its default (see setting). */
        final Map<String, Map<String, Integer>> settings = new HashMap<>();
        /** Each user's QR code text (setcode), by uid. */
        final Map<String, String> codes = new HashMap<>();
        /**
         * What the feedback list adds to each complaint the groups' area keeps (complaints call):
         * id, create_time, status (0 being handled, 1 handled, 2 withdrawn) and reply.
         */
        final Map<JSONObject, JSONObject> feedback = new IdentityHashMap<>();
        int nextId = 1;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** A user's switch: set, or its default (is_verify 0 asks to verify, is_disturb 0 off; the others 1 allow). */
    static int setting(State state, String uid, String name) {
        Integer value = data(state).settings.getOrDefault(uid, new HashMap<>()).get(name);
        if (value != null) {
            return value;
        }
        return name.equals("is_verify") || name.equals("is_disturb") ? 0 : 1;
    }

    /** The user whose QR code (setcode) this is, or null. */
    static State.User userByCode(State state, String code) {
        for (Map.Entry<String, String> e : data(state).codes.entrySet()) {
            if (e.getValue().equals(code)) {
                return state.users.get(e.getKey());
            }
        }
        return null;
    }

    /** The user's complaints (kept by Groups), oldest first, each with what the feedback list adds. */
    static List<JSONObject> feedback(State state, State.User user) {
        Data data = data(state);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject complaint : Groups.data(state).complaints) {
            if (!user.uid.equals(complaint.getString("uid"))) {
                continue;
            }
            JSONObject added = data.feedback.computeIfAbsent(complaint, c -> {
                JSONObject json = new JSONObject(true);
                json.put("id", data.nextId++);
                json.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                json.put("status", 0);
                json.put("reply", "");
                return json;
            });
            JSONObject row = new JSONObject(true);
            row.put("id", added.get("id"));
            row.put("context", complaint.getString("context"));
            row.put("attrs", complaint.getString("attrs") == null ? "" : complaint.getString("attrs"));
            row.put("create_time", added.get("create_time"));
            row.put("reply", added.get("reply"));
            row.put("status", added.get("status"));
            list.add(row);
        }
        return list;
    }

    /** The profile the app shows (personalcenter.bean.UserInfoBean), over the wallet's part of it. */
    static JSONObject info(State state, State.User user, JSONObject walletPart) {
        JSONObject json = new JSONObject(true);
        json.put("uid", Integer.parseInt(user.uid));
        json.put("nick", user.nick == null ? "" : user.nick);
        json.put("mobile", user.mobile);
        json.put("head_img", user.headImg == null ? "" : user.headImg);
        json.put("sex", user.sex);
        json.put("real_name", user.realName);
        json.put("identifyNum", user.identifyNum);
        json.put("openid", user.openid);
        json.put("merchant", Market.merchantStatus(state, user.uid));
        for (String name : SWITCHES) {
            json.put(name, setting(state, user.uid, name));
        }
        if (walletPart != null) {
            json.put("balance", walletPart.get("balance"));
            json.put("is_pay_wallet", walletPart.get("is_pay_wallet"));
        }
        return json;
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        Data data = data(state);
        // Wallets answers getinfo with the wallet's part of the profile (balance, is_pay_wallet).
        BackendStandIn.Call walletPart = server.call("getinfo");
        server.onSignedIn("getinfo", (user, p, request) -> {
            JSONObject wallet = null;
            if (walletPart != null) {
                JSONObject res = JSON.parseObject(walletPart.answer(p, request).toJson());
                wallet = res.getIntValue("status") == 1 ? JSON.parseObject(res.getString("data")) : null;
            }
            return Answer.ok(info(state, user, wallet));
        });
        server.onSignedIn("nickname", (user, p, request) -> {
            String nick = p.get("nick") == null ? "" : p.get("nick").trim();
            if (nick.isEmpty()) {
                return Answer.fail("请输入昵称");
            }
            user.nick = nick;
            return Answer.ok("修改成功", "");
        });
        server.onSignedIn("changesex", (user, p, request) -> {
            String sex = p.get("sex");
            if (!"0".equals(sex) && !"1".equals(sex) && !"2".equals(sex)) {
                return Answer.fail("性别不正确");
            }
            user.sex = Integer.parseInt(sex);
            return Answer.ok("修改成功", "");
        });
        // The head picture comes as a data: URL; it is kept with the market's uploads and served there.
        server.onSignedIn("personalData", (user, p, request) -> {
            String file = p.get("file");
            int comma = file == null || !file.startsWith("data:image/") ? -1 : file.indexOf(";base64,");
            if (comma < 0) {
                return Answer.fail("请选择图片");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(file.substring(comma + ";base64,".length()));
            } catch (IllegalArgumentException e) {
                return Answer.fail("图片格式不正确");
            }
            String path = Market.UPLOAD_PATH + "head-" + UUID.randomUUID().toString().replace("-", "") + "." + file.substring("data:image/".length(), comma);
            Market.data(state).uploads.put(path, image);
            user.headImg = request.getRequestUrl().newBuilder().encodedPath(path).query(null).build().toString();
            return Answer.ok("上传成功", user.headImg);
        });
        server.onSignedIn("setcode", (user, p, request) -> {
            String code = data.codes.computeIfAbsent(user.uid, uid -> "evrotra:user:" + UUID.randomUUID().toString().replace("-", ""));
            JSONObject json = new JSONObject(true);
            json.put("code", code);
            return Answer.ok(json);
        });
        server.on("setdisturb", (p, request) -> setSwitch(state, p, "is_disturb"));
        server.on("user_verify", (p, request) -> setSwitch(state, p, "is_verify"));
        for (String name : new String[]{"contact_mobile", "contact_account", "group_chat", "is_card", "is_code"}) {
            server.on(name, (p, request) -> setSwitch(state, p, name));
        }
        // Binds the WeChat account the app got from WeChat's sign-in (the WeChat stand-in): a later
        // WeChat login finds this user by its unionid.
        server.onSignedIn("bindingwx", (user, p, request) -> {
            String unionid = p.get("unionid");
            if (unionid == null || unionid.isEmpty()) {
                return Answer.fail("绑定失败");
            }
            for (State.User other : state.users.values()) {
                if (other != user && unionid.equals(other.unionid)) {
                    return Answer.fail("该微信已绑定其他账号");
                }
            }
            user.unionid = unionid;
            user.openid = p.get("openid");
            if (user.nick == null || user.nick.isEmpty()) {
                user.nick = p.get("nick_name");
            }
            return Answer.ok("绑定成功", "");
        });
        server.onSignedIn("complaintslist", (user, p, request) -> {
            JSONArray list = new JSONArray();
            List<JSONObject> feedback = feedback(state, user);
            for (int i = feedback.size() - 1; i >= 0; i--) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "context", "create_time", "status"}) {
                    row.put(key, feedback.get(i).get(key));
                }
                list.add(row);
            }
            return Answer.ok(list);
        });
        server.onSignedIn("complaintsinfo", (user, p, request) -> {
            for (JSONObject row : feedback(state, user)) {
                if (row.getString("id").equals(p.get("id"))) {
                    return Answer.ok(row);
                }
            }
            return Answer.fail("反馈不存在");
        });
        server.onSignedIn("complaintsrevoke", (user, p, request) -> {
            feedback(state, user);
            for (JSONObject added : data.feedback.values()) {
                if (added.getString("id").equals(p.get("id"))) {
                    if (added.getIntValue("status") != 0) {
                        return Answer.fail("该反馈已处理，不能撤销");
                    }
                    added.put("status", 2);
                    return Answer.ok("撤销成功", "");
                }
            }
            return Answer.fail("反馈不存在");
        });
        // The collections are the market's records (addcollection, delcollection): type 1 goods
        // (context its id), 2 text, 3 picture.
        server.onSignedIn("getCollection", (user, p, request) -> {
            JSONArray list = new JSONArray();
            for (JSONObject collection : Market.data(state).collections.values()) {
                if (user.uid.equals(collection.getString("uid")) && collection.getString("type").equals(p.get("type"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", collection.getIntValue("id"));
                    row.put("type", collection.getIntValue("type"));
                    row.put("context", collection.getString("context"));
                    list.add(0, row);
                }
            }
            return Answer.ok(list);
        });
    }

    /** Sets one of the user's switches to the 0 or 1 the call sends under that name. */
    private static Answer setSwitch(State state, Map<String, String> p, String name) {
        State.User user = state.user(p);
        if (user == null) {
            return Answer.fail("登录已失效");
        }
        String value = p.get(name);
        if (!"0".equals(value) && !"1".equals(value)) {
            return Answer.fail("参数错误");
        }
        data(state).settings.computeIfAbsent(user.uid, k -> new LinkedHashMap<>()).put(name, Integer.parseInt(value));
        return Answer.ok("设置成功", "");
    }
}
