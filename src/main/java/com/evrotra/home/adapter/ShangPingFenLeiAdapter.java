/*
 * Renders category tiles with a circular icon and a name. An id of -1 marks a fixed "全部分类" tile
 * drawn from a bundled drawable. Other categories pick between two image URLs, the marker view's
 * visibility and a bold or normal text style, all by their selected flag. convertPayloads repeats
 * only that selection-dependent part, so a notify with a payload can toggle selection without
 * resetting the name.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.home.bean.MuchBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.List;

public class ShangPingFenLeiAdapter extends BaseQuickAdapter<MuchBean.CategoryBean, BaseViewHolder> {
    private Context context;
    public ShangPingFenLeiAdapter(Context context) {
        super(R.layout.adapter_shangpinfenlei);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MuchBean.CategoryBean item) {
        // For the -1 tile only the icon and label are set here; the marker visibility and text
        // style are not touched in this branch.
        if (item.getId()!=-1)
        {
            helper.setText(R.id.tv_name, item.getName());
            // Selected uses getImg2 with the bold style, unselected getImg1 with the normal style.
            // The same pair appears in convertPayloads, so a change to one must be copied to the
            // other.
            if (item.isIsxunz())
            {
                helper.setVisible(R.id.tv_shigouxuanzhong,true);
                ((TextView) helper.getView(R.id.tv_name)).setTextAppearance(context,R.style.TabLayoutBoldTextSize);
                Glide.with(context).load(item.getImg2()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            }else {
                helper.setVisible(R.id.tv_shigouxuanzhong,false);
                ((TextView) helper.getView(R.id.tv_name)).setTextAppearance(context,R.style.TabLayoutNormalTextSize);
                Glide.with(context).load(item.getImg1()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            }
        }else {
            Glide.with(context).load(R.mipmap.shouyequanbufenlei).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.tv_name, "全部分类");
        }

    }
    @Override
    protected void convertPayloads(BaseViewHolder helper, MuchBean.CategoryBean item, List<Object> payloads) {
        // The library calls convert for binds without a payload, so this method handles only
        // partial updates. It does not look at the id, so it applies the selection branches to
        // whatever item it is given.
        if(!payloads.isEmpty()){
            if (item.isIsxunz())
            {
                helper.setVisible(R.id.tv_shigouxuanzhong,true);
                ((TextView) helper.getView(R.id.tv_name)).setTextAppearance(context,R.style.TabLayoutBoldTextSize);
                Glide.with(context).load(item.getImg2()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            }else {
                helper.setVisible(R.id.tv_shigouxuanzhong,false);
                ((TextView) helper.getView(R.id.tv_name)).setTextAppearance(context,R.style.TabLayoutNormalTextSize);
                Glide.with(context).load(item.getImg1()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            }
        }
    }
}
