package com.evrotra.contacts;

import com.evrotra.AppTest;
import com.evrotra.net.websocket.RxWebSocketUtil;
import com.evrotra.utils.WebSocketManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the contacts tests. Each starts as a new process would: Butter Knife's click debouncing
 * on (a test that ends before the looper re-enables it would leave every bound click dropped) and
 * no chat socket of an earlier test. Each ends by closing its chat socket and letting it finish
 * (bounded), so nothing it receives late (the stand-in answers the app's token-less friend
 * messages with a logout) reaches the next test.
 */
public abstract class ContactsTest extends AppTest {
    @Before
    public void freshStart() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        WebSocketManager.getInstance().close();
    }

    @After
    public void chatSocketClosed() throws Exception {
        WebSocketManager.getInstance().close();
        // the open sockets RxWebSocketUtil keeps (package-private); each leaves once it has closed
        Method sockets = RxWebSocketUtil.class.getDeclaredMethod("getWebSockets");
        sockets.setAccessible(true);
        long end = System.currentTimeMillis() + 3_000;
        while (!((Map<?, ?>) sockets.invoke(RxWebSocketUtil.getInstance())).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }
}
