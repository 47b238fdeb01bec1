/*
 * Validates a password with one regular expression, compiled once and shared by all calls.
 */
package com.evrotra.utils;

import java.util.regex.Pattern;

/**
 * Checks a login password against the app's rule: 8 to 16 characters of letters and digits,
 * with at least one of each (so neither all digits nor all letters).
 */
public class RegularExpressionUtils {
    /**
     * Each negative lookahead fails the match when the whole string is only digits or only
     * letters. The character class then allows just ASCII letters and digits, 8 to 16 of them.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");

    private RegularExpressionUtils() {
    }

    /** "abc12345" passes; "12345678", "abcdefgh", "ab12" and "abc_12345" do not. */
    public static boolean password(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
