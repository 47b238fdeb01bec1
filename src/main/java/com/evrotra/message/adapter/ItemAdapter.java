/*
 * Shows each bean's title in a list: the quick-adapter base class inflates adapter_item for each
 * row and calls convert, which copies getTitle into tv_title.
 */
package com.evrotra.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;

public class ItemAdapter extends BaseQuickAdapter<XiaoXianXianZhuShouBean, BaseViewHolder> {


    public ItemAdapter() {
        super(R.layout.adapter_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, XiaoXianXianZhuShouBean item) {
        holder.setText(R.id.tv_title,item.getTitle());
    }
}
