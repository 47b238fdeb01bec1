/*
 * Compresses a bitmap to JPEG in memory and returns the bytes as one unbroken Base64 line, about
 * four characters for every three bytes.
 */
package com.evrotra.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a picture as Base64 text (JPEG, quality 100, no line breaks) for the avatar uploads,
 * which send it as a "data:image/...;base64," URI.
 */
public class ReadImgToBinary2 {

    private ReadImgToBinary2() {
    }

    /** Base64 of the bitmap's JPEG bytes, or "" for a null bitmap. */
    public static String bitmaptoString(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP matters because the default flags insert line breaks every 76 characters, which
        // would split the data URI.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
