/*
 * Finds a contact's index letter in up to three steps, each used only when the one before gave
 * nothing. A Latin letter, ASCII or fullwidth, is taken as it is. Otherwise the first character is
 * romanised through a shared ICU transliterator. A Han character that still has no letter has its
 * GB2312 code looked up in a table of letter ranges. The transliterator is built once and is never
 * tried again after a failure.
 */
package com.evrotra.utils;

import android.icu.text.Transliterator;
import android.util.Log;

import java.nio.charset.Charset;

/**
 * The index letter used to sort and group contacts: the uppercase first letter of a name's
 * pinyin ("张三" gives "Z", "bob" gives "B"), or "#" when the name does not start with a letter
 * or a Chinese character. Chinese is romanised with ICU's Han-Latin transliterator; where that is
 * unavailable the GB2312 position of the character gives the letter.
 */
public class PinyinUtil {
    private static final String TAG = "PinyinUtil";
    private static Transliterator transliterator;
    /**
     * Once set, romanise returns null at once for the rest of the process.
     */
    private static boolean transliteratorFailed;

    /** GB2312 section-position codes where each initial's level-1 characters start. */
    private static final int[] GB_BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Letter i covers codes from GB_BOUNDS[i] up to, but not including, GB_BOUNDS[i + 1], so
     * GB_BOUNDS must hold one entry more than this array.
     */
    private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private PinyinUtil() {
    }

    /** "A" to "Z" for the first character of text, "#" otherwise (also for null or blank). */
    public static String getPinYinFristHeadChar(String text) {
        if (text == null) {
            return "#";
        }
        String t = text.trim();
        if (t.isEmpty()) {
            return "#";
        }
        // codePointAt reads a surrogate pair as one character, so a name starting outside the
        // Basic Multilingual Plane is examined whole.
        int cp = t.codePointAt(0);
        char letter = asciiLetter(cp);
        if (letter == 0) {
            // Example: "张三" romanises its first character to "zhang", whose first letter gives
            // "Z". "3a" romanises to "3", which is not a letter, so the result is "#".
            String romanised = romanise(new String(Character.toChars(cp)));
            if (romanised != null) {
                // Only the first non-blank character of the romanisation counts; if it is not a
                // letter, this step gives nothing.
                for (int i = 0; i < romanised.length() && letter == 0; i++) {
                    char c = romanised.charAt(i);
                    if (!Character.isWhitespace(c)) {
                        letter = asciiLetter(c);
                        break;
                    }
                }
            }
        }
        if (letter == 0 && Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
            letter = gb2312Letter(cp);
        }
        return letter == 0 ? "#" : String.valueOf(letter);
    }

    private static char asciiLetter(int cp) {
        if (cp >= 'a' && cp <= 'z') {
            return (char) (cp - 'a' + 'A');
        }
        if (cp >= 'A' && cp <= 'Z') {
            return (char) cp;
        }
        if (cp >= 0xFF21 && cp <= 0xFF3A) { // fullwidth Ａ-Ｚ
            return (char) (cp - 0xFF21 + 'A');
        }
        if (cp >= 0xFF41 && cp <= 0xFF5A) { // fullwidth ａ-ｚ
            return (char) (cp - 0xFF41 + 'A');
        }
        return 0;
    }

    /** ASCII romanisation of one character via ICU (Chinese to pinyin, accents dropped), or null. */
    private static synchronized String romanise(String s) {
        // synchronized because the static transliterator is built lazily and shared by all
        // callers.
        if (transliteratorFailed) {
            return null;
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(s);
        } catch (Throwable e) {
            Log.w(TAG, "ICU transliterator unavailable, using GB2312 table", e);
            transliteratorFailed = true;
            return null;
        }
    }

    /** Initial of a level-1 GB2312 character (ordered by pinyin there), or 0. */
    private static char gb2312Letter(int cp) {
        try {
            byte[] bytes = new String(Character.toChars(cp)).getBytes(Charset.forName("GB2312"));
            // A character outside GB2312 is encoded as a single replacement byte, which this check
            // rejects.
            if (bytes.length < 2) {
                return 0;
            }
            // Each byte minus 160 gives section and position: bytes 0xC1 0xA2 give (193-160)*100 +
            // (162-160) = 3302.
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            // 3302 lies in [3212, 3472), index 10, so 'L'. Codes below the first bound or at or
            // above the last give 0.
            for (int i = 0; i < GB_LETTERS.length; i++) {
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) {
                    return GB_LETTERS[i];
                }
            }
        } catch (Exception ignored) {
            // No GB2312 charset: no letter.
        }
        return 0;
    }
}
