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
 * Chat: the main screen's calls, single chat and the WebSocket (issue: main screen, messages and single chat).
 * A connection belongs to the user whose uid and token its first message carries (the heartbeat's
 * "pong"); each message gets a server id (smsid), the sender a "notice" with it, and each
 * receiver the message, kept until the receiver's "notice" for it comes back.
 */
final class Chats {

    private Chats() {
    }

    static final class Data {
        /** The data key the socket's messages are encrypted with. */
        String key;
        /** Each user's open connections, by uid. */
        final Map<String, List<WebSocket>> sockets = new LinkedHashMap<>();
        /** Each user's messages not yet acknowledged, by uid then smsid. */
        final Map<String, Map<String, JSONObject>> pending = new LinkedHashMap<>();
        int nextSmsid = 1;
        /** Collections (addcollection), by uid. */
        final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
        /** Blacklists (is_black), by uid. */
        final Map<String, List<String>> blacked = new LinkedHashMap<>();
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

    /** One connection to /ws. */
    private static WebSocketListener socket(State state) {
        return new WebSocketListener() {
            private String uid;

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
        message.put("time", System.currentTimeMillis());
        List<String> receivers = new ArrayList<>();
        if ("1".equals(message.getString("ctype"))) {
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

    static void register(BackendStandIn server) {
        State state = server.state;
        data(state).key = server.getDataKey();
        server.chatSocket = request -> socket(state);
        // The contacts: the caller's friends (message.bean.MailListBean).
        server.on("mailList", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONArray list = new JSONArray();
            for (String fuid : Friends.data(state).friends.getOrDefault(user.uid, new java.util.LinkedHashSet<>())) {
                State.User friend = state.users.get(fuid);
                if (friend != null) {
                    JSONObject row = new JSONObject(true);
                    row.put("uid", Integer.parseInt(user.uid));
                    row.put("fuid", Integer.parseInt(fuid));
                    row.put("mobile", friend.mobile);
                    row.put("nick", friend.mobile);
                    row.put("account", friend.mobile);
                    row.put("head", "");
                    row.put("is_black_list", blacked(state, user.uid, fuid) ? 1 : 0);
                    list.add(row);
                }
            }
            return Answer.ok(list);
        });
        // The newest version of the app (personalcenter.bean.BanBeanGengXinBean); -2 (quiet) when none is out.
        server.on("version", (p, request) -> {
            if (data(state).version == null) {
                return Answer.status(-2, "已是最新版本");
            }
            JSONArray list = new JSONArray();
            list.add(data(state).version);
            return Answer.ok(list);
        });
        // Another user's data as the caller sees it (message.bean.VerifFriendBean).
        server.on("verif_friend", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            State.User other = state.users.get(p.get("fuid"));
            if (other == null) {
                return Answer.fail("用户不存在");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("fuid", Integer.parseInt(other.uid));
            bean.put("nick", other.mobile);
            bean.put("account", other.mobile);
            bean.put("mobile", other.mobile);
            bean.put("head", "");
            bean.put("sex", "0");
            bean.put("is_friend", Friends.areFriends(state, user.uid, other.uid) ? 1 : 0);
            bean.put("is_black_list", blacked(state, user.uid, other.uid) ? 1 : 0);
            return Answer.ok(bean);
        });
        // Whether the caller may send to fuid: friends only; act 1 when fuid has blacklisted the caller.
        server.on("verify_chat", (p, request) -> {
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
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

    static void befriend(State state, String mobile, String otherMobile) {
        State.User user = state.userByMobile(mobile) != null ? state.userByMobile(mobile) : state.addUser(mobile, null);
        State.User other = state.userByMobile(otherMobile) != null ? state.userByMobile(otherMobile) : state.addUser(otherMobile, null);
        Friends.data(state).friends.computeIfAbsent(user.uid, u -> new java.util.LinkedHashSet<>()).add(other.uid);
        Friends.data(state).friends.computeIfAbsent(other.uid, u -> new java.util.LinkedHashSet<>()).add(user.uid);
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

    /** Whether uid has blacklisted fuid. */
    static boolean blacked(State state, String uid, String fuid) {
        return data(state).blacked.getOrDefault(uid, new ArrayList<>()).contains(fuid);
    }
}
