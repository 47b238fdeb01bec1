// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves: only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Xiaomi push entry points. There is no push service here; nothing is sent or received.
 */
public class MiPushClient {

    private MiPushClient() {
    }

    /**
     * Empty here; Xiaomi's binds the alias.
     */
    public static void setAlias(Context context, String alias, String category) {
    }
}
