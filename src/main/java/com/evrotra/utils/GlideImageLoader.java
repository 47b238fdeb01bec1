package com.evrotra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader for the home page's advert strip: loads each picture with Glide,
 * centre-cropped with rounded corners.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageView);
    }
}
