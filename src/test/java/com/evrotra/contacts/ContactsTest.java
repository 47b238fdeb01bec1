package com.evrotra.contacts;

import com.evrotra.AppTest;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

/**
 * Base of the contacts tests: Butter Knife's click debouncing is on again, as in a new process
 * (a test that ends before the looper re-enables it would leave every bound click dropped).
 */
public abstract class ContactsTest extends AppTest {
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
