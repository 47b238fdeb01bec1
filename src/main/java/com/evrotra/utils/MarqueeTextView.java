/*
 * Keeps the marquee running while enabled by making the view report itself focused and by passing
 * a focused state into TextView's focus callbacks, even after real focus or window focus is lost.
 * setMarqueeEnable switches the ellipsize mode and makes TextView start or stop scrolling.
 */
package com.evrotra.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A single-line TextView whose text scrolls (marquee) while setMarqueeEnable(true) and is cut off
 * with an ellipsis otherwise; it scrolls without needing the focus (the group notice banner).
 */
public class MarqueeTextView extends TextView {
    private boolean marqueeEnable;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // -1 repeats the scroll without end.
        setMarqueeRepeatLimit(-1);
    }

    /** Starts or stops the scrolling. */
    public void setMarqueeEnable(boolean enable) {
        if (marqueeEnable == enable) {
            return;
        }
        marqueeEnable = enable;
        setEllipsize(enable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // Selection plus the forced focus change make TextView start or stop the marquee now,
        // rather than at the next real focus change.
        setSelected(enable);
        onFocusChanged(enable, FOCUS_FORWARD, null);
    }

    /** The marquee runs only for a focused or selected view; this one counts as focused while on. */
    @Override
    public boolean isFocused() {
        return marqueeEnable || super.isFocused();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // While enabled, a real loss of focus still arrives here as focused, so the scrolling does
        // not stop.
        super.onFocusChanged(marqueeEnable || focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(marqueeEnable || hasWindowFocus);
    }
}
