/*
 * Fills a single-layout list through the quick adapter base class, writing each complaint item's
 * name into the row's name text.
 */
package com.evrotra.message.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.TouSuJuBaoBan;

public class TouSuJuBaoAdapter extends BaseQuickAdapter<TouSuJuBaoBan, BaseViewHolder> {
    private Context context;
    public TouSuJuBaoAdapter( Context context) {
        super(R.layout.adapter_tousujubao);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TouSuJuBaoBan item) {
        // Only the name is bound; this row sets up no click handling.
        helper.setText(R.id.tv_name,item.getName());


    }
}
