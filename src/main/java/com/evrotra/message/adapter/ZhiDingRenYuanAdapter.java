/*
 * Binds a single-choice member list on BaseQuickAdapter. convert draws the check mark, a pinyin
 * header, the avatar and the name, and registers ll_xuanze for child clicks. Headers are decided
 * by comparing each item with the previous one in getData(). A payload rebind goes through
 * convertPayloads and only redraws the check mark. The caller moves the selection between beans.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.ZhiDingRenYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.List;

//指定人员 (专属红包的领取人)
/**
 * Single-choice member list with pinyin section headers. A tap on a row (ll_xuanze) goes to the
 * item-child listener; the screen moves the selection and rebinds rows with a payload, which only
 * redraws the check mark.
 */
public class ZhiDingRenYuanAdapter extends BaseQuickAdapter<ZhiDingRenYuanBean, BaseViewHolder> {
    private Context context;

    public ZhiDingRenYuanAdapter(Context context) {
        super(R.layout.item_zhidingrenyuan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhiDingRenYuanBean item) {
        xuanZhong(helper, item);
        // A header shows on the first row and wherever the pinyin differs from the row above.
        int position = helper.getLayoutPosition();
        // position <= 0 also covers a negative position, so getData().get(position - 1) is only
        // reached for position 1 or more.
        boolean isFlag = position <= 0
                || !TextUtils.equals(item.getPinyin(), getData().get(position - 1).getPinyin());
        // With this setGone, true shows the title and false hides it, so isFlag true means the
        // header is visible.
        helper.setGone(R.id.title, isFlag);
        // Null pinyin shows as empty text.
        helper.setText(R.id.title, item.getPinyin() == null ? "" : item.getPinyin());
        Glide.with(context)
                .load(item.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.header)))
                .into((ImageView) helper.getView(R.id.header));
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNick_name()) ? "无" : item.getNick_name());
        // Taps on ll_xuanze reach the item-child click listener, and the rest of the row does not.
        helper.addOnClickListener(R.id.ll_xuanze);
    }

    /**
     * With a payload, only the check mark changes. The avatar and text stay as the last full bind
     * left them.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, ZhiDingRenYuanBean item, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            xuanZhong(helper, item);
        }
    }

    private void xuanZhong(BaseViewHolder helper, ZhiDingRenYuanBean item) {
        ImageView checkbox = helper.getView(R.id.checkbox);
        Glide.with(context)
                .load(item.isIsxuanzhong() ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong)
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, checkbox))
                .into(checkbox);
    }
}
