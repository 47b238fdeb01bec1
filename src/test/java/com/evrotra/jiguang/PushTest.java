/*
 * Sends a push message straight to DemoMessageReceiver and checks the receiver's log to see that
 * its callback ran.
 */
package com.evrotra.jiguang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.evrotra.AppTest;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Xiaomi push: a message broadcast to the receiver the manifest names reaches its callback. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    @Test
    public void aPushedMessageReachesTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // The explicit component sends the broadcast to DemoMessageReceiver alone, carrying an
        // empty MiPushMessage under "key_message".
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, DemoMessageReceiver.class)).putExtra("key_message", new MiPushMessage()));
        // Broadcasts are delivered on the main looper, so it is idled before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The callback is recognised by its log line: tag "evrotra", prefixed "小米推送日志5====".
        assertTrue(ShadowLog.getLogsForTag("evrotra").stream().anyMatch(log -> log.msg.startsWith("小米推送日志5====")));
    }
}
