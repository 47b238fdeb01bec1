/*
 * Fills each row of the taken-down goods list from a ChuShouZhongBean: name, price and cover
 * image. BaseQuickAdapter calls convert for each row. The three button ids are registered there so
 * their taps reach the item-child click listener, which tells them apart by view id.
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

//已下架
/**
 * The user's goods taken down. Each row has edit, put-back-on-sale and delete buttons, all reported
 * to the item-child listener (tv_bianji, tv_xiajia, tv_shanchu).
 */
public class YiXiaJiaAdapter extends BaseQuickAdapter<ChuShouZhongBean, BaseViewHolder> {
    private Context context;

    public YiXiaJiaAdapter(Context context) {
        super(R.layout.item_yixiajia);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuShouZhongBean item) {
        helper.setText(R.id.tv_shangpinmiaoshu, item.getName());
        // The price text is shown as received after a ￥ sign, so 99.00 becomes ￥99.00.
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.getchuoyichuo(context)).into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(R.id.tv_bianji, R.id.tv_xiajia, R.id.tv_shanchu);
    }
}
