/*
 * Rewrites the whole text after every edit. It collects the digits, counts those before the cursor
 * and rebuilds the text with a space after every group of digits. It then puts the cursor back
 * after the same number of digits. The formatting flag guards the re-entrant call that its own
 * replace causes.
 */
package com.evrotra.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed into an EditText (a bank card number) in blocks, e.g. with a group of
 * 4: "6222021234567890" shows as "6222 0212 3456 7890". Anything but digits is dropped; the
 * cursor stays after the same digit. Callers strip the spaces before sending.
 */
public class NumSpaceTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int group;
    /**
     * Set only while this watcher replaces the text; that replace calls afterTextChanged again,
     * which must return at once.
     */
    private boolean formatting;

    public NumSpaceTextWatcher(EditText editText, int group) {
        this.editText = editText;
        // A group of 0 or less would break i % group, so it falls back to 4.
        this.group = group > 0 ? group : 4;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int cursor = editText.getSelectionEnd();
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        // Digits before the cursor decide where it goes after regrouping.
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        StringBuilder formatted = new StringBuilder();
        // Stays 0 when no digit precedes the cursor.
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % group == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
            // Example: "62220" with the cursor at 5 has five digits before the cursor. A space
            // goes in before index 4, giving "6222 0", and newCursor becomes 6, after that last
            // digit.
            if (i + 1 == digitsBeforeCursor) {
                newCursor = formatted.length();
            }
        }
        // Stopping when nothing changed prevents an endless cycle of replacements and leaves the
        // cursor where the user put it.
        if (formatted.toString().equals(text)) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        editText.setSelection(Math.min(newCursor, editText.getText().length()));
    }
}
