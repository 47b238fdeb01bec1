package com.evrotra.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a millisecond time stamp given as text into a readable date and time.
 */
public class Commons {

    private Commons() {
    }

    /**
     * "1600000000000" gives "2020-09-13 20:26:40" (in UTC+8). Text that is not a number is
     * returned unchanged (an empty or null stamp gives "").
     */
    public static String stampToDate(String stamp) {
        if (stamp == null || stamp.trim().isEmpty()) {
            return "";
        }
        try {
            long millis = Long.parseLong(stamp.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
        } catch (NumberFormatException e) {
            return stamp;
        }
    }
}
