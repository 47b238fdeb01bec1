/*
 * Binds one ShouHuoDiZhiBean per row of adapter_shouhuodizhi through BaseQuickAdapter, joining the
 * province, city and area names into one line and filling in the address, name and mobile.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;

public class ShouHuoDiZhiAdapter extends BaseQuickAdapter<ShouHuoDiZhiBean, BaseViewHolder> {

    private Context context;

    public ShouHuoDiZhiAdapter(Context context) {
        super(R.layout.adapter_shouhuodizhi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouHuoDiZhiBean item) {
        helper.setText(R.id.tvshengshiqu, item.getProvince_name() + item.getCity_name() + item.getArea_name());
        helper.setText(R.id.tv_xiangxidizhi,  item.getAddress());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());

        // Both branches set the flag, so a recycled row never keeps the default marker from an
        // earlier item. Only the value 1 shows it.
        if (item.getIs_default() == 1) {
            helper.setVisible(R.id.tvshifoumoren, true);
        } else {
            helper.setVisible(R.id.tvshifoumoren, false);
        }

        // Taps on these two child views go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.image_xiugai);
        helper.addOnClickListener(R.id.ll);
    }
}
