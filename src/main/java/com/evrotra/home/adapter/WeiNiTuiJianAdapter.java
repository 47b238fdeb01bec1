/*
 * Binds each recommended goods record to one row. The row shows a condition tag from the new flag
 * and the delivery type, the price with a yuan sign, the ship address, the name and the hot count.
 * It also shows the first image, loaded by Glide with the context-only getchuoyichuo options.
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

public class WeiNiTuiJianAdapter extends BaseQuickAdapter<ShangPingXiangQingBean.GoodsBean, BaseViewHolder> {
    private Context context;
    public WeiNiTuiJianAdapter(Context context) {
        super(R.layout.adapter_duoduotuijian);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangPingXiangQingBean.GoodsBean item) {
        // The tag starts empty and grows by appending. A new item with delivery type 2 gives
        // "全新+包邮", and a delivery type outside 1 to 3 contributes nothing.
        String shifoubaoyou = "";
        if (item.getIs_new()==1)
        {
            shifoubaoyou+="全新";
        }
        if (item.getDelivery_type()==1)
        {
            shifoubaoyou+="+自提";
        }else if (item.getDelivery_type()==2)
        {
            shifoubaoyou+="+包邮";
        }else if (item.getDelivery_type()==3)
        {
            shifoubaoyou+="+不包邮";
        }
        helper.setText(R.id.tv_shifoubaoyou, shifoubaoyou);
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.tv_diqu, item.getShip_address());
        helper.setText(R.id.tv_shangpinmiaoshu,item.getName());
        // Appending an empty string converts the hot value to text, whatever its type, before
        // setText.
        helper.setText(R.id.tv_guanzhuliang, item.getHot() + "");
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.getchuoyichuo(context)).into((ImageView) helper.getView(R.id.image));
    }
}
