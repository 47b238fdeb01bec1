// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * The server's in-memory state: the users, and each area's own records (part).
 */
final class State {
    private final Map<Class<?>, Object> parts = new HashMap<>();

    /** Users by uid. */
    final Map<String, User> users = new LinkedHashMap<>();
    private int nextUid = 10001;

    static final class User {
        String uid;
        String mobile;
        String password;
        String token;
        /** 昵称, 头像 and 性别 (1 男 2 女), first from WeChat or made at registration. */
        String nick;
        String headImg = "";
        int sex;
        /** The WeChat account bound at sign-in (unionid, openid), or null. */
        String unionid;
        String openid;
        /** The gesture lock's pattern; "0" or null while the lock is off. */
        String gesture;
        /** 实名认证: real name and ID number, null until verified. */
        String realName;
        String identifyNum;
    }

    /** An area's records, made on first use. */
    <T> T part(Class<T> type, Supplier<T> make) {
        return type.cast(parts.computeIfAbsent(type, t -> make.get()));
    }

    /** The user whose uid and token the call carries, or null. */
    User user(Map<String, String> params) {
        User user = users.get(params.get("uid"));
        return user != null && user.token != null && user.token.equals(params.get("token")) ? user : null;
    }

    User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User addUser(String mobile, String password) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.mobile = mobile;
        user.password = password;
        users.put(user.uid, user);
        return user;
    }

    /** A new session token for the user; the old one stops working. */
    String login(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }
}
