/*
 * Plugs Glide into the banner widget's loader hook. Each page's picture source goes straight to
 * Glide with the shared disk-cached options plus a centre crop.
 */
package com.evrotra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader without rounded corners (无圆角), for the goods detail pictures: loads each
 * picture with Glide, centre-cropped to fill the page.
 */
public class NoYuanJiaoGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getchuoyichuo returns a new options object on each call, so adding centerCrop here
        // leaves other callers' options untouched.
        Glide.with(context).load(path).apply(RequestOptionsUtils.getchuoyichuo(context).centerCrop()).into(imageView);
    }
}
