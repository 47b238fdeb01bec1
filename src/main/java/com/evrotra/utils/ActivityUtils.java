package com.evrotra.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Answers whether a given screen is the one the user sees: the app must be in front and that
 * screen must be on top of its activity stack. The stack comes from AppFrontBackHelper (which
 * the Application registers); without it, the system's top task is asked instead.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when activity is the app's top screen while the app is in front. */
    public static boolean isForeground(Activity activity) {
        if (activity == null) {
            return false;
        }
        Activity top = AppFrontBackHelper.getTopActivity();
        if (top != null) {
            return top == activity && AppFrontBackHelper.isAppInFront();
        }
        return isForegrounds(activity, activity.getClass().getSimpleName());
    }

    /**
     * True when the top screen's class has this name (simple, e.g. "DanLiaoActivity", or fully
     * qualified) while the app is in front.
     */
    public static boolean isForegrounds(Context context, String className) {
        if (className == null || className.isEmpty()) {
            return false;
        }
        Activity top = AppFrontBackHelper.getTopActivity();
        if (top != null) {
            return AppFrontBackHelper.isAppInFront() && matches(top.getClass().getName(), className);
        }
        if (context == null) {
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return false;
            }
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                return topActivity != null && matches(topActivity.getClassName(), className);
            }
        } catch (SecurityException ignored) {
            // Not allowed to look at tasks: treat as not in front.
        }
        return false;
    }

    private static boolean matches(String fullName, String className) {
        return fullName.equals(className) || fullName.endsWith("." + className);
    }
}
