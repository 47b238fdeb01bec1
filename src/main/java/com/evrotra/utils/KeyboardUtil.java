/*
 * Detects the soft keyboard on every global layout pass by comparing the visible window frame with
 * the decor view's full height. The listener hears only about changes, because the anonymous
 * layout listener keeps the last height it reported. It stays attached until the caller removes
 * it.
 */
package com.evrotra.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening or closing (the visible part of the
 * window shrinking by more than a fifth of its height) and tells the listener with the keyboard's
 * height. The returned listener can be removed from the decor view's ViewTreeObserver.
 */
public class KeyboardUtil {

    /** Told each time the keyboard shows or hides. */
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

    private KeyboardUtil() {
    }

    public static ViewTreeObserver.OnGlobalLayoutListener observeSoftKeyboard(Activity activity,
            final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 never equals a computed height, so the first layout pass always reports, even
            // when the keyboard is hidden and the height is 0.
            private int previousKeyboardHeight = -1;
            // Reused on every pass rather than allocated per layout.
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // The decor view has height 0 before it is measured, and the ratio below would be
                // meaningless, so the pass is skipped.
                if (height <= 0) {
                    return;
                }
                int keyboardHeight = height - rect.bottom;
                // Example: height 2000 with a visible frame from 60 to 1200 gives 1140/2000 =
                // 0.57, so the keyboard is visible at 800. A frame bottom of 2000 gives 0.97,
                // which counts as hidden.
                boolean visible = (double) displayHeight / height < 0.8 && keyboardHeight > 0;
                if (!visible) {
                    keyboardHeight = 0;
                }
                if (previousKeyboardHeight != keyboardHeight) {
                    previousKeyboardHeight = keyboardHeight;
                    if (listener != null) {
                        listener.onSoftKeyBoardChange(keyboardHeight, visible);
                    }
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        return onGlobalLayoutListener;
    }
}
