/*
 * Binds friends for forward selection. Each row shows a pinyin header, an avatar and a display
 * name. Headers compare the item with the previous entry of the separate arrayList given through
 * setArrayList, not with getData(), so the two lists must hold the same order. Taps go to
 * BaseQuickAdapter's item click listener, since no child view is registered.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.R;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//转发 选择好友
/**
 * Friend list for forwarding, with pinyin section headers taken from the list given to
 * setArrayList (the screen passes the same sorted list to setNewData). Row taps go to the item
 * click listener.
 */
public class ZhuanFaHaoYouDaapter extends BaseQuickAdapter<MailListBean, BaseViewHolder> {
    private Context context;
    /**
     * Starts empty, so rows bound before setArrayList all show their header.
     */
    private ArrayList<MailListBean> arrayList = new ArrayList<>();

    public ZhuanFaHaoYouDaapter(Context context) {
        super(R.layout.item_zhuanfahaoyou);
        this.context = context;
    }

    public void setArrayList(ArrayList<MailListBean> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MailListBean item) {
        int position = helper.getLayoutPosition();
        // The size check keeps get(position - 1) in range. With 5 entries, position 5 reads index
        // 4, and position 6 or an empty list shows the header without reading.
        boolean isFlag = position <= 0 || position > arrayList.size()
                || !TextUtils.equals(item.getPinyin(), arrayList.get(position - 1).getPinyin());
        helper.setGone(R.id.title, isFlag);
        helper.setText(R.id.title, item.getPinyin() == null ? "" : item.getPinyin());
        Glide.with(context)
                .load(item.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, (ImageView) helper.getView(R.id.header)))
                .into((ImageView) helper.getView(R.id.header));
        // Display name: remark, then nickname, then account, then mobile.
        if (!TextUtils.isEmpty(item.getFname())) {
            helper.setText(R.id.tv_name, item.getFname());
        } else if (!TextUtils.isEmpty(item.getNick())) {
            helper.setText(R.id.tv_name, item.getNick());
        } else if (!TextUtils.isEmpty(item.getAccount())) {
            helper.setText(R.id.tv_name, item.getAccount());
        } else {
            // If remark, nickname and account are all empty, the mobile is used. If it is null,
            // the name stays blank.
            helper.setText(R.id.tv_name, item.getMobile() == null ? "" : item.getMobile());
        }
    }
}
