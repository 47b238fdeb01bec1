package com.evrotra.contacts;

import com.evrotra.AppTest;

import java.lang.reflect.Field;

import com.evrotra.utils.WebSocketManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

/**
 * Base of the contacts tests: as in a new process, Butter Knife's click debouncing is on again (a
 * test that ends before the looper re-enables it would leave every bound click dropped) and the
 * chat socket of an earlier test, whose user is gone, is closed (the stand-in would answer it
 * with a logout).
 */
public abstract class ContactsTest extends AppTest {
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        WebSocketManager.getInstance().close();
    }
}
