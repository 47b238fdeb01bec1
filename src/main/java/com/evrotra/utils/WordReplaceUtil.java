/*
 * A TransformationMethod that a TextView asks for the text to display. It returns a wrapper of the
 * same length whose characters all read as '*', so layout and cursor positions still line up with
 * the real text.
 */
package com.evrotra.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows a text as asterisks, one per character (a card holder's name, a balance), while the
 * text itself stays unchanged; swap in HideReturnsTransformationMethod to show it again.
 */
public class WordReplaceUtil implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new StarCharSequence(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
    }

    /** A live view of the source in which every character reads as '*'. */
    private static class StarCharSequence implements CharSequence {
        private final CharSequence source;

        StarCharSequence(CharSequence source) {
            // A null source becomes empty, giving length 0 and nothing drawn.
            this.source = source == null ? "" : source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Builds fresh stars rather than slicing the source: subSequence(2, 5) gives "***"
            // whatever the source holds at those positions.
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                sb.append('*');
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
