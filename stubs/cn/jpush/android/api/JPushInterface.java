// Stand-in for JPush (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The JPush entry points. There is no push service here: the calls do nothing and no push ever
 * arrives.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    /** Would bind this device to the alias on the push server. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
