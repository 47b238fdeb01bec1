/*
 * Binds DuoDuoTuiJianBean products into rows of adapter_duoduotuijian through BaseQuickAdapter's
 * convert. Each row gets a delivery note, price, seller address with whitespace removed, name,
 * sales count and the first image loaded by Glide.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DuoDuoTuiJianAdapter extends BaseQuickAdapter<DuoDuoTuiJianBean, BaseViewHolder> {
    private Context context;

    public DuoDuoTuiJianAdapter(Context context) {
        super(R.layout.adapter_duoduotuijian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DuoDuoTuiJianBean item) {
        String fh = "";
        // delivery_type 1, 2 and 3 map to fixed labels, each prefixed with +. Any other value
        // leaves the text empty.
        if (item.getDelivery_type() == 1) {
            fh = fh + "+自提";
        } else if (item.getDelivery_type() == 2) {
            fh = fh + "+到店消费";
        } else if (item.getDelivery_type() == 3) {
            fh = fh + "+不包邮";
        }
        helper.setText(R.id.tv_shifoubaoyou, fh);
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.tv_diqu, "卖家: " +  replaceBlank(item.getShip_address()));
        helper.setText(R.id.tv_shangpinmiaoshu, item.getName());
        helper.setText(R.id.tv_guanzhuliang, "销量: " + item.getHot());
        Glide.with(context).load(item.getFirst_img()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image));
    }


    /**
     * Removes every whitespace character from str, so "a b\nc" becomes "abc". A null input returns
     * an empty string rather than null.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
