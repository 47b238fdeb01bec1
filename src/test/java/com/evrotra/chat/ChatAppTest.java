package com.evrotra.chat;

import android.app.Application;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.utils.WebSocketManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Chat tests: a signed-in user on the main screen (as the start page leaves a saved user: the
 * local store open, then MainActivity with its chat connection), and after each test that
 * connection closed and the heartbeat's pacing reset, as a new process would have them.
 */
abstract class ChatAppTest extends AppTest {

    @After
    public void closeChat() throws Exception {
        WebSocketManager.getInstance().close();
        AppContent.mHandler.removeCallbacks(AppContent.heartBeatRunnable);
        Field sendTime = AppContent.class.getDeclaredField("sendTime");
        sendTime.setAccessible(true);
        sendTime.set(null, 0L);
        AppContent.arrayList = null;
    }

    /** Signs the mobile in and keeps its profile as the personal centre would. */
    static UserBean signInUser(String mobile) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        UserBean user = signIn(app, mobile);
        AppContent.cardServicel = new CardService(app);
        UserInfoBean info = new UserInfoBean();
        info.setNick("me" + mobile);
        info.setHead_img("");
        info.setMobile(mobile);
        AppContent.userInfoBean = info;
        return user;
    }

    /** The main screen of the signed-in user, once its chat connection is open. */
    static MainActivity openMain() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> WebSocketManager.getInstance().isConnect());
        return controller.get();
    }

    static String wsUrl() throws Exception {
        return configure(RuntimeEnvironment.getApplication()).getWs().get(0);
    }
}
