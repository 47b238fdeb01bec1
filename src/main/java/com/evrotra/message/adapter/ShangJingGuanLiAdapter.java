/*
 * Binds one reward record per row of item_shangjinguanli. Glide loads the round avatar, and the
 * nickname and amount are set as text. The time is passed through shiJian, which turns a seconds
 * or milliseconds stamp into the millisecond string Commons.stampToDate expects.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.ShangJInGuanLiBean;
import com.evrotra.utils.Commons;
import com.evrotra.utils.RequestOptionsUtils;

//赏金管理
/**
 * One row per reward record of the chosen day: avatar, nickname, amount and time.
 */
public class ShangJingGuanLiAdapter extends BaseQuickAdapter<ShangJInGuanLiBean.ListBean, BaseViewHolder> {
    private Context context;

    public ShangJingGuanLiAdapter(Context context) {
        super(R.layout.item_shangjinguanli);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangJInGuanLiBean.ListBean item) {
        Glide.with(context)
                .load(item.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image_touxiang)))
                .into((ImageView) helper.getView(R.id.image_touxiang));
        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.tv_money, item.getPrice() + "元");
        helper.setText(R.id.tv_time, shiJian(item.getCreate_time()));
    }

    /**
     * A time of digits only is a timestamp (10 digits seconds, 13 digits milliseconds) and is
     * formatted; any other text is shown as it is.
     */
    private String shiJian(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            // Null becomes an empty string. Empty or non-digit text is returned untouched, so it
            // never reaches Long.parseLong.
            return time == null ? "" : time;
        }
        // The current millisecond time has 13 digits. A 10-digit value leaves a difference of 3
        // and is read as seconds, so 1234567890 becomes 1234567890000 before formatting. A
        // 13-digit value leaves 0 and goes to stampToDate unchanged.
        if (String.valueOf(System.currentTimeMillis()).length() - time.length() >= 3) {
            return Commons.stampToDate("" + Long.parseLong(time) * 1000L);
        }
        return Commons.stampToDate(time);
    }
}
