/*
 * Shows a grid of picked picture paths plus an "add" placeholder cell. Each image loads with
 * rounded-corner options, and the delete icon shows only on real pictures.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.utils.RequestOptionsUtils;

public class TouSuTuPianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public TouSuTuPianAdapter( Context context) {
        super(R.layout.adapter_tousutupian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // "add" marks the placeholder slot for adding a new picture
        if (!item.equals("add")) {
            Glide.with(context).load(item).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image));
            helper.setVisible(R.id.image_shanchu,true);
        } else {
            Glide.with(context).load(R.mipmap.fabuyemianjia).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image));
            helper.setVisible(R.id.image_shanchu,false);
        }
        // Both child clicks are registered in either branch, so the base class reports taps on the
        // placeholder image as well as on real pictures. The hidden delete icon receives no taps.
        helper.addOnClickListener(R.id.image_shanchu);
        helper.addOnClickListener(R.id.image);
    }
}
