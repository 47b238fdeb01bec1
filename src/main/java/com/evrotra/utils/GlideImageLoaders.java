package com.evrotra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader for the home page's top carousel: loads each picture with Glide,
 * centre-cropped with rounded corners.
 */
public class GlideImageLoaders extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageView);
    }
}
