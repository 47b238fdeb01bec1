/*
 * Static helpers that share no state beyond preferences. putHashMapData and getHashMapData form a
 * pair over the HASHMAP_DATA file, storing each map as one JSON object string per key and reading
 * it back. packageInfo feeds both version getters. playRingTone depends on AppContent.context
 * having been set, and getEmotionContent only wraps text.
 */
package com.evrotra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.util.Log;
import android.widget.TextView;

import com.evrotra.AppContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Assorted helpers: the per-user and per-chat sound switches (a String to Boolean map kept as
 * JSON in SharedPreferences), the app's version, the notification tone, and chat text for the
 * message bubbles.
 */
public class Utils {
    private static final String TAG = "Utils";
    private static final String MAP_PREFS = "HASHMAP_DATA";

    private Utils() {
    }

    /** Stores map under key, replacing what was there. */
    public static void putHashMapData(Context context, String key, Map<String, Boolean> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                // A null key cannot become a JSON name, so that entry is dropped rather than
                // stored.
                if (entry.getKey() == null) {
                    continue;
                }
                try {
                    // A null value is saved as false, so a map {a=null, b=true} reads back as
                    // {a=false, b=true}.
                    json.put(entry.getKey(), entry.getValue() != null && entry.getValue());
                } catch (JSONException ignored) {
                    // Keys are plain strings: cannot happen.
                }
            }
        }
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getHashMapData call already sees this map.
        context.getSharedPreferences(MAP_PREFS, Context.MODE_PRIVATE).edit().putString(key, json.toString()).apply();
    }

    /** The map stored under key, or an empty modifiable map when none is stored. */
    public static Map<String, Boolean> getHashMapData(Context context, String key) {
        Map<String, Boolean> map = new HashMap<>();
        SharedPreferences sp = context.getSharedPreferences(MAP_PREFS, Context.MODE_PRIVATE);
        String text = sp.getString(key, "");
        if (text == null || text.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // optBoolean turns a value that is neither a boolean nor the text "true"/"false"
                // into false instead of failing.
                map.put(k, json.optBoolean(k));
            }
        } catch (JSONException e) {
            Log.w(TAG, "unreadable map under " + key, e);
        }
        return map;
    }

    /** The installed versionCode as text, e.g. "12"; "0" if the package cannot be read. */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return "0";
        }
        // From API 28 the long code is read, which includes versionCodeMajor in its upper bits;
        // older releases only offer the int field.
        if (Build.VERSION.SDK_INT >= 28) {
            return String.valueOf(info.getLongVersionCode());
        }
        return String.valueOf(info.versionCode);
    }

    /** The installed versionName, e.g. "1.0.3"; "" if unknown. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Plays the system notification tone once (e.g. when a red packet is opened). */
    public static void playRingTone() {
        // Without the app-wide context nothing can be looked up, so the call silently does
        // nothing.
        Context context = AppContent.context;
        if (context == null) {
            return;
        }
        // Tone lookup and playback failures are logged and never thrown.
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            Log.w(TAG, "ring tone", e);
        }
    }

    /**
     * The text of a chat message as shown in a bubble. Emotions are sent as Unicode emoji, which
     * the TextView draws itself, so the text is kept as it is; null shows as empty.
     */
    public static SpannableString getEmotionContent(Context context, TextView textView, String source) {
        return new SpannableString(source == null ? "" : source);
    }
}
