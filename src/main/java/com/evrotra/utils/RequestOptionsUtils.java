/*
 * Builds Glide request options for three looks: plain, circle-cropped and rounded-corner. Every
 * call returns a new RequestOptions, so callers may add their own options to the result without
 * changing what others get.
 */
package com.evrotra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the screens: plain pictures (getchuoyichuo), round avatars
 * (geyYuanRequestOptions) and pictures with rounded corners (geyYuanjiaoRequestOptions).
 * The ImageView overloads take the target view for callers' convenience; Glide sizes the load to
 * the view it is put into either way.
 */
public class RequestOptionsUtils {
    /** Corner radius of geyYuanjiaoRequestOptions, in dp. */
    private static final int CORNER_DP = 5;

    private RequestOptionsUtils() {
    }

    /** The picture as it is, cached on disk. */
    public static RequestOptions getchuoyichuo(Context context) {
        // ALL keeps both the downloaded data and the transformed result on disk, so showing a
        // picture again needs neither the network nor the transform.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** As getchuoyichuo(context), without the cross-fade, for icons that switch in place. */
    public static RequestOptions getchuoyichuo(Context context, ImageView imageView) {
        return getchuoyichuo(context).dontAnimate();
    }

    /** Cropped to a circle (avatars). */
    public static RequestOptions geyYuanRequestOptions(Context context) {
        return new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Cropped to a circle, without the cross-fade (for rows that rebind). */
    public static RequestOptions geyYuanRequestOptions(Context context, ImageView imageView) {
        return geyYuanRequestOptions(context).dontAnimate();
    }

    /** Centre-cropped with rounded corners. */
    public static RequestOptions geyYuanjiaoRequestOptions(Context context) {
        // Example: 5 dp at density 3 gives 15 px; the floor of 1 px keeps the radius positive on
        // any screen.
        int radius = Math.max(1, Math.round(CORNER_DP * context.getResources().getDisplayMetrics().density));
        // MultiTransformation applies its parts in order, so the picture is cropped first and its
        // final corners are then rounded; the other order would crop the rounded corners away.
        return new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
