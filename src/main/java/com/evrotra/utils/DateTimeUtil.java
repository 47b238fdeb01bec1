package com.evrotra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond times for display and parses the server's "yyyy-MM-dd HH:mm:ss" times
 * (for example a member's mute end) back to milliseconds.
 */
public class DateTimeUtil {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtil() {
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTime(long millis) {
        return formatDateTime(millis, DEFAULT_PATTERN);
    }

    /** The time in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String formatDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text; a text of digits only is taken as a time
     * stamp (10 digits or fewer as seconds, longer as milliseconds).
     *
     * @throws ParseException when the text is empty or in neither form
     */
    public static long stringParserLong(String time) throws ParseException {
        if (time == null || time.trim().isEmpty()) {
            throw new ParseException("empty time", 0);
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            return t.length() <= 10 ? value * 1000L : value;
        }
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(t).getTime();
    }
}
