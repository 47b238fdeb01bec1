/*
 * Redraws itself on every drawable-state change and, after its children are drawn, paints a
 * translucent black layer over them while isPressed is true.
 */
package com.evrotra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that shows its pressed state: while pressed a translucent shade is drawn over
 * its content (the chat bubbles of red packets and transfers use it as the clickable body).
 */
public class RelativeStateLayout extends RelativeLayout {
    /**
     * Black with alpha 0x22 of 0xFF, roughly 13% opacity.
     */
    private static final int PRESSED_SHADE = 0x22000000;

    public RelativeStateLayout(Context context) {
        this(context, null);
    }

    public RelativeStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Without invalidate, a press or release would not trigger a redraw, so the shade could
        // fail to appear or fail to clear.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_SHADE);
        }
    }
}
