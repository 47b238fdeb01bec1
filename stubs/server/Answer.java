// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A call's answer before encryption: status 1 success, -1 silent, anything else a failure
 * whose msg the app shows; data is the payload's JSON text.
 */
final class Answer {
    private final int status;
    private final String msg;
    private final Object data;
    /** Tells some calls' outcomes apart (ResJson.act): a new user, a frozen or a closed account. */
    private int act;

    private Answer(int status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    static Answer ok(String msg, Object data) {
        return new Answer(1, msg, data);
    }

    static Answer ok(Object data) {
        return ok("成功", data);
    }

    static Answer fail(String msg) {
        return new Answer(0, msg, null);
    }

    /** A failure that still carries data (e.g. whose account was refused). */
    static Answer fail(String msg, Object data) {
        return new Answer(0, msg, data);
    }

    /** This answer with its act set. */
    Answer act(int act) {
        this.act = act;
        return this;
    }

    String toJson() {
        JSONObject res = new JSONObject(true);
        res.put("status", status);
        res.put("msg", msg);
        res.put("act", act);
        res.put("data", data == null ? "" : data instanceof String ? data : JSON.toJSONString(data));
        return res.toJSONString();
    }

    /** An answer with another status (-2 and the like, which some presenters take quietly). */
    static Answer status(int status, String msg) {
        return new Answer(status, msg, null);
    }
}
