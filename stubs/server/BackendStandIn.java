// Stand-in for the app's backend server, which can't be had: it runs in-process on localhost
// (MockWebServer with a Dispatcher), serves the startup configuration, decrypts each call's
// "data" and checks its "sign", and answers in the app's envelope from its in-memory State.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import java.util.function.Function;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendStandIn {
    /** The key the app's utils.Aes.AES decrypts the configuration with. */
    static final String CONFIG_KEY = "evrotraConfigKey";
    /** The path the configuration is served on. */
    public static final String CONFIG_PATH = "/oss.txt";

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Call> calls = new HashMap<>();
    final State state = new State();
    /** The chat socket's listener for each connection to /ws (Chats sets it). */
    Function<RecordedRequest, WebSocketListener> chatSocket;
    /** The data key handed out in the configuration; requests and answers are encrypted with it. */
    private final String dataKey = randomKey();

    /** One server call: answers the decrypted parameters. */
    interface Call {
        Answer answer(Map<String, String> params, RecordedRequest request);
    }

    public BackendStandIn() {
        Areas.register(this);
        Accounts.register(this);
        Chats.register(this);
        Friends.register(this);
        Groups.register(this);
        RedPackets.register(this);
        Wallets.register(this);
        Market.register(this);
        Personal.register(this);
    }

    void on(String name, Call call) {
        calls.put(name, call);
    }

    /** Starts on a free port of 127.0.0.1. */
    public BackendStandIn start() throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendStandIn.this.dispatch(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    /** The configuration's address, for the app's evrotra.config setting. */
    public String configUrl() {
        return web.url(CONFIG_PATH).toString();
    }

    public String getDataKey() {
        return dataKey;
    }

    /**
     * Test setup: the account of that mobile (made when missing) signs in; returns what the app
     * keeps of the signed-in user (login.bean.UserBean) as JSON.
     */
    public String signIn(String mobile) {
        synchronized (state) {
            State.User user = state.userByMobile(mobile);
            if (user == null) {
                user = state.addUser(mobile, null);
            }
            state.login(user);
            return Accounts.userJson(user).toJSONString();
        }
    }

    /** Test setup: the two users are each other's friends. */
    public void befriend(String uid, String fuid) {
        synchronized (state) {
            Friends.data(state).friends.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>()).add(fuid);
            Friends.data(state).friends.computeIfAbsent(fuid, k -> new java.util.LinkedHashSet<>()).add(uid);
        }
    }

    /** Test setup: a group of these members. */
    public void group(String groupId, String... uids) {
        synchronized (state) {
            Groups.data(state).members.put(groupId, new java.util.ArrayList<>(java.util.Arrays.asList(uids)));
        }
    }

    /** Test setup: that much money (yuan) is added to the user's wallet balance. */
    public void topUp(String uid, String amount) {
        synchronized (state) {
            Wallets.credit(state, uid, new java.math.BigDecimal(amount));
        }
    }

    /** Test setup: the user's wallet balance (yuan), as the stand-in holds it. */
    public String balance(String uid) {
        synchronized (state) {
            return Wallets.balance(state, uid).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        }
    }

    /** Test setup: the user's pay password. */
    public void setPayPassword(String uid, String password) {
        synchronized (state) {
            Wallets.data(state).payPasswords.put(uid, password);
        }
    }

    /** Test setup: every red packet on the stand-in was sent that many hours earlier. */
    public void ageRedPackets(int hours) {
        synchronized (state) {
            RedPackets.age(state, hours);
        }
    }

    /** The configuration the app fetches: API domain, chat address and data key. */
    String config() {
        String base = "http://" + web.getHostName() + ":" + web.getPort();
        JSONObject bean = new JSONObject(true);
        bean.put("domain", Collections.singletonList(base));
        bean.put("ws", Collections.singletonList("ws://" + web.getHostName() + ":" + web.getPort() + "/ws"));
        bean.put("aesdatakey", dataKey);
        return bean.toJSONString();
    }

    MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (path.startsWith(CONFIG_PATH)) {
            return new MockResponse().setBody(Crypto.encrypt(config(), CONFIG_KEY));
        }
        if (path.startsWith("/ws") && chatSocket != null) {
            return new MockResponse().withWebSocketUpgrade(chatSocket.apply(request));
        }
        if (!path.startsWith("/api/")) {
            return new MockResponse().setResponseCode(404);
        }
        Call call = calls.get(path.substring("/api/".length()));
        if (call == null) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, String> form = form(request);
        String json = form.get("data") == null ? null : Crypto.decrypt(form.get("data"), dataKey);
        if (json == null) {
            // Not encrypted with the current data key: the app fetches the configuration again.
            return envelope(0, null);
        }
        if (!Crypto.md5(json).equals(form.get("sign"))) {
            return envelope(403, null);
        }
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : JSON.parseObject(json).entrySet()) {
            params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        Answer answer;
        synchronized (state) {
            answer = call.answer(params, request);
        }
        return envelope(200, Crypto.encrypt(answer.toJson(), dataKey));
    }

    private static MockResponse envelope(int code, String data) {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toJSONString());
    }

    /** The fields of a url-encoded form, or the text fields of a multipart one. */
    static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        String type = request.getHeader("Content-Type");
        String body = request.getBody().readString(StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split(boundary)) {
                int nameAt = part.indexOf("name=\"");
                int split = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || split < 0 || part.substring(0, split).contains("filename=")) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                form.put(name, part.substring(split + 4, part.lastIndexOf("\r\n")));
            }
            return form;
        }
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return form;
    }

    private static String randomKey() {
        char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        SecureRandom random = new SecureRandom();
        char[] key = new char[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = chars[random.nextInt(chars.length)];
        }
        return new String(key);
    }
}
