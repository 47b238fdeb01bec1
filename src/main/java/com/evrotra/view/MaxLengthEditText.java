/*
 * The constructor reads the limit, installs a matching LengthFilter, sets up the counter paint and
 * enlarges the bottom padding. onDraw then paints the current length after the normal text, inside
 * that padding.
 */
package com.evrotra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText limited to a maximum number of characters (android:maxLength in the layout, 100
 * when the layout gives none) that shows the count as "n/max" in its bottom-right corner.
 */
public class MaxLengthEditText extends EditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX_LENGTH = 100;

    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxLength = DEFAULT_MAX_LENGTH;

    public MaxLengthEditText(Context context) {
        this(context, null);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The attribute is read raw from the android namespace; a missing value (-1) or any
            // value of 0 or less keeps the limit of 100.
            int fromLayout = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", -1);
            if (fromLayout > 0) {
                maxLength = fromLayout;
            }
        }
        // setFilters replaces every existing filter, so the one active limit is always the
        // maxLength shown in the counter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        countPaint.setColor(0xFF999999);
        countPaint.setTextAlign(Paint.Align.RIGHT);
        // 12 sp is converted to pixels with scaledDensity. At scaledDensity 3 the text is 36 px,
        // so the bottom padding becomes at least round(36 * 1.6) = 58 px.
        countPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // Room for the counter under the text.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                Math.max(getPaddingBottom(), Math.round(countPaint.getTextSize() * 1.6f)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = getText() == null ? 0 : getText().length();
        // Scroll offsets are added because the canvas follows the scrolled text; this keeps the
        // right-aligned counter in the visible corner, at least 8 px in from the edge.
        float x = getScrollX() + getWidth() - Math.max(getPaddingRight(), 8);
        // The baseline is lifted by the paint's descent plus 4 px, so the lower parts of the
        // glyphs stay inside the view.
        float y = getScrollY() + getHeight() - countPaint.descent() - 4;
        canvas.drawText(length + "/" + maxLength, x, y, countPaint);
    }
}
