/*
 * Shows a list of image strings as rounded-corner thumbnails. The sentinel "add" loads a bundled
 * placeholder and hides the delete icon, and every other string is loaded as an image source with
 * the delete icon visible.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.utils.RequestOptionsUtils;

public class ShangPingJieShaoTuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ShangPingJieShaoTuAdapter(Context context) {
        super(R.layout.adapter_tupian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item is dereferenced by equals, so null entries are not allowed, and the match is
        // case-sensitive.
        if (item.equals("add")) {
            Glide.with(context).load(R.mipmap.fabuyemianjia).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image));
            helper.setVisible(R.id.image_shanchu, false);
        } else {
            Glide.with(context).load(item).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image));
            helper.setVisible(R.id.image_shanchu, true);
        }
        // Both ids get click listeners on every row, so the child-click handler decides by item
        // whether a tap means add, open or delete.
        helper.addOnClickListener(R.id.image_shanchu);
        helper.addOnClickListener(R.id.image);
    }
}
