/*
 * Draws a centred horizontal row of round dots and keeps one of them dark as the current page.
 * initIndicator must run first to build the dots. After that, playByStartPointToNext only repaints
 * them. The current field remembers which dot is dark, so that dot can be cleared even when the
 * caller passes a different start position.
 */
package com.evrotra.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of page dots under the emoticon pager: initIndicator makes one dot a page with the first
 * one current, playByStartPointToNext moves the current dot when the page changes.
 */
public class IndicatorView extends LinearLayout {
    private static final int COLOR_CURRENT = 0xFF666666;
    private static final int COLOR_OTHER = 0xFFCCCCCC;

    /**
     * Index of the dark dot. It is 0 after initIndicator and changes only when
     * playByStartPointToNext gets a nextPosition in range.
     */
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows count dots, the first one current. */
    public void initIndicator(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp: at density 3 each dot is 18 px wide with 12 px margins on each side, so
        // neighbouring dots sit 24 px apart.
        int size = Math.round(6 * density);
        int margin = Math.round(4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            dot.setBackground(dot(i == 0 ? COLOR_CURRENT : COLOR_OTHER));
            addView(dot, lp);
        }
        current = 0;
    }

    /** Makes the dot of page nextPosition current instead of that of startPosition. */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        if (startPosition >= 0 && startPosition < getChildCount()) {
            getChildAt(startPosition).setBackground(dot(COLOR_OTHER));
        }
        // Clearing the remembered dot as well keeps a single dark dot when startPosition is stale
        // or -1.
        if (current >= 0 && current < getChildCount()) {
            getChildAt(current).setBackground(dot(COLOR_OTHER));
        }
        if (nextPosition >= 0 && nextPosition < getChildCount()) {
            getChildAt(nextPosition).setBackground(dot(COLOR_CURRENT));
            current = nextPosition;
        }
    }

    /**
     * Each dot and each repaint gets a new drawable, so no two dots share one drawable's colour
     * state.
     */
    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
