/*
 * Turns text into a QR code bitmap. Hints are collected only for non-empty arguments, zxing's
 * QRCodeWriter builds a matrix of modules, and each matrix cell becomes one ARGB pixel in one of
 * the two given colours. Every failure ends in null rather than an exception.
 */
package com.evrotra.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * Makes a QR code picture (生成二维码) of a text, such as a user's or a group's code, with zxing.
 */
public class ShengChengErWeiMa {
    private static final String TAG = "ShengChengErWeiMa";

    private ShengChengErWeiMa() {
    }

    /**
     * @param content          text to encode
     * @param width            picture width in pixels
     * @param height           picture height in pixels
     * @param characterSet     e.g. "utf-8" (empty for zxing's default)
     * @param errorCorrection  "L", "M", "Q" or "H" (empty for zxing's default)
     * @param margin           quiet zone in modules, e.g. "1" (empty for zxing's default)
     * @param colorBlack       colour of the dark modules
     * @param colorWhite       colour of the light modules
     * @return the picture, or null when content is empty, a size is not positive or encoding fails
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // The bitmap is sized from the returned matrix rather than from width and height, so
            // it always matches what zxing produced.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: with w = 200, cell (3, 2) lands at index 2 *
                    // 200 + 3 = 403.
                    pixels[y * w + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Log.w(TAG, "cannot encode QR code", e);
            return null;
        }
    }
}
