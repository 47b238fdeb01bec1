// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Account calls: verification codes, logging in (password, code, this phone's number, WeChat),
 * the banned-account notice, passwords, the bound phone, the gesture lock, real-name
 * verification and closing the account.
 */
final class Accounts {
    private static final String MOBILE = "^1\\d{10}$";
    private static final String ID_NUMBER = "^(\\d{15}|\\d{17}[\\dX])$";
    /** act of a refused WeChat login: a frozen account (risk notice) or a closed one. */
    static final int FROZEN = 2;
    static final int CLOSED = 4;

    private Accounts() {
    }

    /** A refused account: act FROZEN or CLOSED, why, and until when (seconds, 0 for ever). */
    static final class Restriction {
        int act;
        String reason;
        long banTime;
    }

    /** The code last "sent" to each phone number, and the refused accounts by uid. */
    static final class Data {
        final Map<String, String> smsCodes = new HashMap<>();
        final Map<String, Restriction> restrictions = new HashMap<>();
        /** The uploaded files by their path on this server. */
        final Map<String, byte[]> uploads = new HashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The code the stand-in last sent to that number (what the user reads in the SMS), or null. */
    static String smsCode(State state, String mobile) {
        return data(state).smsCodes.get(mobile);
    }

    /** Test setup: the account of that mobile is refused from now on (see Restriction). */
    static void restrict(State state, String mobile, int act, String reason, long banTime) {
        State.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.addUser(mobile, null);
        }
        Restriction restriction = new Restriction();
        restriction.act = act;
        restriction.reason = reason;
        restriction.banTime = banTime;
        data(state).restrictions.put(user.uid, restriction);
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        SecureRandom random = new SecureRandom();
        server.on("getCode", (p, request) -> {
            String mobile = p.get("mobile");
            if (mobile == null || !mobile.matches(MOBILE)) {
                return Answer.fail("手机号格式不正确");
            }
            // Type 7 (reset the password, close the account) is for a registered number only.
            if ("7".equals(p.get("type")) && state.userByMobile(mobile) == null) {
                return Answer.fail("该手机号未注册");
            }
            data(state).smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
            return Answer.ok("验证码已发送", "");
        });
        server.on("passworflogin", (p, request) -> {
            State.User user = state.userByMobile(p.get("mobile"));
            if (user == null || user.password == null || !user.password.equals(p.get("password"))) {
                return Answer.fail("账号或密码错误");
            }
            if (data(state).restrictions.containsKey(user.uid)) {
                return Answer.fail(refusal(state, user));
            }
            state.login(user);
            return Answer.ok("登录成功", userJson(user));
        });
        server.on("mobile_login", (p, request) -> {
            String mobile = p.get("mobile");
            if (!codeOk(state, mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            State.User user = state.userByMobile(mobile);
            boolean isNew = user == null;
            if (isNew) {
                user = state.addUser(mobile, null);
                user.nick = "用户" + mobile.substring(mobile.length() - 4);
            }
            if (data(state).restrictions.containsKey(user.uid)) {
                return Answer.fail(refusal(state, user));
            }
            // A WeChat login that asked for a phone number comes back here with its account.
            String unionid = p.get("unionid");
            if (unionid != null && !unionid.isEmpty() && !"0".equals(unionid)) {
                user.unionid = unionid;
                user.openid = p.get("openid");
                if (p.get("nick_name") != null && !p.get("nick_name").isEmpty()) {
                    user.nick = p.get("nick_name");
                }
                if (p.get("head_img") != null && !p.get("head_img").isEmpty()) {
                    user.headImg = p.get("head_img");
                }
                if (p.get("sex") != null && p.get("sex").matches("[12]")) {
                    user.sex = Integer.parseInt(p.get("sex"));
                }
            }
            state.login(user);
            return Answer.ok(isNew ? "注册成功" : "登录成功", userJson(user)).act(isNew ? 1 : 0);
        });
        server.on("phonelogin", (p, request) -> {
            String mobile = p.get("phone");
            if (mobile == null || !mobile.matches(MOBILE)) {
                return Answer.fail("获取本机号码失败");
            }
            State.User user = state.userByMobile(mobile);
            if (user == null) {
                user = state.addUser(mobile, null);
            }
            state.login(user);
            return Answer.ok("登录成功", userJson(user));
        });
        server.on("weixin_login", (p, request) -> {
            String unionid = p.get("unionid");
            if (unionid == null || unionid.isEmpty()) {
                return Answer.fail("微信授权失败");
            }
            State.User user = null;
            for (State.User u : state.users.values()) {
                if (unionid.equals(u.unionid)) {
                    user = u;
                }
            }
            if (user == null) {
                // No account has this WeChat yet: the app asks for a phone number and logs in
                // with it (mobile_login binds the unionid).
                JSONObject bind = new JSONObject(true);
                bind.put("status", 0);
                bind.put("unionid", unionid);
                return Answer.ok("请绑定手机号", bind);
            }
            Restriction restriction = data(state).restrictions.get(user.uid);
            if (restriction != null) {
                JSONObject who = new JSONObject(true);
                who.put("uid", user.uid);
                return Answer.fail(refusal(state, user), who).act(restriction.act);
            }
            state.login(user);
            return Answer.ok("登录成功", userJson(user));
        });
        server.on("forbid", (p, request) -> {
            State.User user = state.users.get(p.get("uid"));
            Restriction restriction = user == null ? null : data(state).restrictions.get(user.uid);
            if (restriction == null) {
                return Answer.fail("该账号未被禁用");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("head_img", user.headImg);
            bean.put("nick", user.nick);
            bean.put("account", user.uid);
            bean.put("reason", restriction.reason);
            bean.put("ban_time", restriction.banTime);
            return Answer.ok(bean);
        });
        server.on("reset_pwd", (p, request) -> {
            State.User user = state.userByMobile(p.get("mobile"));
            if (user == null) {
                return Answer.fail("该手机号未注册");
            }
            if (!codeOk(state, user.mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            user.password = p.get("password");
            return Answer.ok("密码重置成功", "");
        });
        server.onSignedIn("update_pwd", (user, p, request) -> {
            if (user.password == null || !user.password.equals(p.get("rpassword"))) {
                return Answer.fail("原密码错误");
            }
            user.password = p.get("password");
            // The session ends: the app logs in again with the new password.
            user.token = null;
            return Answer.ok("修改成功,请重新登录", "");
        });
        server.on("update_mobile", (p, request) -> {
            // The app sends the uid without its token here.
            State.User user = state.users.get(p.get("uid"));
            String mobile = p.get("mobile");
            if (user == null) {
                return Answer.fail("用户不存在");
            }
            if (mobile == null || !mobile.matches(MOBILE)) {
                return Answer.fail("手机号格式不正确");
            }
            State.User other = state.userByMobile(mobile);
            if (other != null) {
                return Answer.fail(other == user ? "新手机号与当前手机号相同" : "该手机号已被绑定");
            }
            if (!codeOk(state, mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            user.mobile = mobile;
            return Answer.ok("更换成功", "");
        });
        server.onSignedIn("gesture", (user, p, request) -> {
            String gesture = p.get("gesture");
            user.gesture = gesture == null || gesture.isEmpty() || "0".equals(gesture) ? null : gesture;
            return Answer.ok(user.gesture == null ? "应用锁已关闭" : "应用锁已开启", "");
        });
        server.onSignedIn("personalDatas", (user, p, request) -> {
            if (p.get("name") == null || p.get("name").isEmpty()) {
                return Answer.fail("请选择文件");
            }
            byte[] file = filePart(request);
            if (file == null) {
                return Answer.fail("请选择文件");
            }
            String path = "/uploads/" + user.uid + "/" + data(state).uploads.size() + "_" + p.get("name").replaceAll("[^A-Za-z0-9._-]", "_");
            data(state).uploads.put(path, file);
            JSONObject url = new JSONObject(true);
            url.put("url", request.getRequestUrl().resolve(path).toString());
            return Answer.ok("上传成功", url);
        });
        server.onSignedIn("verified", (user, p, request) -> {
            String name = p.get("real_name");
            String number = p.get("identifyNum");
            if (user.identifyNum != null) {
                return Answer.fail("已完成实名认证");
            }
            if (name == null || name.isEmpty() || number == null || !number.matches(ID_NUMBER)) {
                return Answer.fail("姓名或身份证号不正确");
            }
            for (State.User u : state.users.values()) {
                if (number.equals(u.identifyNum)) {
                    return Answer.fail("该身份证号已被认证");
                }
            }
            user.realName = name;
            user.identifyNum = number;
            return Answer.ok("认证成功", "");
        });
        server.onSignedIn("logout", (user, p, request) -> {
            if (!codeOk(state, user.mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            state.users.remove(user.uid);
            data(state).restrictions.remove(user.uid);
            return Answer.ok("账号已注销", "");
        });
    }

    /** The bytes of a multipart request's file part, or null. */
    private static byte[] filePart(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        ByteString body = request.getBody().clone().readByteString();
        ByteString boundary = ByteString.encodeUtf8("\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length()));
        int header = body.indexOf(ByteString.encodeUtf8("filename="));
        int start = header < 0 ? -1 : body.indexOf(ByteString.encodeUtf8("\r\n\r\n"), header);
        int end = start < 0 ? -1 : body.indexOf(boundary, start);
        return end < 0 ? null : body.substring(start + 4, end).toByteArray();
    }

    /** A file uploaded with personalDatas, served at the address its answer gave. */
    static MockResponse uploaded(State state, String path) {
        byte[] file = data(state).uploads.get(path);
        return file == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(file));
    }

    /** Why a refused account can't log in. */
    private static String refusal(State state, State.User user) {
        return data(state).restrictions.get(user.uid).act == CLOSED ? "该账号已被封号" : "该账号已被禁用";
    }

    /** Whether code is the one last sent to that number; a right code is used up. */
    private static boolean codeOk(State state, String mobile, String code) {
        String sent = data(state).smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        data(state).smsCodes.remove(mobile);
        return true;
    }

    /** What the app keeps of the logged-in user (login.bean.UserBean). */
    static JSONObject userJson(State.User user) {
        JSONObject json = new JSONObject(true);
        json.put("uid", user.uid);
        json.put("token", user.token);
        json.put("mobile", user.mobile);
        return json;
    }
}
