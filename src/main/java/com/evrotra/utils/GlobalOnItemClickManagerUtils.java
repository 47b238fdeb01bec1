package com.evrotra.utils;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Links the emotion panel to the chat input: the chat screen attaches its EditText, and the
 * panel's grids use getOnItemClickListener, which inserts the clicked emoji at the cursor (or
 * deletes one character for the DELETE item).
 */
public class GlobalOnItemClickManagerUtils {
    /** Item text that the panel uses for its delete key. */
    public static final String DELETE = "[删除]";

    private static GlobalOnItemClickManagerUtils instance;
    private EditText mEditText;

    private GlobalOnItemClickManagerUtils() {
    }

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    /** The input that emotions go into from now on. */
    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    /**
     * For an emotion grid whose adapter items are the emoji texts: inserts the clicked text into
     * the attached input, or deletes one character when the item is DELETE.
     */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                if (DELETE.equals(item.toString())) {
                    deleteOne();
                } else {
                    insert(item.toString());
                }
            }
        };
    }

    /** Inserts text at the cursor of the attached input (replacing a selection). */
    private void insert(String text) {
        if (mEditText == null || text == null) {
            return;
        }
        Editable editable = mEditText.getText();
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** Same as pressing the keyboard's delete key in the attached input. */
    private void deleteOne() {
        if (mEditText == null) {
            return;
        }
        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
