/*
 * Lists payment options from card records and uses the id to pick the display. Id -2 hides the
 * selection icon and shows bank name and number as given. Id -1 shows the icon with the full
 * number, and any other id shows only the last four characters of the number. The icon switches
 * between two bundled drawables by the selected flag, and every row registers the same child
 * click.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.utils.RequestOptionsUtils;

public class XuanZheZhiFuFangShiAdapter extends BaseQuickAdapter<ZhunBeiXiaDanBean.CardBean, BaseViewHolder> {
    private Context context;
    public XuanZheZhiFuFangShiAdapter(Context context) {
        super(R.layout.adapter_xuanzhezhifufangshi);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhunBeiXiaDanBean.CardBean item) {

        if (item.getId()!=-2) {
            helper.setVisible(R.id.image, true);
            if (item.getId()==-1) {
                helper.setText(R.id.tv_zhifufangshi, item.getBank_name() + "  " + item.getBank_no());
            } else {
                // Example: a number "6222021234" is cut to "1234", and a number of four or fewer
                // characters is shown whole. length() is called on it, so getBank_no must be
                // non-null for these ids.
                String card_account = item.getBank_no();
                String card_ah = "";
                if (card_account.length() > 4) {
                    card_ah = card_account.substring(card_account.length() - 4, card_account.length());
                } else {
                    card_ah = card_account;
                }
                helper.setText(R.id.tv_zhifufangshi, item.getBank_name() + "  " + card_ah);
            }
            if (item.isIsxz()) {
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            } else {
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
            }
        }else {
            // The -2 row hides the icon instead of removing it, so its layout keeps the icon's
            // space, and its selected flag is never read.
            helper.setVisible(R.id.image, false);
            helper.setText(R.id.tv_zhifufangshi, item.getBank_name() + "  " + item.getBank_no());
        }
        helper.addOnClickListener(R.id.ll_xuanzzhifufangshi);
    }
}
