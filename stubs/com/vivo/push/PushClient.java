// Stand-in for vivo push (com.vivo.push), which no registry serves: only the members this app calls.
package com.vivo.push;

import android.content.Context;

/**
 * vivo push entry points. There is no push service here; nothing is sent or received.
 */
public class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    /** Would bind the alias on the push server; here nothing happens and the listener is not called. */
    public void bindAlias(String alias, IPushActionListener listener) {
    }
}
