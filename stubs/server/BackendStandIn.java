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
    State state = new State();
    /** The chat socket's listener for each connection to /ws (Chats sets it). */
    Function<RecordedRequest, WebSocketListener> chatSocket;
    /** The data key handed out in the configuration; requests and answers are encrypted with it. */
    private final String dataKey = randomKey();

    /** One server call: answers the decrypted parameters. */
    interface Call {
        Answer answer(Map<String, String> params, RecordedRequest request);
    }

    public BackendStandIn() {
        register();
    }

    /** Test setup: every record forgotten, as on a server just started (the address and data key stay). */
    public synchronized void reset() {
        Chats.closeAll(state);
        calls.clear();
        chatSocket = null;
        state = new State();
        register();
    }

    private void register() {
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

    /** A call that only a signed-in user may make. */
    interface UserCall {
        Answer answer(State.User user, Map<String, String> params, RecordedRequest request);
    }

    /** Registers a call for signed-in users; without a valid uid and token it answers that the login has expired. */
    void onSignedIn(String name, UserCall call) {
        on(name, (p, request) -> {
            State.User user = state.user(p);
            return user == null ? Answer.fail("登录已失效") : call.answer(user, p, request);
        });
    }

    /** The call registered under that name so far, or null: an area may hand on what it doesn't answer. */
    Call call(String name) {
        return calls.get(name);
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

    /** The address standing in for WeChat's sign-in service, for the app's evrotra.wechat setting. */
    public String weChatUrl() {
        return web.url("/").toString();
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

    /** The verification code last sent to that mobile, as the user reads it in the SMS; null when none. */
    public String smsCode(String mobile) {
        synchronized (state) {
            return Accounts.smsCode(state, mobile);
        }
    }

    /**
     * Test setup: the account of that mobile (made when missing) is refused at login from now on:
     * act 2 frozen by risk control until banTime (seconds, 0 for ever) for that reason, act 4
     * closed.
     */
    public void forbidAccount(String mobile, int act, String reason, long banTime) {
        synchronized (state) {
            Accounts.restrict(state, mobile, act, reason, banTime);
        }
    }

    /**
     * Test setup: a group of the owner and the members (accounts made when missing), each member
     * made a friend of the owner as the app makes friends; returns the group's id.
     */
    public int setUpGroup(String ownerMobile, String... memberMobiles) {
        synchronized (state) {
            return Groups.setUp(this, ownerMobile, memberMobiles);
        }
    }


    /** Test setup: the wallet of that mobile's account holds this balance (yuan) and pay password. */
    public void setWallet(String mobile, String balance, String payPassword) {
        synchronized (state) {
            State.User user = state.userByMobile(mobile);
            Wallets.data(state).balances.put(user.uid, new java.math.BigDecimal(balance));
            Wallets.data(state).payPasswords.put(user.uid, payPassword);
        }
    }

    /** Test setup: the wallet balance (yuan) of that mobile's account. */
    public String balance(String mobile) {
        synchronized (state) {
            return Wallets.balance(state, state.userByMobile(mobile).uid).stripTrailingZeros().toPlainString();
        }
    }

    /** Test setup: every red packet on the stand-in was sent that many hours earlier. */
    public void ageRedPackets(int hours) {
        synchronized (state) {
            RedPackets.age(state, hours);
        }
    }

    /** Test setup: the review of that account's merchant certification passes or fails. */
    public boolean reviewMerchant(String mobile, boolean pass) {
        synchronized (state) {
            return Market.reviewMerchant(state, state.userByMobile(mobile).uid, pass);
        }
    }

    /** Test setup: the user of that mobile complained (the complaints call) with this text. */
    public void fileComplaint(String mobile, String context) {
        synchronized (state) {
            State.User user = state.userByMobile(mobile);
            Map<String, String> p = new HashMap<>();
            p.put("uid", user.uid);
            p.put("token", user.token);
            p.put("type", "1");
            p.put("targer_type", "friend");
            p.put("targer_id", user.uid);
            p.put("context", context);
            p.put("attrs", "");
            calls.get("complaints").answer(p, null);
        }
    }

    /** Test setup: the user of that mobile collected this (the addcollection call; type 2 text, 3 picture). */
    public void collect(String mobile, int type, String context) {
        synchronized (state) {
            State.User user = state.userByMobile(mobile);
            Map<String, String> p = new HashMap<>();
            p.put("uid", user.uid);
            p.put("token", user.token);
            p.put("type", String.valueOf(type));
            p.put("context", context);
            calls.get("addcollection").answer(p, null);
        }
    }

    /** Test setup: an apk of that version is put on the stand-in, which offers it (the version call). */
    public void publishVersion(int versionCode) {
        synchronized (state) {
            String path = Market.UPLOAD_PATH + "evrotra-" + versionCode + ".apk";
            Market.data(state).uploads.put(path, ("apk " + versionCode).getBytes(StandardCharsets.UTF_8));
            Chats.offerVersion(state, versionCode, web.url(path).toString(), 0);
        }
    }

    /** Test setup: the apk of that version is taken off the stand-in, so its download fails. */
    public void removeVersionFile(int versionCode) {
        synchronized (state) {
            Market.data(state).uploads.remove(Market.UPLOAD_PATH + "evrotra-" + versionCode + ".apk");
        }
    }

    /** Test setup: the operator sends the user of that mobile a system notice (mtype 30 to 43). */
    public void sendSystemNotice(String mobile, String mtype, String title, String remark) {
        synchronized (state) {
            Chats.notice(state, state.userByMobile(mobile).uid, mtype, title, remark, "");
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
        if (path.startsWith("/uploads/")) {
            synchronized (state) {
                return Accounts.uploaded(state, path);
            }
        }
        if (path.startsWith("/sns/")) {
            synchronized (state) {
                return WeChat.answer(state, request);
            }
        }
        if (path.startsWith(Market.UPLOAD_PATH)) {
            return Market.file(state, path);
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
            Chats.afterCall(state);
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
        String body = request.getBody().clone().readString(StandardCharsets.UTF_8);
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
