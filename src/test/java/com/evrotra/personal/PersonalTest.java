package com.evrotra.personal;

import com.evrotra.AppTest;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the personal centre's tests. Butter Knife's click listeners ignore clicks until a
 * runnable posted to the main looper turns them on again; a test's looper is dropped with what
 * it still holds, so each test starts and ends with clicks on, as a new process has them.
 */
public abstract class PersonalTest extends AppTest {
    @Before
    @After
    public void clicksOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // sticky events (the WeChat app's answer) outlive the test that posted them
        EventBus.getDefault().removeAllStickyEvents();
    }
}
