/*
 * Fills each row from a ChuShouZhongBean with the name, price and first image. It registers the
 * edit and take-down ids so BaseQuickAdapter reports their taps to the item-child listener.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.utils.RequestOptionsUtils;

//出售中
/**
 * The user's goods on sale. Each row has an edit and a take-down button, both reported to the
 * item-child listener (tv_bianji, tv_xiajia).
 */
public class ChuShouZhongAdapter extends BaseQuickAdapter<ChuShouZhongBean, BaseViewHolder> {
    private Context context;

    public ChuShouZhongAdapter(Context context) {
        super(R.layout.item_chushouzhong);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuShouZhongBean item) {
        helper.setText(R.id.tv_shangpinmiaoshu, item.getName());
        // The currency sign is prefixed to the price exactly as the bean gives it.
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        // Glide is tied to the adapter's context, with the options from getchuoyichuo.
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.getchuoyichuo(context)).into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(R.id.tv_bianji, R.id.tv_xiajia);
    }
}
