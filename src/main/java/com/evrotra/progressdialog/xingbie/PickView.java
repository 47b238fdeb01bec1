/*
 * A custom View that draws a vertical wheel of strings and turns touch drags into a changing
 * selection. While dragging, offset grows, and shiftSelection moves the selected index one row at
 * a time, keeping offset within about half a row. On release, settle animates offset back to 0 and
 * reports the selection. onDraw lays out rows around the vertical centre at selected plus or minus
 * three, scaling size, colour and alpha by distance from the centre.
 */
package com.evrotra.progressdialog.xingbie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of texts: the chosen one sits large in the middle, its neighbours smaller and
 * paler above and below. Dragging moves the wheel; on release it settles on the nearest text and
 * tells the listener (text and index). setData fills it, setSelected(index) turns it to an entry;
 * with setIsLoop(true) the wheel runs round from the last text to the first.
 */
public class PickView extends View {
    /**
     * The view height is split into this many rows, with the selected row in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_OTHER = 0xFFAAAAAA;

    /**
     * A private copy, so later changes to the caller's list do not affect the wheel until setData
     * is called again.
     */
    private final List<String> data = new ArrayList<String>();
    /**
     * The index of the centred entry, kept within 0..data.size()-1 when data is not empty.
     */
    private int selected;
    private boolean isLoop;
    /** How far the wheel is dragged from the selected text's resting place, in px. */
    private float offset;
    /**
     * The y of the previous touch event; each MOVE adds only the difference from it to offset.
     */
    private float lastY;
    /**
     * The running settle animation, kept so a new touch can cancel it.
     */
    private ValueAnimator settle;
    private onSelectListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 20sp for the centre row down to 14sp at the edges.
     */
    private final float maxTextSize;
    private final float minTextSize;

    public PickView(Context context) {
        this(context, null);
    }

    public PickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 20 * scaled;
        minTextSize = 14 * scaled;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> datas) {
        data.clear();
        if (datas != null) {
            // A null list leaves the wheel empty, and drawing and touch handling are then skipped.
            data.addAll(datas);
        }
        // The old selection is kept if it is still in range; otherwise it moves to the last entry,
        // or to 0 for an empty list.
        if (selected >= data.size()) {
            selected = Math.max(0, data.size() - 1);
        }
        offset = 0;
        invalidate();
    }

    /** Turns the wheel to the entry at this index (ignored when out of range). */
    public void setSelected(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        selected = index;
        offset = 0;
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        isLoop = loop;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Before layout, when the height is still 0, the row height falls back to the same size
     * onMeasure prefers.
     */
    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? h / (float) VISIBLE_ITEMS : maxTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 2.2 times the largest text size; with a text size of 60 px that is
        // 660 px of height plus padding, and 240 px of width.
        int preferredHeight = Math.round(maxTextSize * 2.2f * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int preferredWidth = Math.round(maxTextSize * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(preferredWidth, widthMeasureSpec),
                resolveSize(preferredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With five visible rows this draws three rows each side, one more than fits, so rows
        // slide in smoothly while dragging.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (isLoop) {
                // Wraps negative and too-large indexes; with 3 entries, index -2 becomes ((-2 % 3)
                // + 3) % 3 = 1.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            // Every row moves by the same drag offset, so the whole wheel scrolls as one.
            float y = centerY + i * itemHeight + offset;
            // Distance is 0 at the centre and reaches 1 two and a half rows away; further rows are
            // clamped to 1.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            // Only a row within half a row of the centre (distance below 0.2) gets the dark
            // colour.
            paint.setColor(distance < 0.5f / (VISIBLE_ITEMS / 2f) ? COLOR_SELECTED : COLOR_OTHER);
            // Alpha fades from 255 at the centre to 102 at distance 1.
            paint.setAlpha(Math.round(255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifts the baseline so the text's visual middle sits on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running settle, so the drag continues from the current
                // offset.
                if (settle != null) settle.cancel();
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A downward drag makes offset positive and so moves the wheel down.
                offset += event.getY() - lastY;
                lastY = event.getY();
                shiftSelection();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection while the wheel is dragged past half a row. */
    private void shiftSelection() {
        float itemHeight = itemHeight();
        // For example, with 100 px rows an offset of 130 selects the previous entry and leaves
        // offset at 30.
        while (offset > itemHeight / 2f) {
            if (!isLoop && selected == 0) {
                // Without looping, the first entry cannot go lower; the drag stops at half a row
                // past it.
                offset = Math.min(offset, itemHeight / 2f);
                break;
            }
            // Dragging down brings the previous entry to the centre; looping wraps from 0 to the
            // last entry.
            selected = isLoop ? (selected - 1 + data.size()) % data.size() : selected - 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f) {
            if (!isLoop && selected == data.size() - 1) {
                offset = Math.max(offset, -itemHeight / 2f);
                break;
            }
            selected = isLoop ? (selected + 1) % data.size() : selected + 1;
            offset += itemHeight;
        }
    }

    /** Brings the selected text back to the middle, then reports it. */
    private void settle() {
        // Animates from the current leftover offset, at most half a row, back to 0 over 150 ms.
        settle = ValueAnimator.ofFloat(offset, 0f);
        settle.setDuration(150L);
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settle.start();
        // The listener is called as soon as the animation starts, not when it ends; the size check
        // skips it when the data is empty.
        if (listener != null && selected < data.size()) {
            listener.onSelect(data.get(selected), selected);
        }
    }

    /** Told the text and index the wheel settles on. */
    public interface onSelectListener {
        void onSelect(String text, int posion);
    }
}
