/*
 * Turns a string into its MD5 digest written as lowercase hex, with each of the 16 digest bytes
 * giving exactly two characters.
 */
package com.evrotra.utils.Md5;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string as 32 lowercase hex digits. The login screens send the device UUID
 * through sign as the "imei" field.
 */
public class Md5Main {

    private Md5Main() {
    }

    /**
     * MD5 of the UTF-8 bytes of text, e.g. sign("abc") gives
     * "900150983cd24fb0d6963f7d28e17f72". A null text is digested as the empty string.
     */
    public static String sign(String text) {
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The encoding is fixed to UTF-8, so non-ASCII text gives the same digest on every
            // device, whatever its default charset.
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking maps negative bytes into 0 to 255, e.g. byte -1 becomes 255 and prints
                // as "ff".
                int v = b & 0xff;
                // toHexString gives a single digit below 16, e.g. "a" for 10, so the leading zero
                // keeps the result 32 characters long.
                if (v < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
