/*
 * Narrows the parent's divider rule so that the last adapter item gets neither the gap nor the
 * line.
 */
package com.evrotra.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider only between items (间隔): like RecycleViewDivider, but nothing after the last item.
 */
public class RecycleViewDividerJianGe extends RecycleViewDivider {

    public RecycleViewDividerJianGe(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }

    @Override
    protected boolean hasDivider(int position, int itemCount) {
        // With 5 items, positions 0 to 3 get a divider and 4 does not; with 0 or 1 item, none
        // does.
        return position != RecyclerView.NO_POSITION && position < itemCount - 1;
    }
}
