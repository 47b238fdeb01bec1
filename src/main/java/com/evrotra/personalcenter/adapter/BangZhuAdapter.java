/*
 * Shows one title per XiaoXianXianZhuShouBean row. BaseQuickAdapter handles the list, the holders
 * and the item-click callback.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;

//帮助
/**
 * Help document titles; a tap goes to the item click listener, which opens the document.
 */
public class BangZhuAdapter extends BaseQuickAdapter<XiaoXianXianZhuShouBean, BaseViewHolder> {
    private Context context;

    public BangZhuAdapter(Context context) {
        // Passes the row layout to BaseQuickAdapter, which inflates it for every row.
        super(R.layout.item_bangzhu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoXianXianZhuShouBean item) {
        // Only the title is shown. Other bean fields are not used here.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
