// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory state; each area of calls keeps its records here.
 */
final class State {
    /** Users by uid. */
    final Map<String, User> users = new LinkedHashMap<>();
    private int nextUid = 10001;

    static final class User {
        String uid;
        String mobile;
        String password;
        String token;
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
