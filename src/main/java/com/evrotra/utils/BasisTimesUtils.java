package com.evrotra.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a millisecond time as a calendar date, e.g. for the end of an account ban.
 */
public class BasisTimesUtils {

    private BasisTimesUtils() {
    }

    /** Local date of the given milliseconds as "yyyy-MM-dd", e.g. 0 gives "1970-01-01" in UTC. */
    public static String getStringTimeOfYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
