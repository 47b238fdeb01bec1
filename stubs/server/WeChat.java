// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for WeChat's sign-in service (api.weixin.qq.com, net.WXHttpMethod), which can't be
 * had: plain JSON answers, no envelope. An authorization code stands for the WeChat account that
 * gave it: the same code is the same account (unionid), so a test picks the account by its code.
 */
final class WeChat {

    private WeChat() {
    }

    /** The access tokens handed out, with the openid and unionid each stands for. */
    static final class Data {
        final Map<String, String[]> tokens = new HashMap<>();
    }

    /** Answers sns/oauth2/access_token, sns/auth and sns/userinfo (GET, query parameters). */
    static MockResponse answer(State state, RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Data data = state.part(Data.class, Data::new);
        JSONObject json = new JSONObject(true);
        switch (url.encodedPath()) {
            case "/sns/oauth2/access_token": {
                String code = url.queryParameter("code");
                // The appid and secret are never checked, and a reused code just gives the same
                // account again, unlike WeChat, which rejects a bad secret and takes each code
                // only once.
                if (code == null || code.isEmpty() || !"authorization_code".equals(url.queryParameter("grant_type"))) {
                    return error(40029, "invalid code");
                }
                String openid = "o" + Crypto.md5(url.queryParameter("appid") + "|" + code).substring(0, 27);
                String unionid = "u" + Crypto.md5(code).substring(0, 27);
                String token = UUID.randomUUID().toString().replace("-", "");
                data.tokens.put(token, new String[]{openid, unionid});
                json.put("access_token", token);
                // Tokens kept here never expire although expires_in is sent, and no refresh_token
                // is returned, unlike WeChat.
                json.put("expires_in", 7200);
                json.put("openid", openid);
                json.put("scope", "snsapi_userinfo");
                json.put("unionid", unionid);
                break;
            }
            case "/sns/auth": {
                if (account(data, url) == null) {
                    return error(40003, "invalid openid");
                }
                json.put("errcode", 0);
                json.put("errmsg", "ok");
                break;
            }
            case "/sns/userinfo": {
                String[] account = account(data, url);
                if (account == null) {
                    return error(40001, "invalid credential, access_token is invalid or not latest");
                }
                json.put("openid", account[0]);
                json.put("nickname", "微信用户" + account[1].substring(account[1].length() - 4));
                json.put("sex", 1);
                json.put("headimgurl", url.resolve("/sns/head/" + account[0]).toString());
                json.put("unionid", account[1]);
                break;
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
        return body(json);
    }

    /** The openid and unionid of the call's access_token, when its openid is that token's. */
    private static String[] account(Data data, HttpUrl url) {
        String[] account = data.tokens.get(url.queryParameter("access_token"));
        return account != null && account[0].equals(url.queryParameter("openid")) ? account : null;
    }

    private static MockResponse error(int code, String message) {
        JSONObject json = new JSONObject(true);
        json.put("errcode", code);
        json.put("errmsg", message);
        return body(json);
    }

    private static MockResponse body(JSONObject json) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJSONString());
    }
}
