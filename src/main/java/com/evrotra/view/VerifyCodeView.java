/*
 * Builds its children in code: a horizontal row of six TextViews, then a transparent number-only
 * EditText laid over the row at the same height, which takes focus, taps and typing. Every text
 * change flows from the EditText's TextWatcher to showCode, which copies one character into each
 * box, and then to the listener, so the boxes hold no state of their own. Changes made before a
 * listener is set only update the boxes.
 */
package com.evrotra.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The SMS code input: a row of six boxes, one digit each, over a hidden EditText that takes the
 * typing. When the sixth digit is in, the listener's inputComplete runs (the screen then reads
 * getEditContent); any other change reports invalidContent. chear() empties it.
 */
public class VerifyCodeView extends RelativeLayout {
    /**
     * Sets the size of the boxes array, the box loop and the LengthFilter, and is the length that
     * counts as complete.
     */
    private static final int CODE_LENGTH = 6;

    private EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Sizes are given in dp and converted with density: at density 2 a box is 88 px high with
        // 12 px margins. Width 0 with weight 1 splits the row equally among the boxes.
        int boxSize = Math.round(44 * density);
        int gap = Math.round(6 * density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(4 * density);
            // The border is at least 1 px wide, so it stays visible on low-density screens where
            // round(density) could be 0.
            border.setStroke(Math.max(1, Math.round(density)), 0xFFCCCCCC);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1f);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added first and the EditText second, so the EditText sits on top and receives
        // the touches.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // Only digits are offered, and the LengthFilter cuts longer input, including pasted text,
        // to six characters.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text, no cursor and no background leave the field invisible yet still
        // focusable; turning off long-click removes the selection and paste menu.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setLongClickable(false);
        // The field's height matches a box, so it covers the whole row.
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, boxSize);
        addView(editText, editLp);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are updated before the listener runs, so a listener reading
                // getEditContent sees the same digits that are shown.
                showCode(s.toString());
                if (inputCompleteListener == null) {
                    return;
                }
                // Typing the sixth digit, "123456", calls inputComplete; deleting one, leaving
                // "12345", calls invalidContent. An empty field also reports invalidContent.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
        // A tap anywhere on the boxes brings up the keyboard for the hidden field.
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For "123", boxes 0 to 2 show digits and boxes 3 to 5 are cleared, which also erases
            // digits left over from a longer earlier input.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    private void showKeyboard() {
        // Focus comes first because showSoftInput only works for a view that already has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    /** Empties the input (e.g. after a wrong code). */
    public void chear() {
        // The change runs the TextWatcher, which clears every box and reports invalidContent to
        // the listener.
        editText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** Told when the code is complete, and when a change leaves it incomplete. */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
