/*
 * Reserves room after each item in getItemOffsets and paints the divider into exactly that room in
 * onDraw, which runs before the children are drawn. Both ask hasDivider, which subclasses override
 * to leave out some items. Both must get the same answer, or an empty gap or a stray line appears.
 */
package com.evrotra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid-colour divider after every item of a list. The orientation is that of the line:
 * LinearLayoutManager.HORIZONTAL (0, what the screens pass for their vertical lists) draws a
 * horizontal line under each row, VERTICAL a vertical line right of each item. dividerHeight is
 * its thickness in pixels.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Protected so subclasses draw with the same settings.
     */
    protected final Paint paint;
    protected final int dividerHeight;
    protected final int orientation;

    /**
     * @param orientation   LinearLayoutManager.HORIZONTAL (0): lines under rows; VERTICAL (1):
     *                      lines right of items
     * @param dividerHeight thickness in pixels (0 draws nothing)
     * @param dividerColor  ARGB colour
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other value fails here at construction rather than silently drawing nothing later.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        // A negative thickness is stored as 0, which reserves no room and makes onDraw skip
        // drawing.
        this.dividerHeight = Math.max(dividerHeight, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Whether the item at position gets a divider; every item here. */
    protected boolean hasDivider(int position, int itemCount) {
        // NO_POSITION means the view is no longer tied to an adapter item, e.g. while it is being
        // removed, so it gets no divider.
        return position != RecyclerView.NO_POSITION;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The item count is passed for subclasses that treat the last item differently; with no
        // adapter it is 0.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (!hasDivider(position, count)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // HORIZONTAL puts the gap below the item, VERTICAL puts it to the right; the item's
            // own margins are not part of it.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerHeight == 0) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), count)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line spans the list's width inside its padding, not just the child's width.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The reserved room begins just past the child's bottom margin: bottom 300, margin
                // 10 and thickness 2 paint rows 310 to 312.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // Vertical lines likewise start after the right margin and run the list's full
                // height inside its padding.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}
