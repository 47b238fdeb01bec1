/*
 * Two static getters return fields of android.os.Build unchanged; the private constructor keeps
 * the class from being instantiated.
 */
package com.evrotra.utils;

import android.os.Build;

/**
 * Device facts sent with a login: the phone model and the Android version.
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /** The device model, e.g. "Pixel 7". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** The Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
