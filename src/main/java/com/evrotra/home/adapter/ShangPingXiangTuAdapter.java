/*
 * Binds each detail-image record to a single ImageView. Glide loads its goods image URL with
 * options from the getchuoyichuo overload that also takes the target view, unlike the context-only
 * overload used by the listing adapters.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.utils.RequestOptionsUtils;

public class ShangPingXiangTuAdapter extends BaseQuickAdapter<ShangPingXiangQingBean.DimgBean, BaseViewHolder> {
    private Context context;
    public ShangPingXiangTuAdapter(Context context) {
        super(R.layout.adapter_shangpinxiangqingtu);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShangPingXiangQingBean.DimgBean item) {
        // The same ImageView is fetched twice, once to build the options and once as the load
        // target.
        Glide.with(context).load(item.getGoods_img()).apply(RequestOptionsUtils.getchuoyichuo(context,(ImageView)helper.getView(R.id.image))).into((ImageView)helper.getView(R.id.image));
    }
}
