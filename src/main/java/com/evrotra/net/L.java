/*
 * Writes info-level lines to Android's log, all under one tag.
 */
package com.evrotra.net;

import android.util.Log;

/**
 * The app's log: one tag for everything it writes.
 */
public class L {
    private static final String TAG = "evrotra";

    public static void i(String msg) {
        // String.valueOf turns a null msg into the text "null", so the line is still written.
        Log.i(TAG, String.valueOf(msg));
    }
}
