/*
 * Binds orders to rows of adapter_wodedingdan through BaseQuickAdapter. Glide loads the first
 * product image and the user's head picture, and the nick, creation time, name and price are
 * filled in. The order status decides which of six action views are shown and, for some statuses,
 * the text of tv_jyanjuan. Clicks on four action views and on ll_lianximaijia go to the adapter's
 * item-child click listener, so the caller decides what each tap does, keyed by view id.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class WoDeDingDanAdapter extends BaseQuickAdapter<WoDeDingDanBean, BaseViewHolder> {

    private Context context;
    private ArrayList<WoDeDingDanBean> arrayList;

    public WoDeDingDanAdapter(Context context) {
        super(R.layout.adapter_wodedingdan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WoDeDingDanBean item) {
        // Both loads use the adapter's Context, so the image requests follow its lifecycle. Each
        // load applies its own options from RequestOptionsUtils.
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.getchuoyichuo(context)).into((ImageView) helper.getView(R.id.image_tupian));
        // item.getUser() is dereferenced here and on the next line, so every order needs a user
        // object.
        Glide.with(context).load(item.getUser().getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into((ImageView) helper.getView(R.id.tv_touxiang));
        helper.setText(R.id.tv_name, item.getUser().getNick());
        helper.setText(R.id.tv_xiadanshijian, "下单时间: " + item.getCreate_time());
        helper.setText(R.id.tv_shuoming, item.getName());
        helper.setText(R.id.tv_jiage, "￥" + item.getGoods_price());

        // In this holder setGone(id, true) makes a view visible and false makes it gone. Status 1
        // hides every button. Values outside 1 to 8 change no buttons, so those keep the state
        // left by the layout or by the last item bound to this view.
        if (item.getOrder_status() == 1) {
            //状态1隐藏所有按钮
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, false);
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 2) {
            helper.setGone(R.id.tv_fahuo, true);
            helper.setGone(R.id.tv_jyanjuan, false);
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 3) {
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, false);
            helper.setGone(R.id.tv_jtuikuan, true);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 4) {//交易完成
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, true);
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setText(R.id.tv_jyanjuan, "订单完成");
            helper.setGone(R.id.tv_shanchu, true);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 5) {//订单挂起
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, true);
            helper.setText(R.id.tv_jyanjuan, "订单挂起");
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 6) {//退款中
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, false);
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, true);
            helper.setGone(R.id.tv_tongyituikuan, true);
        } else if (item.getOrder_status() == 7) {//退款被拒绝
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, true);
            helper.setText(R.id.tv_jyanjuan, "拒绝退款");
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        } else if (item.getOrder_status() == 8) {//退款成功
            helper.setGone(R.id.tv_fahuo, false);
            helper.setGone(R.id.tv_jyanjuan, true);
            helper.setText(R.id.tv_jyanjuan, "退款成功");
            helper.setGone(R.id.tv_jtuikuan, false);
            helper.setGone(R.id.tv_shanchu, false);
            helper.setGone(R.id.tv_juejuetuikuan, false);
            helper.setGone(R.id.tv_tongyituikuan, false);
        }

        // These are registered on every bind, whatever the status. A view set to gone takes no
        // taps, so only the buttons shown can fire.
        helper.addOnClickListener(R.id.tv_fahuo);
        helper.addOnClickListener(R.id.tv_shanchu);
        helper.addOnClickListener(R.id.tv_juejuetuikuan);
        helper.addOnClickListener(R.id.tv_tongyituikuan);
        // Nothing here changes the visibility of ll_lianximaijia, so it stays tappable in every
        // status.
        helper.addOnClickListener(R.id.ll_lianximaijia);
    }

}
