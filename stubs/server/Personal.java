// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Personal centre: profile, settings, privacy, gesture lock, version, help, feedback, complaints,
 * collections.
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
        /** Profile fields kept by other areas (is_pay_wallet, identifyNum, real_name, merchant, fabu, buy, order), by uid. */
        final Map<String, Map<String, Object>> info = new HashMap<>();
        /** Each user's QR code text (setcode), by uid. */
        final Map<String, String> codes = new HashMap<>();
        /** The gesture password each user last set ("0" when turned off), by uid. */
        final Map<String, String> gestures = new HashMap<>();
        /** The WeChat openid bound to each user, by uid. */
        final Map<String, String> openids = new HashMap<>();
        /** Complaints and feedback (personalcenter.bean.WoDeFanKuiXiangQingTuPianBean plus uid), newest last. */
        final List<JSONObject> complaints = new ArrayList<>();
        /** Collections (personalcenter.bean.WoDeShouChangBean plus uid): type 1 goods, 2 text, 3 picture. */
        final List<JSONObject> collections = new ArrayList<>();
        /** Help documents (message.bean.XiaoXianXianZhuShouBean plus type: 1 assistant, 2 help). */
        final List<JSONObject> documents = new ArrayList<>();
        /** The app versions published (personalcenter.bean.BanBeanGengXinBean), newest first. */
        final List<JSONObject> versions = new ArrayList<>();
        int nextId = 1;

        Data() {
            document(1, "如何添加好友", "<p>在通讯录点击右上角，输入手机号或小鱼号搜索，或扫描对方的二维码。</p>");
            document(1, "如何发红包", "<p>在聊天界面点击加号，选择红包，输入金额和个数。</p>");
            document(2, "如何修改头像", "<p>在我的-个人信息中点击头像，从相册选择或拍照后裁剪上传。</p>");
            document(2, "如何设置手势密码", "<p>在设置-账号与安全中打开应用锁，连续两次绘制相同的手势。</p>");
            document(2, "如何开通钱包", "<p>在我的-钱包中按提示实名认证并设置支付密码。</p>");
        }

        private void document(int type, String title, String content) {
            JSONObject doc = new JSONObject(true);
            doc.put("id", nextId++);
            doc.put("type", type);
            doc.put("title", title);
            doc.put("content", content);
            documents.add(doc);
        }
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** A user's switch: set, or its default (is_verify 0 asks to verify; the others 1 allow, is_disturb 0 off). */
    static int setting(State state, String uid, String name) {
        Integer value = data(state).settings.getOrDefault(uid, new HashMap<>()).get(name);
        if (value != null) {
            return value;
        }
        return name.equals("is_verify") || name.equals("is_disturb") ? 0 : 1;
    }

    /** Another area's field of a user's profile (getinfo), e.g. is_pay_wallet or identifyNum. */
    static void setInfo(State state, String uid, String name, Object value) {
        data(state).info.computeIfAbsent(uid, k -> new HashMap<>()).put(name, value);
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

    /** Files a complaint or feedback of the user (the complaints call); returns its id. */
    static int addComplaint(State state, String uid, String context, String attrs) {
        Data data = data(state);
        JSONObject complaint = new JSONObject(true);
        complaint.put("id", data.nextId++);
        complaint.put("uid", uid);
        complaint.put("context", context);
        complaint.put("attrs", attrs == null ? "" : attrs);
        complaint.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        complaint.put("reply", "");
        complaint.put("status", 0);
        data.complaints.add(complaint);
        return complaint.getIntValue("id");
    }

    /** Adds to the user's collections (the addcollection call): type 1 goods id, 2 text, 3 picture; returns its id. */
    static int addCollection(State state, String uid, int type, String context) {
        Data data = data(state);
        JSONObject collection = new JSONObject(true);
        collection.put("id", data.nextId++);
        collection.put("uid", uid);
        collection.put("type", type);
        collection.put("context", context);
        data.collections.add(collection);
        return collection.getIntValue("id");
    }

    /** Publishes a version of the app (newest first), its apk served by the stand-in. */
    static void publishVersion(BackendStandIn server, int versionCode, String versionNo, String content) {
        String name = "evrotra-" + versionNo + ".apk";
        server.files.put(name, ("apk " + versionNo).getBytes());
        JSONObject version = new JSONObject(true);
        version.put("version_code", versionCode);
        version.put("version_no", versionNo);
        version.put("content", content);
        version.put("is_force_update", 0);
        version.put("apk", name);
        data(server.state).versions.add(0, version);
    }

    /** The profile the app shows (personalcenter.bean.UserInfoBean). */
    static JSONObject info(State state, State.User user) {
        Data data = data(state);
        JSONObject json = new JSONObject(true);
        json.put("uid", Integer.parseInt(user.uid));
        json.put("nick", user.nick);
        json.put("mobile", user.mobile);
        json.put("account", user.account);
        json.put("head_img", user.head_img);
        json.put("sex", user.sex);
        json.put("balance", Wallets.balance(state, user.uid).toPlainString());
        json.put("openid", data.openids.getOrDefault(user.uid, ""));
        for (String name : SWITCHES) {
            json.put(name, setting(state, user.uid, name));
        }
        json.putAll(data.info.getOrDefault(user.uid, new HashMap<>()));
        return json;
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        Data data = data(state);
        publishVersion(server, 1, "1.0", "首个版本");
        server.on("getinfo", (p, request) -> {
            State.User user = state.user(p);
            return user == null ? Answer.fail("登录已失效") : Answer.ok(info(state, user));
        });
        onUnlessAnswered(server, "wallet", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONObject wallet = new JSONObject(true);
            // In fen, as personalcenter.bean.YuEBean has it.
            wallet.put("balance", Wallets.balance(state, user.uid).movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).toPlainString());
            return Answer.ok(wallet);
        });
        onUnlessAnswered(server, "card_list", (p, request) -> {
            // The cards are the wallet's (tiedcard); this area binds none.
            return state.user(p) == null ? Answer.fail("登录已失效") : Answer.ok(new JSONArray());
        });
        server.on("nickname", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            String nick = p.get("nick") == null ? "" : p.get("nick").trim();
            if (nick.isEmpty()) {
                return Answer.fail("请输入昵称");
            }
            user.nick = nick;
            return Answer.ok("修改成功", "");
        });
        server.on("changesex", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            String sex = p.get("sex");
            if (!"0".equals(sex) && !"1".equals(sex) && !"2".equals(sex)) {
                return Answer.fail("性别不正确");
            }
            user.sex = Integer.parseInt(sex);
            return Answer.ok("修改成功", "");
        });
        server.on("personalData", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            String file = p.get("file");
            int comma = file == null ? -1 : file.indexOf(";base64,");
            if (comma < 0) {
                return Answer.fail("请选择图片");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(file.substring(comma + ";base64,".length()));
            } catch (IllegalArgumentException e) {
                return Answer.fail("图片格式不正确");
            }
            String type = file.substring("data:image/".length(), comma);
            String name = "head-" + user.uid + "-" + UUID.randomUUID().toString().substring(0, 8) + "." + type;
            server.files.put(name, image);
            user.head_img = server.fileUrl(name);
            return Answer.ok("上传成功", user.head_img);
        });
        server.on("setcode", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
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
        server.on("bindingwx", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            String openid = p.get("openid");
            if (openid == null || openid.isEmpty()) {
                return Answer.fail("绑定失败");
            }
            for (Map.Entry<String, String> e : data.openids.entrySet()) {
                if (e.getValue().equals(openid) && !e.getKey().equals(user.uid)) {
                    return Answer.fail("该微信已绑定其他账号");
                }
            }
            data.openids.put(user.uid, openid);
            return Answer.ok("绑定成功", "");
        });
        server.on("gesture", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            String gesture = p.get("gesture");
            if (gesture == null || gesture.isEmpty()) {
                return Answer.fail("请绘制手势密码");
            }
            data.gestures.put(user.uid, gesture);
            return Answer.ok("0".equals(gesture) ? "已关闭" : "设置成功", "");
        });
        server.on("version", (p, request) -> {
            JSONArray versions = new JSONArray();
            if (p.get("app_type") == null || "android".equals(p.get("app_type"))) {
                for (JSONObject version : data.versions) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(version);
                    row.put("download_url", server.fileUrl((String) row.remove("apk")));
                    versions.add(row);
                }
            }
            return Answer.ok(versions);
        });
        server.on("xiaoxianxianzhusho", (p, request) -> {
            String title = p.get("title") == null ? "" : p.get("title");
            JSONArray documents = new JSONArray();
            for (JSONObject doc : data.documents) {
                if (doc.getString("type").equals(p.get("type")) && doc.getString("title").contains(title)) {
                    documents.add(doc);
                }
            }
            return Answer.ok(documents);
        });
        server.on("complaintslist", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONArray list = new JSONArray();
            for (int i = data.complaints.size() - 1; i >= 0; i--) {
                JSONObject complaint = data.complaints.get(i);
                if (complaint.getString("uid").equals(user.uid)) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"id", "context", "create_time", "status"}) {
                        row.put(key, complaint.get(key));
                    }
                    list.add(row);
                }
            }
            return Answer.ok(list);
        });
        server.on("complaintsinfo", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONObject complaint = find(data.complaints, user, p.get("id"));
            return complaint == null ? Answer.fail("反馈不存在") : Answer.ok(complaint);
        });
        server.on("complaintsrevoke", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONObject complaint = find(data.complaints, user, p.get("id"));
            if (complaint == null) {
                return Answer.fail("反馈不存在");
            }
            if (complaint.getIntValue("status") != 0) {
                return Answer.fail("该反馈已处理，不能撤销");
            }
            complaint.put("status", 2);
            return Answer.ok("撤销成功", "");
        });
        server.on("getCollection", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONArray list = new JSONArray();
            for (JSONObject collection : data.collections) {
                if (collection.getString("uid").equals(user.uid) && collection.getString("type").equals(p.get("type"))) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"id", "type", "context"}) {
                        row.put(key, collection.get(key));
                    }
                    list.add(row);
                }
            }
            return Answer.ok(list);
        });
        server.on("delcollection", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            for (Iterator<JSONObject> it = data.collections.iterator(); it.hasNext(); ) {
                JSONObject collection = it.next();
                if (collection.getString("uid").equals(user.uid) && collection.getString("id").equals(p.get("id"))) {
                    it.remove();
                    return Answer.ok("删除成功", "");
                }
            }
            return Answer.fail("收藏不存在");
        });
    }

    /** Registers a call another area may answer too, only when no area registered before this one has. */
    private static void onUnlessAnswered(BackendStandIn server, String name, BackendStandIn.Call call) {
        if (!server.answers(name)) {
            server.on(name, call);
        }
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

    /** The user's record of that id, or null. */
    private static JSONObject find(List<JSONObject> records, State.User user, String id) {
        for (JSONObject record : records) {
            if (record.getString("id").equals(id) && record.getString("uid").equals(user.uid)) {
                return record;
            }
        }
        return null;
    }
}
