package com.evrotra.personal;

import com.evrotra.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the personal centre's tests: sticky events (the WeChat app's answer) outlive the test
 * that posted them, and a screen that registers would take an earlier test's.
 */
public abstract class PersonalTest extends AppTest {
    @Before
    @After
    public void noStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
