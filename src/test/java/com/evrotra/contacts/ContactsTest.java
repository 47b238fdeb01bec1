/*
 * Base class that gives every contacts test the same teardown; FriendRequestTest also calls it
 * between two users. It polls RxWebSocketUtil's socket map by reflection every 10 ms.
 */
package com.evrotra.contacts;

import com.evrotra.AppTest;
import com.evrotra.net.websocket.RxWebSocketUtil;
import com.evrotra.utils.WebSocketManager;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.After;

/**
 * Base of the contacts tests. Each ends by closing its chat socket and letting it finish
 * (bounded), so nothing it receives late reaches the next test; called midway, it lets in all
 * that the stand-in answered on that connection.
 */
public abstract class ContactsTest extends AppTest {
    @After
    public void chatSocketClosed() throws Exception {
        WebSocketManager.getInstance().close();
        // the open sockets RxWebSocketUtil keeps (package-private); each leaves once it has closed
        Method sockets = RxWebSocketUtil.class.getDeclaredMethod("getWebSockets");
        sockets.setAccessible(true);
        // The deadline only bounds the wait: if sockets are still open after three seconds, the
        // method returns without any error.
        long end = System.currentTimeMillis() + 3_000;
        while (!((Map<?, ?>) sockets.invoke(RxWebSocketUtil.getInstance())).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }
}
