/*
 * Renders the bank choices of a dialog through BaseQuickAdapter, which inflates item_xuanzeyinhang
 * for each row and calls convert to fill it with the bank name and a checked or unchecked icon.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;

//选择银行 弹框
/**
 * Banks to choose from in the add-card dialog, with a check mark on the chosen one (isxz). A tap
 * goes to the item click listener.
 */
public class XuanzeyinhangdialogAdapter extends BaseQuickAdapter<XuanzeyinhangdialogBean, BaseViewHolder> {
    private Context context;

    public XuanzeyinhangdialogAdapter(Context context) {
        super(R.layout.item_xuanzeyinhang);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XuanzeyinhangdialogBean item) {
        helper.setText(R.id.tv_name, item.getBank_name());
        ImageView checkbox = helper.getView(R.id.checkbox);
        // The icon follows isIsxz at each bind, so a changed flag shows only once the row is bound
        // again.
        checkbox.setImageResource(item.isIsxz() ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong);
    }
}
