// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Account calls: logging in.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        server.on("passworflogin", (p, request) -> {
            State.User user = state.userByMobile(p.get("mobile"));
            if (user == null || user.password == null || !user.password.equals(p.get("password"))) {
                return Answer.fail("账号或密码错误");
            }
            state.login(user);
            return Answer.ok("登录成功", userJson(user));
        });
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
