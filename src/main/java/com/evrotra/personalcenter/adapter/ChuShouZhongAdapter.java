package com.evrotra.personalcenter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;

//出售中
/**
 * The user's goods on sale. Each row has an edit and a take-down button, both reported to the
 * item-child listener (tv_bianji, tv_xiajia).
 */
public class ChuShouZhongAdapter extends BaseQuickAdapter<ChuShouZhongBean, BaseViewHolder> {
    private Context context;

    public ChuShouZhongAdapter(Context context) {
        super(R.layout.item_chushouzhong);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuShouZhongBean item) {
        helper.addOnClickListener(R.id.tv_bianji, R.id.tv_xiajia);
    }
}
