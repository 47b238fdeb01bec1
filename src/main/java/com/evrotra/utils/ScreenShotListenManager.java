/*
 * Watches both image tables of the media store through two ContentObservers, which startListen
 * registers and stopListen removes. Each change report arrives on the main thread and makes
 * handleMediaChange read the newest row. That row goes to the listener only if it is fresh, has
 * not been reported yet and is named like a screenshot. startListenTime and lastPath link these
 * steps: the first filters out images older than the listening session, the second stops one image
 * being reported again when several change events arrive for it.
 */
package com.evrotra.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import java.util.Locale;

/**
 * Notices screenshots while a chat is open: it watches the media store for new images and,
 * when the newest one was taken after startListen and its path or name looks like a screenshot
 * ("screenshot", "截屏", ...), passes its path to the listener once.
 */
public class ScreenShotListenManager {
    private static final String TAG = "ScreenShotListen";
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏", "截图"
    };
    /** A screenshot older than this when the store reports it is not a new one. */
    private static final long MAX_AGE_MS = 10_000L;

    /** Told the path of each new screenshot. */
    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private final Context context;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private long startListenTime;
    private String lastPath;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;

    private ScreenShotListenManager(Context context) {
        // The application context is kept so the manager holds no reference to the caller's
        // activity; the given context is used only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    /** Starts watching; screenshots taken before this call are ignored. */
    public void startListen() {
        // The cutoff is reset even when already listening, so a repeated startListen moves it
        // forward without registering again.
        startListenTime = System.currentTimeMillis();
        // externalObserver doubles as the already-registered flag; a second call returns here
        // after updating the start time.
        if (externalObserver != null) {
            return;
        }
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    true, internalObserver);
            context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true, externalObserver);
        } catch (Exception e) {
            Log.w(TAG, "cannot watch media", e);
        }
    }

    /** Stops watching. */
    public void stopListen() {
        // Each unregister has its own try block, so a failure on one observer still lets the other
        // be removed and both fields be cleared.
        if (internalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(internalObserver);
            } catch (Exception ignored) {
            }
            internalObserver = null;
        }
        if (externalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(externalObserver);
            } catch (Exception ignored) {
            }
            externalObserver = null;
        }
        // Clearing lastPath lets the same image path be reported again in a later session.
        startListenTime = 0;
        lastPath = null;
    }

    private void handleMediaChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Rows are sorted by DATE_ADDED descending, so moveToFirst lands on the most recently
            // added image.
            cursor = context.getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
            // DATE_ADDED is in seconds, so it is scaled to milliseconds to compare with
            // currentTimeMillis and startListenTime.
            long addedMs = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000L;
            // The file path is preferred; the display name stands in when DATA is null, and that
            // value is what gets de-duplicated and reported.
            String shown = path != null ? path : name;
            if (shown == null || shown.equals(lastPath)) {
                return;
            }
            long now = System.currentTimeMillis();
            // One second of slack before the start and a 10 s age cap. With startListenTime
            // 100000, an image added at 99500 passes and one at 98000 is rejected; if now is
            // 112000, an image added at 101000 is 11000 ms old and is also rejected.
            if (addedMs < startListenTime - 1000L || now - addedMs > MAX_AGE_MS) {
                return;
            }
            // A keyword in either the path or the display name is enough.
            if (!looksLikeScreenshot(path) && !looksLikeScreenshot(name)) {
                return;
            }
            // lastPath changes only when an image is accepted, so rejected rows never block a
            // later match.
            lastPath = shown;
            if (listener != null) {
                listener.onShot(shown);
            }
        } catch (Exception e) {
            Log.w(TAG, "media query", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Lowercasing with Locale.ROOT lets "Screenshot_..." match the lowercase keywords in any
     * device locale; the Chinese keywords are unaffected. Null text never matches.
     */
    private static boolean looksLikeScreenshot(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each observer remembers its own Uri, so handleMediaChange queries the table that changed.
     * Passing uiHandler to super makes onChange run on the main thread.
     */
    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(uiHandler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaChange(contentUri);
        }
    }
}
