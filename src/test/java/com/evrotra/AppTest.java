/*
 * Gives the app's Robolectric tests a shared base: one BackendStandIn per sandbox, whose URLs
 * reach the app through system properties, and helpers that drive screens on the main looper.
 * @Before empties the server's data and gives AppContent a new CardService. @After clears the
 * static state that would otherwise carry into the next test in the same class loader. configure
 * must run before any call that needs the decrypted data key, and signIn calls it itself, so most
 * tests start with one of the two. Every helper that touches views idles the main looper
 * afterwards, so posted work has run before the next assertion.
 */
package com.evrotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.ViewTarget;
import com.evrotra.db.BaseDatasource;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.subscribers.HttpMethods;
import com.evrotra.startpage.IPBean;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendStandIn;

/**
 * Base of the tests that run the app: the backend stand-in, started once and named by the app's
 * evrotra.config setting, a wait that runs the main looper while the app's calls come back, and
 * after each test the state a new process would not have.
 */
public abstract class AppTest {
    /**
     * Held per class loader, so each sandbox starts its own server once and later tests reuse it;
     * only server() writes it, under the class lock.
     */
    private static BackendStandIn server;

    /**
     * Each test meets a stand-in that holds nothing yet, named by evrotra.config (a test class in
     * another Robolectric sandbox, StartAppTest's native graphics, has a stand-in of its own), and
     * the chat store the start page opens.
     */
    @Before
    public void freshServer() throws Exception {
        // server() comes first so the system properties point at this sandbox's server before
        // reset clears what earlier tests stored.
        server().reset();
        // A new CardService built on this test's Robolectric application, so nothing it holds
        // comes from the previous test's application.
        AppContent.cardServicel = new CardService(RuntimeEnvironment.getApplication());
    }

    /**
     * Each test starts AppContent as a new process would: Glide's view tag is set once a process,
     * Butter Knife's clicks stay off when a test ended inside one, the chat store's database,
     * opened once a process, is opened anew in the next test's files, the screens a test left
     * behind hear no more events, and the chat connection, its heartbeat's pacing and the contacts
     * kept in memory are gone (a later test's main screen would find the old connection "open").
     */
    @After
    public void freshProcess() throws Exception {
        // Closing the socket and dropping the pending heartbeat keep either from running on into
        // the next test.
        WebSocketManager.getInstance().close();
        AppContent.mHandler.removeCallbacks(AppContent.heartBeatRunnable);
        // sendTime is private, so reflection puts it back to 0. These field names and the ones
        // below must match the app and library classes exactly, or getDeclaredField throws
        // NoSuchFieldException and the teardown fails.
        Field sendTime = AppContent.class.getDeclaredField("sendTime");
        sendTime.setAccessible(true);
        sendTime.set(null, 0L);
        AppContent.arrayList = null;
        // With the instance and both database handles null, the next use opens the database again,
        // in the new test's files.
        for (String name : new String[]{"instance", "readDB", "writeDB"}) {
            Field field = BaseDatasource.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Glide's static flag goes back to its starting value, false.
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
        // With defaultInstance null, EventBus.getDefault() builds a new bus, so subscribers that
        // old screens registered are dropped.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * This sandbox's stand-in; the settings name it, for the configuration and for WeChat (each
     * Robolectric sandbox has its own).
     */
    public static synchronized BackendStandIn server() throws Exception {
        // Started lazily on first use; later calls in the same sandbox return the same server.
        if (server == null) {
            server = new BackendStandIn().start();
        }
        // Written on every call, not only at start, because system properties are shared by the
        // whole JVM and another sandbox's server() may have pointed them at its own server.
        System.setProperty("evrotra.config", server.configUrl());
        System.setProperty("evrotra.wechat", server.weChatUrl());
        return server;
    }

    /** Stores the configuration as the start page does after fetching it, and sets the data key. */
    public static IPBean configure(Context context) throws Exception {
        server();
        // A blocking OkHttp call on the test thread to the app's config URL. The body is stored as
        // fetched, and decrypt is applied to it below.
        String ip = new OkHttpClient().newCall(new Request.Builder().url(HttpMethods.hostIpUrl()).build()).execute().body().string();
        // commit writes synchronously, so the stored value is settled when this returns.
        context.getSharedPreferences("IP", Context.MODE_PRIVATE).edit().putString("ip", ip).commit();
        IPBean bean = JSON.parseObject(AES.getInstance().decrypt(ip), IPBean.class);
        // The decrypted config's data key is handed to AESRandomKey.
        AESRandomKey.getInstance().setsKey(bean.getAesdatakey());
        return bean;
    }

    /**
     * The stand-in's account of that mobile signs in, and the app keeps it as a password login
     * does (the "USER" preferences and AppContent.userBean).
     */
    public static UserBean signIn(Context context, String mobile) throws Exception {
        configure(context);
        // The server's JSON is kept whole under "userinfo", and its token, uid and mobile are also
        // copied under their own keys.
        String json = server().signIn(mobile);
        UserBean user = JSON.parseObject(json, UserBean.class);
        context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("userinfo", json).putString("token", user.getToken())
                .putString("uid", user.getUid()).putString("mobile", user.getMobile()).commit();
        AppContent.userBean = user;
        return user;
    }

    /**
     * WeChat's part (the WeChat app isn't here): it starts the app's WeChat entry and hands it
     * the answer to the app's SendAuth.Req, that authorization code.
     */
    public static WXEntryActivity weChatAnswers(String code) {
        // setup() takes the entry through create, start and resume before it is given the
        // response.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Only code is filled in on the response; its other fields stay at their defaults.
        entry.onResp(resp);
        return entry;
    }

    /** Taps the view and lets the main looper run (Butter Knife takes one tap a looper turn). */
    public static void click(View view) {
        view.performClick();
        // idle runs everything already due on the main looper, including what the click posted. It
        // does not advance the clock, so delayed work stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing id gives null, and performClick then throws NullPointerException.
     */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * The cast expects a TextView or a subclass such as EditText or Button; any other view throws
     * ClassCastException.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the field and lets the main looper run what the change posted. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // setText fires the field's TextWatchers at once; idling then runs what they posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list with its rows laid out, as a frame would, so that they can be found and tapped. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Fixed at 1080 by 1920 px with EXACTLY specs, so the list takes that size whatever its
        // layout params say. Without measure and layout a RecyclerView creates no row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 10);
    }

    /** Runs the main looper until the condition holds; fails after that many seconds. */
    public static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // A wall-clock deadline, made long by the 1000L. For the default 10 seconds, the loop
        // gives up once more than 10000 ms have passed.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs the posted main-looper work and then sleeps 10 ms, so background
            // threads such as network callbacks can post their results for the next round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
