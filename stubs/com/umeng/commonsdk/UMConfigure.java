// Stand-in for Umeng (com.umeng), which no registry serves: only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Umeng set-up. There is no analytics service here; nothing is collected or sent.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /**
     * Empty here; Umeng's init starts its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
