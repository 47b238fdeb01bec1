/*
 * Only onLayoutChildren of the stock LinearLayoutManager is wrapped; all other layout and scroll
 * behaviour is inherited unchanged.
 */
package com.evrotra.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives a list changed without the matching notify call: the
 * IndexOutOfBoundsException RecyclerView throws for such inconsistent data ("Inconsistency
 * detected") is logged and the layout pass skipped instead of crashing the screen.
 */
public class WrapContentLinearLayoutManagerS extends LinearLayoutManager {
    private static final String TAG = "WrapContentLLM";

    public WrapContentLinearLayoutManagerS(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the layout pass still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "inconsistent adapter data", e);
        }
    }
}
