/*
 * Shows group members through BaseQuickAdapter with a single layout. convert loads each member's
 * avatar into the header image and writes the nickname into the name text.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.utils.RequestOptionsUtils;

//选择群成员
public class XuanZheQunYuanAdapter extends BaseQuickAdapter<GroupBean.ListBean, BaseViewHolder> {
    private Context context;

    public XuanZheQunYuanAdapter(Context context) {
        super(R.layout.activity_xuanzhequanyuan);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean.ListBean item) {
        // The same header ImageView is passed to the request-options helper and also used as the
        // load target.
        Glide.with(context)
                .load(item.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.header)))
                .into((ImageView) helper.getView(R.id.header));
        helper.setText(R.id.tv_name, item.getNick_name());
    }
}
