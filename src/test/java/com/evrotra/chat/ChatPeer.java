/*
 * Acts as a second chat client in the tests. The constructor opens an OkHttp WebSocket, and each
 * text frame that arrives is parsed as JSON. Its "data" field is decrypted with AESRandomKey,
 * parsed again and appended to received. Outgoing maps go through send, which stamps uid and token
 * and turns the fields into the wire form with MapProcessingUtils. sendText builds a single-chat
 * text on top of send, and chats and first scan received in arrival order.
 */
package com.evrotra.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A second user of the chat: an OkHttp WebSocket client of the stand-in, signed in as uid/token,
 * that keeps what the server sends it (decrypted) and sends messages as the app does.
 */
public class ChatPeer {
    final String uid;
    final String token;
    /**
     * Written from OkHttp's listener thread while tests poll it, so it is a copy-on-write list,
     * whose iterators read a snapshot.
     */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private final WebSocket socket;

    public ChatPeer(String wsUrl, String uid, String token) {
        this.uid = uid;
        this.token = token;
        // newWebSocket returns before the connection opens, and OkHttp queues frames sent in the
        // meantime, so the pong below and any early sendText are not lost.
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // A frame that has no "data" or fails to decrypt throws here, and nothing is added
                // for it.
                received.add(JSON.parseObject(AESRandomKey.getInstance().decrypt(JSON.parseObject(text).getString("data"))));
            }
        });
        // The first frame is always this pong carrying uid and token, sent before any test
        // message.
        Map<String, String> pong = new TreeMap<>();
        pong.put("type", "pong");
        send(pong);
    }

    /** Sends the fields as the app does ({data, sign}), with this user's uid and token. */
    public void send(Map<String, String> fields) {
        // Mutates the caller's map: uid and token overwrite any keys of those names.
        fields.put("uid", uid);
        fields.put("token", token);
        socket.send(JSON.toJSON(MapProcessingUtils.getInstance().getMap(fields)).toString());
    }

    /** A text message to touid in single chat, as DanLiaoActivity sends one. */
    void sendText(String touid, String msgid, String text) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("ctype", "0");
        map.put("mtype", "0");
        map.put("touid", touid);
        map.put("unick", "peer" + uid);
        map.put("tonick", "");
        map.put("uhead", "");
        map.put("tohead", "");
        map.put("isfive", "0");
        map.put("msgid", msgid);
        // The message field is itself JSON, so receivers parse it twice. For text 你好 it is
        // {"message":"你好","isfive":"0"}. The text is not escaped.
        map.put("message", "{\"message\":\"" + text + "\",\"isfive\":\"0\"}");
        send(map);
    }

    /** The chat messages received, in order. */
    public List<JSONObject> chats() {
        List<JSONObject> chats = new ArrayList<>();
        for (JSONObject message : received) {
            if ("chat".equals(message.getString("type"))) {
                chats.add(message);
            }
        }
        return chats;
    }

    /** The first received message of that type, or null. */
    JSONObject first(String type) {
        for (JSONObject message : received) {
            if (type.equals(message.getString("type"))) {
                return message;
            }
        }
        return null;
    }

    public void close() {
        // 1000 is the normal-closure status code of the WebSocket protocol.
        socket.close(1000, "bye");
    }
}
