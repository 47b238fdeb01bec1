/*
 * Binds each member row of item_shangjinguanlishezhi. The row shows the check mark, avatar,
 * nickname and a role label, and ll_xuanze is registered as a child click target. A full bind runs
 * convert, and a bind with a payload runs convertPayloads. Both draw the check mark through
 * xuanZhong, so the selected look is the same either way.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.ShangJingGuanLiSheZhiBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.List;

//赏金管理设置 选择打赏人员
/**
 * Single-choice member list. A tap on a row goes to the item-child listener (ll_xuanze); the screen
 * moves the selection and rebinds rows with a payload, which only redraws the check mark.
 */
public class ShangJingGuanLiSheZhiAdapter extends BaseQuickAdapter<ShangJingGuanLiSheZhiBean, BaseViewHolder> {
    private Context context;

    public ShangJingGuanLiSheZhiAdapter(Context context) {
        super(R.layout.item_shangjinguanlishezhi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangJingGuanLiSheZhiBean item) {
        // The check mark is drawn first and in the same way as the payload path. A full rebind and
        // a payload rebind therefore agree.
        xuanZhong(helper, item);
        Glide.with(context)
                .load(item.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.header)))
                .into((ImageView) helper.getView(R.id.header));
        helper.setText(R.id.tv_name, item.getNick_name());
        // "2" is an administrator and "3" the owner; members get no label.
        if ("3".equals(item.getUser_type())) {
            helper.setText(R.id.tv_shenfen, "群主");
        } else if ("2".equals(item.getUser_type())) {
            helper.setText(R.id.tv_shenfen, "管理员");
        } else {
            helper.setText(R.id.tv_shenfen, "");
        }
        // Registering the child view sends taps on ll_xuanze to the item-child click listener, not
        // to the item click listener.
        helper.addOnClickListener(R.id.ll_xuanze);
    }

    /**
     * Only the check mark is redrawn, so the avatar, name and label keep what the last full bind
     * set.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, ShangJingGuanLiSheZhiBean item, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            xuanZhong(helper, item);
        }
    }

    /**
     * Picks one of two mipmaps from isIsxuanzhong and loads it through Glide with the view-sized
     * options used for avatars.
     */
    private void xuanZhong(BaseViewHolder helper, ShangJingGuanLiSheZhiBean item) {
        ImageView checkbox = helper.getView(R.id.checkbox);
        Glide.with(context)
                .load(item.isIsxuanzhong() ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong)
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, checkbox))
                .into(checkbox);
    }
}
