package com.evrotra.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tells the Application when the app comes to the front (the first activity started) and goes to
 * the back (the last started activity stopped), by counting activity starts and stops. It also
 * keeps the app's activities in stack order (created on top, resumed moved to the top, destroyed
 * removed), which ActivityUtils reads to know which screen is in front.
 */
public class AppFrontBackHelper {

    /** Told about front and back switches; each call carries the activity that caused it. */
    public interface OnAppStatusListener {
        void onFront(Activity activity);

        void onBack(Activity activity);
    }

    private static int startedCount = 0;
    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();

    private OnAppStatusListener listener;
    private Application application;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && listener != null) {
                listener.onFront(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) {
                startedCount--;
            }
            if (startedCount == 0 && listener != null) {
                listener.onBack(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }
    };

    /** Starts watching the application's activities and reporting to listener. */
    public void register(Application application, OnAppStatusListener listener) {
        this.application = application;
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void unRegister() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        listener = null;
    }

    /** True while at least one activity of the app is started (visible). */
    public static synchronized boolean isAppInFront() {
        return startedCount > 0;
    }

    /** The activity on top of the app's stack, or null when none is alive. */
    public static synchronized Activity getTopActivity() {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity activity = STACK.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    private static synchronized void moveToTop(Activity activity) {
        removeLocked(activity);
        STACK.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        removeLocked(activity);
    }

    private static void removeLocked(Activity activity) {
        Iterator<WeakReference<Activity>> it = STACK.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }
}
