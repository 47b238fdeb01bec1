// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Chat: the chat socket (/ws), the version check and the send check (verify_chat) of single chat,
 * and the customer service's account (uid 1).
 * A connection belongs to the user whose uid and token its first message carries (the heartbeat's
 * "pong", answered with a "ping"); a later message without a token is that user's, one with a
 * wrong token gets a "logout". Each chat message gets a server id (smsid) and a time (seconds),
 * the sender a "notice" with the id, and each receiver (the peer, the group's other members, or
 * the one member a group message's touid names) the message, kept until the receiver's "notice"
 * for it comes back and sent again when the receiver connects.
 * Friend requests and their answers (Friends' records) and system notices (notice) go the same way.
 */
final class Chats {

    /** The mobile the customer service's account (uid 1) signs in with. */
    static final String SERVICE_MOBILE = "kefu";

    private Chats() {
    }

    static final class Data {
        /** The data key the socket's messages are encrypted with. */
        String key;
        /** Each user's open connections, by uid. */
        final Map<String, List<WebSocket>> sockets = new LinkedHashMap<>();
        /** Every open connection, whoever it is. */
        final List<WebSocket> open = new ArrayList<>();
        /** Each user's messages not yet acknowledged, by uid then smsid. */
        final Map<String, Map<String, JSONObject>> pending = new LinkedHashMap<>();
        int nextSmsid = 1;
        /** The status of each friend request (Friends' records) last pushed, by request id. */
        final Map<Integer, Integer> pushedApplies = new LinkedHashMap<>();
        /** The smsid of each friend request's push to its receiver, by request id. */
        final Map<Integer, String> applyPushes = new LinkedHashMap<>();
        /** The version the server offers (version); none until a test sets one. */
        JSONObject version;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** Sends the pushed message to each open connection of the user and keeps it until acknowledged. */
    static void push(State state, String uid, JSONObject message) {
        Data data = data(state);
        data.pending.computeIfAbsent(uid, u -> new LinkedHashMap<>()).put(message.getString("smsid"), message);
        for (WebSocket socket : data.sockets.getOrDefault(uid, new ArrayList<>())) {
            socket.send(envelope(data, message));
        }
    }

    /**
     * A system notice (ctype 2) to the user: mtype 30 to 43 (red packet or transfer refund,
     * withdrawal, recharge, complaint, order, general 41, titled 42, friend request 43), its
     * page (message.bean.XiTongXiaoXiYeMianBean) as the message.
     */
    static void notice(State state, String uid, String mtype, String title, String remark, String amount) {
        String smsid = smsid(state);
        JSONObject page = new JSONObject(true);
        page.put("id", smsid);
        page.put("mtype", mtype);
        page.put("title", title);
        page.put("remark", remark);
        page.put("amount", amount);
        page.put("sendtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        JSONObject notice = new JSONObject(true);
        notice.put("type", "chat");
        notice.put("ctype", "2");
        notice.put("mtype", mtype);
        notice.put("uid", "0");
        notice.put("gid", "0");
        notice.put("touid", uid);
        notice.put("uhead", "");
        notice.put("tohead", "");
        notice.put("unick", "系统消息");
        notice.put("tonick", "");
        notice.put("smsid", smsid);
        notice.put("time", System.currentTimeMillis() / 1000);
        notice.put("message", page.toJSONString());
        push(state, uid, notice);
    }

    /** A new message id. */
    static String smsid(State state) {
        return String.valueOf(data(state).nextSmsid++);
    }

    private static String envelope(Data data, JSONObject message) {
        JSONObject body = new JSONObject(true);
        body.put("code", 200);
        body.put("data", Crypto.encrypt(message.toJSONString(), data.key));
        return body.toJSONString();
    }

    /** Closes every connection, as a server going down does. */
    static void closeAll(State state) {
        for (WebSocket socket : new ArrayList<>(data(state).open)) {
            socket.close(1001, "going away");
        }
    }

    /** One connection to /ws. */
    private static WebSocketListener socket(State state) {
        return new WebSocketListener() {
            private String uid;

            @Override
            public void onOpen(WebSocket socket, okhttp3.Response response) {
                synchronized (state) {
                    data(state).open.add(socket);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (state) {
                    Data data = data(state);
                    JSONObject form = JSON.parseObject(text);
                    String json = Crypto.decrypt(form.getString("data"), data.key);
                    if (json == null) {
                        // Not encrypted with the current data key: the app fetches the configuration again.
                        socket.send("{\"code\":0,\"data\":null}");
                        return;
                    }
                    if (!Crypto.md5(json).equals(form.getString("sign"))) {
                        return;
                    }
                    JSONObject message = JSON.parseObject(json);
                    Map<String, String> params = new LinkedHashMap<>();
                    message.forEach((k, v) -> params.put(k, v == null ? null : String.valueOf(v)));
                    State.User user = state.user(params);
                    if (user == null && uid != null && !message.containsKey("token")) {
                        user = state.users.get(uid);
                    }
                    if (user == null) {
                        JSONObject logout = new JSONObject(true);
                        logout.put("type", "logout");
                        socket.send(envelope(data, logout));
                        return;
                    }
                    if (uid == null) {
                        uid = user.uid;
                        data.sockets.computeIfAbsent(uid, u -> new ArrayList<>()).add(socket);
                        for (JSONObject kept : data.pending.getOrDefault(uid, new LinkedHashMap<>()).values()) {
                            socket.send(envelope(data, kept));
                        }
                    }
                    String type = message.getString("type");
                    if ("pong".equals(type)) {
                        JSONObject ping = new JSONObject(true);
                        ping.put("type", "ping");
                        socket.send(envelope(data, ping));
                    } else if ("notice".equals(type)) {
                        data.pending.getOrDefault(user.uid, new LinkedHashMap<>()).remove(message.getString("smsid"));
                    } else if (message.containsKey("ctype") && message.containsKey("mtype")) {
                        send(state, user, message, socket);
                    }
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                gone(socket);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                gone(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, okhttp3.Response response) {
                gone(socket);
            }

            private void gone(WebSocket socket) {
                synchronized (state) {
                    data(state).open.remove(socket);
                    if (uid != null) {
                        data(state).sockets.getOrDefault(uid, new ArrayList<>()).remove(socket);
                    }
                }
            }
        };
    }

    /** A chat message: an id and time, the sender's notice, and the message to each receiver. */
    private static void send(State state, State.User user, JSONObject message, WebSocket from) {
        String smsid = smsid(state);
        message.remove("token");
        message.put("uid", user.uid);
        message.put("smsid", smsid);
        message.put("time", System.currentTimeMillis() / 1000);
        List<String> receivers = new ArrayList<>();
        if ("1".equals(message.getString("ctype")) && "0".equals(message.getString("touid"))) {
            receivers.addAll(Groups.memberIds(state, message.getString("gid")));
            receivers.remove(user.uid);
        } else {
            receivers.add(message.getString("touid"));
        }
        for (String receiver : receivers) {
            JSONObject copy = (JSONObject) message.clone();
            if ("1".equals(message.getString("ctype"))) {
                copy.put("touid", receiver);
            }
            push(state, receiver, copy);
        }
        JSONObject notice = new JSONObject(true);
        notice.put("type", "notice");
        notice.put("sendtype", "chat");
        notice.put("msgid", message.get("msgid"));
        notice.put("smsid", smsid);
        from.send(envelope(data(state), notice));
    }

    /**
     * After each call: pushes what the call changed that a user hears of over the socket, a new
     * friend request to its receiver, its answer (agree, refuse) to its sender.
     */
    static void afterCall(State state) {
        Data data = data(state);
        for (Friends.Apply apply : Friends.data(state).applies) {
            Integer pushed = data.pushedApplies.get(apply.id);
            if (pushed != null && pushed == apply.status) {
                continue;
            }
            data.pushedApplies.put(apply.id, apply.status);
            State.User from = state.users.get(apply.uid);
            State.User to = state.users.get(apply.fuid);
            JSONObject push = new JSONObject(true);
            push.put("type", "friend");
            push.put("msgid", apply.id);
            push.put("applyid", apply.id);
            push.put("smsid", smsid(state));
            push.put("time", System.currentTimeMillis() / 1000);
            if (apply.status == 0) {
                push.put("atype", "apply");
                push.put("uid", from.uid);
                push.put("touid", to.uid);
                push.put("nick", name(from));
                push.put("head_img", "");
                push.put("mobile", from.mobile);
                push.put("message", apply.content == null ? "" : apply.content);
                data.applyPushes.put(apply.id, push.getString("smsid"));
                push(state, to.uid, push);
            } else {
                // answered: its receiver has no need of the request any more
                data.pending.getOrDefault(to.uid, new LinkedHashMap<>()).remove(data.applyPushes.remove(apply.id));
                // the answer goes to the sender of the request, from its receiver
                push.put("atype", apply.status == 1 ? "agree" : "refuse");
                push.put("uid", to.uid);
                push.put("touid", from.uid);
                push.put("ctype", 0);
                push.put("uhead", "");
                push.put("tohead", "");
                push.put("unick", name(to));
                push.put("tonick", name(from));
                push.put("message", "{\"message\":\"我们已经是好友了,一起聊天吧\",\"isfive\":\"0\"}");
                push(state, from.uid, push);
            }
        }
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        data(state).key = server.getDataKey();
        // The customer service (在线客服) the app chats with as uid 1; its agents sign in with this mobile.
        State.User service = new State.User();
        service.uid = "1";
        service.mobile = SERVICE_MOBILE;
        service.nick = "在线客服";
        state.users.put(service.uid, service);
        server.chatSocket = request -> socket(state);
        // The newest version of the app (personalcenter.bean.BanBeanGengXinBean); -2 (quiet) when none is out.
        server.on("version", (p, request) -> {
            if (data(state).version == null) {
                return Answer.status(-2, "已是最新版本");
            }
            JSONArray list = new JSONArray();
            list.add(data(state).version);
            return Answer.ok(list);
        });
        // Whether the caller may send to fuid: friends only; act 1 when fuid has blacklisted the caller.
        server.onSignedIn("verify_chat", (user, p, request) -> {
            String fuid = p.get("fuid");
            if (blacked(state, fuid, user.uid)) {
                return Answer.fail("消息已发出，但被对方拒收了").act(1);
            }
            if (!Friends.areFriends(state, user.uid, fuid) && !"1".equals(fuid)) {
                return Answer.fail("对方不是你的好友，请先添加好友");
            }
            return Answer.ok(null);
        });
    }

    static void offerVersion(State state, int versionCode, String downloadUrl, int force) {
        JSONObject version = new JSONObject(true);
        version.put("version_code", versionCode);
        version.put("version_no", String.valueOf(versionCode));
        version.put("content", "");
        version.put("download_url", downloadUrl);
        version.put("is_force_update", force);
        data(state).version = version;
    }

    /** The name a push shows for the user: the nickname, else the mobile. */
    private static String name(State.User user) {
        return user.nick == null || user.nick.isEmpty() ? user.mobile : user.nick;
    }

    /** Whether uid has put fuid on their black list (the Friends records). */
    static boolean blacked(State state, String uid, String fuid) {
        return Friends.data(state).blacks.getOrDefault(uid, new java.util.LinkedHashSet<>()).contains(fuid);
    }
}
