/*
 * Draws one purchased-order row: seller avatar and nickname, goods image, order time, goods name
 * and paid price. It then shows the status views that match the order status. The status views are
 * all hidden first and each status branch shows its own. Click handlers are then registered for
 * the action views, the contact-seller area and the whole row.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.utils.RequestOptionsUtils;

public class WoMaiDaoDeAdapter extends BaseQuickAdapter<WoMaiDaoDeBean, BaseViewHolder> {
    private Context context;

    public WoMaiDaoDeAdapter(Context context) {
        super(R.layout.adapter_womaidaode);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WoMaiDaoDeBean item) {
        // getSeller() is dereferenced here and for the nickname without a check, so each record
        // must carry a seller. The avatar gets circular options sized from its view, and the goods
        // image gets rounded corners.
        Glide.with(context).load(item.getSeller().getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image_touxiang))).into((ImageView) helper.getView(R.id.image_touxiang));
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image_shangpingtupian));
        helper.setText(R.id.tv_user_name, item.getSeller().getNick());
        helper.setText(R.id.tv_xiandan_time, item.getCreate_time());
        helper.setText(R.id.tv_context, item.getName());
        // The paid price is appended as it comes from the bean, so any decimal formatting must
        // already be in that value.
        helper.setText(R.id.tv_jiage, "实付：￥" + item.getPay_price());
        // Every status view is hidden first, so status 1, and any status outside 1 to 8, shows
        // none of them. In BRVAH, setGone's flag means
        // visible: true shows the view, false sets it GONE.
        helper.setGone(R.id.tv_shenqingtuikuan,false);
        helper.setGone(R.id.tv_chuidan,false);
        helper.setGone(R.id.tv_daifahuo,false);
        helper.setGone(R.id.tv_jiaoyichenggong,false);
        helper.setGone(R.id.tv_querenshouhuo,false);
        helper.setGone(R.id.tv_dingdanguanbi,false);
        helper.setGone(R.id.tv_tuikuanzhong,false);
        helper.setGone(R.id.tv_shuanchu,false);
        // Mapping as written: status 1 shows nothing, and 2 and 3 show tv_shenqingtuikuan. Status
        // 4 shows tv_jiaoyichenggong and tv_shuanchu, and 5 shows tv_dingdanguanbi. Statuses 6 to
        // 8 share tv_tuikuanzhong with a status-specific label, and 8 also shows tv_shuanchu.
        if (item.getOrder_status() == 1) {

        } else if (item.getOrder_status() == 2) {
            // The false calls in each branch repeat the reset above; only the true calls change
            // what is shown, so adding a status needs only its own true calls.
            helper.setGone(R.id.tv_shenqingtuikuan,true);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_daifahuo,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,false);
            helper.setGone(R.id.tv_shuanchu,false);
        } else if (item.getOrder_status() == 3) {
            helper.setGone(R.id.tv_shenqingtuikuan,true);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_daifahuo,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,false);
            helper.setGone(R.id.tv_shuanchu,false);
        } else if (item.getOrder_status() == 4) {
            helper.setGone(R.id.tv_daifahuo,false);

            helper.setGone(R.id.tv_shenqingtuikuan,false);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_jiaoyichenggong,true);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,false);
            //显示删除
            helper.setGone(R.id.tv_shuanchu,true);
        //订单关闭
        } else if (item.getOrder_status() == 5) {
            helper.setGone(R.id.tv_daifahuo,false);

            helper.setGone(R.id.tv_shenqingtuikuan,false);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,true);
            helper.setGone(R.id.tv_tuikuanzhong,false);
            helper.setGone(R.id.tv_shuanchu,false);
        } else if (item.getOrder_status() == 6) {
            helper.setGone(R.id.tv_daifahuo,false);

            helper.setGone(R.id.tv_shenqingtuikuan,false);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,true);
            // tv_tuikuanzhong is shared by statuses 6, 7 and 8, so each of those branches must set
            // its own text. A recycled row keeps the previous label while the view is gone, which
            // is never seen.
            helper.setText(R.id.tv_tuikuanzhong,"退款中");
            helper.setGone(R.id.tv_shuanchu,false);
        } else if (item.getOrder_status() == 7) {
            helper.setGone(R.id.tv_daifahuo,false);

            helper.setGone(R.id.tv_shenqingtuikuan,false);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,true);
            helper.setText(R.id.tv_tuikuanzhong,"拒绝退款");
            helper.setGone(R.id.tv_shuanchu,false);
        } else if (item.getOrder_status() == 8) {
            helper.setGone(R.id.tv_daifahuo,false);

            helper.setGone(R.id.tv_shenqingtuikuan,false);
            helper.setGone(R.id.tv_chuidan,false);
            helper.setGone(R.id.tv_jiaoyichenggong,false);
            helper.setGone(R.id.tv_querenshouhuo,false);
            helper.setGone(R.id.tv_dingdanguanbi,false);
            helper.setGone(R.id.tv_tuikuanzhong,true);
            helper.setText(R.id.tv_tuikuanzhong,"退款成功");
            // Status 8 is the only refund state that also offers the delete action.
            helper.setGone(R.id.tv_shuanchu,true);
        }
        // Listeners are registered whatever the status, and views set GONE cannot be tapped, so
        // the child-click handler only receives actions the status left visible. tv_daifahuo,
        // tv_jiaoyichenggong, tv_dingdanguanbi and tv_tuikuanzhong get no listener.
        helper.addOnClickListener(R.id.tv_shenqingtuikuan);
        helper.addOnClickListener(R.id.tv_chuidan);
        helper.addOnClickListener(R.id.tv_querenshouhuo);
        helper.addOnClickListener(R.id.ll_lianximaijia);
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_shuanchu);

    }
}
