/*
 * An ImageView whose onMeasure ignores the drawable's own size and takes whatever its measure
 * specs allow. The constructor picks centre-crop scaling unless the layout XML sets
 * android:scaleType.
 */
package com.evrotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The splash image: it takes the whole size its parent offers, whatever the picture's own size,
 * and crops the picture to fill it (unless the layout names another scaleType).
 */
public class FullScreenImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the raw android:scaleType attribute in the XML is checked.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the suggested minimum
        // only for UNSPECIFIED. A parent offering at most 1080 x 1920 therefore gets 1080 x 1920.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
