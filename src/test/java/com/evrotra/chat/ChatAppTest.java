/*
 * Base for the chat tests, with helpers that sign in the app's own user, open MainActivity once
 * its chat connection and profile are ready, sign in other users on the server only, and make API
 * calls as any user. call puts the sorted parameters with uid and token through
 * MapProcessingUtils, posts them as a form to the configured domain, and decrypts the reply's
 * data. befriend and the nickname in signInUser go through call, so the server state is in place
 * before openMain runs.
 */
package com.evrotra.chat;

import android.app.Application;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.utils.WebSocketManager;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.utils.Aes.AESRandomKey;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Chat tests: a signed-in user on the main screen (as the start page leaves a saved user: the
 * local store open, then MainActivity with its chat connection); AppTest closes that connection
 * after each test.
 */
abstract class ChatAppTest extends AppTest {

    /** Signs the mobile in, with a nickname as registration gives one, and opens the local store. */
    static UserBean signInUser(String mobile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserBean user = signIn(app, mobile);
        // The nickname comes from the mobile's last four digits, so 13800000041 gives "用户0041".
        call(user, "nickname", "nick", "用户" + mobile.substring(mobile.length() - 4));
        // The local store is set in AppContent before MainActivity is opened, as the start page
        // would leave it.
        AppContent.cardServicel = new CardService(app);
        return user;
    }

    /** The main screen of the signed-in user, once its chat connection is open and its profile in. */
    static MainActivity openMain() throws Exception {
        // Cleared first, so the wait below sees the profile this MainActivity fetches and not one
        // left by an earlier sign-in.
        AppContent.userInfoBean = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // connected, and the profile the me tab fetches (the chat screens send with it) is in
        await(() -> WebSocketManager.getInstance().isConnect() && AppContent.userInfoBean != null);
        return controller.get();
    }

    /** Another user, signed in at the stand-in only (the app keeps its own user). */
    static UserBean other(String mobile) throws Exception {
        // Parses the server's sign-in reply straight into a UserBean; AppContent is not touched,
        // so the app stays signed in as its own user.
        return JSON.parseObject(server().signIn(mobile), UserBean.class);
    }

    /** The call's decrypted answer, made as that user with these parameters, the app's way. */
    static ResJson call(UserBean as, String name, String... keysAndValues) throws Exception {
        // TreeMap keeps the parameters sorted by key, which fixes their order before
        // MapProcessingUtils processes them; a key given twice keeps its last value.
        Map<String, String> params = new TreeMap<>();
        params.put("uid", as.getUid());
        params.put("token", as.getToken());
        // Arguments are read as key, value pairs; uid and token are put first, so a caller key
        // with the same name replaces them, and an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : MapProcessingUtils.getInstance().getMap(params).entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // The first configured domain with "/api/" and the name appended, so "apply" gives that
        // domain followed by /api/apply.
        String url = configure(RuntimeEnvironment.getApplication()).getDomain().get(0) + "/api/" + name;
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
        // The reply body is parsed as a CodeBean, its data decrypted with AESRandomKey, and the
        // plain text parsed as ResJson.
        return JSON.parseObject(AESRandomKey.getInstance().decrypt(JSON.parseObject(body, CodeBean.class).getData()), ResJson.class);
    }

    /** The two become friends as the app makes them: a request, then its acceptance. */
    static void befriend(UserBean from, UserBean to) throws Exception {
        ResJson apply = call(from, "apply", "touid", to.getUid(), "add_type", "4", "content", "hi");
        // The acceptance refers to the "applyid" found in the request's answer data, with status
        // "1".
        call(to, "ty_or_jj_friend", "apply_id", JSON.parseObject(apply.getData()).getString("applyid"), "status", "1", "reason", "ok");
    }

    /**
     * Waits until the chat screen has its partner's data (verif_friend, asked on resume), which
     * every send reads; for the partner's remark it shows nothing new.
     */
    static void partnerLoaded(android.app.Activity chat) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there; otherwise it throws NoSuchFieldException.
        Field data = chat.getClass().getDeclaredField("verifFriendBean");
        data.setAccessible(true);
        await(() -> {
            try {
                return data.get(chat) != null;
            } catch (IllegalAccessException e) {
                // Wrapped unchecked, because the condition lambda cannot throw a checked
                // exception.
                throw new IllegalStateException(e);
            }
        });
    }

    static String wsUrl() throws Exception {
        // The first configured websocket URL, which the ChatPeer instances connect to.
        return configure(RuntimeEnvironment.getApplication()).getWs().get(0);
    }
}
