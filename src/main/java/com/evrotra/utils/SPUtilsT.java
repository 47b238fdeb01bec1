/*
 * Keeps one JSON string under a single key of a private preferences file and answers whether a
 * usable list is present. putareas writes it, getareasJson reads it back, and getareas bases its
 * answer on getareasJson.
 */
package com.evrotra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the province/city/area list (JSON, as the start page stores it) in SharedPreferences, so
 * it is fetched from the server only while none is stored.
 */
public class SPUtilsT {
    public static final String FILE_NAME = "AREAS";
    public static final String KEY_AREAS = "areas";

    private SPUtilsT() {
    }

    /** Stores the area list JSON. */
    public static void putareas(Context context, String areasJson) {
        prefs(context).edit().putString(KEY_AREAS, areasJson).apply();
    }

    /** True when no area list is stored yet, i.e. the start page should fetch it. */
    public static boolean getareas(Context context) {
        String json = getareasJson(context);
        // Empty text, "[]" and the literal "null" (after trimming) all count as missing, so a
        // stored " [] " still triggers a fetch. The boolean is true when the list is absent, not
        // when it exists.
        return TextUtils.isEmpty(json) || "[]".equals(json.trim()) || "null".equals(json.trim());
    }

    /** The stored area list JSON, or "" when none is stored (for the area picker). */
    public static String getareasJson(Context context) {
        return prefs(context).getString(KEY_AREAS, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
