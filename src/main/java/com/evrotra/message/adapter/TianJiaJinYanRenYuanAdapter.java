/*
 * Shows group members as a multi-choice list. Each row has a check mark, an optional pinyin
 * section header, an avatar and a name. The whole row view is the click target, and its tag
 * carries the row index. onClick passes the index to the TianJiaJinYanRenYuan listener. The caller
 * owns the list and its selection flags, and rebinding redraws the check mark from isIsxuanzhong.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.TianJiaJinYanRenYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//添加禁言人员
/**
 * Multi-choice member list with pinyin section headers (the screen sorts by pinyin). A tap on a
 * row reports its position through TianJiaJinYanRenYuan; the screen toggles the bean.
 */
public class TianJiaJinYanRenYuanAdapter extends RecyclerView.Adapter<TianJiaJinYanRenYuanAdapter.TianJiaJinYanRenYuanViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference. Headers compare neighbours in this list, so it must already be ordered by
     * pinyin for each letter to appear once.
     */
    private ArrayList<TianJiaJinYanRenYuanBean> arrayList;
    private TianJiaJinYanRenYuan tianJiaJinYanRenYuan;

    public TianJiaJinYanRenYuanAdapter(Context context, ArrayList<TianJiaJinYanRenYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public TianJiaJinYanRenYuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tianjiajinyanrenyuan, parent, false);
        TianJiaJinYanRenYuanViewHolder holder = new TianJiaJinYanRenYuanViewHolder(view);
        // The whole row, not one child view, takes the tap, with this adapter as the shared
        // listener.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TianJiaJinYanRenYuanViewHolder holder, int position) {
        TianJiaJinYanRenYuanBean bean = arrayList.get(position);
        Glide.with(context)
                .load(bean.isIsxuanzhong() ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong)
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox))
                .into(holder.checkbox);
        // A header shows on the first row and wherever the pinyin differs from the row above.
        boolean isFlag = position == 0
                || !TextUtils.equals(bean.getPinyin(), arrayList.get(position - 1).getPinyin());
        // For pinyin A, A, B the header shows on rows 0 and 2 and is hidden on row 1. Visibility
        // is set both ways because holders are recycled.
        holder.title.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so a recycled header never shows a stale letter once
        // it is made visible.
        holder.title.setText(bean.getPinyin());
        Glide.with(context)
                .load(bean.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                .into(holder.header);
        holder.tv_name.setText(TextUtils.isEmpty(bean.getNick_name()) ? "无" : bean.getNick_name());
        // onClick reads this back as the row index. It is rewritten on every bind so recycled rows
        // report their current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are dropped.
        if (tianJiaJinYanRenYuan != null) {
            tianJiaJinYanRenYuan.TianJiaJinYanRenYuan(v, (int) v.getTag());
        }
    }

    public class TianJiaJinYanRenYuanViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public TianJiaJinYanRenYuanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            title = itemView.findViewById(R.id.title);
            tv_name = itemView.findViewById(R.id.tv_name);
            header = itemView.findViewById(R.id.header);
        }
    }

    public void setTianJiaJinYanRenYuan(TianJiaJinYanRenYuan tianJiaJinYanRenYuan) {
        this.tianJiaJinYanRenYuan = tianJiaJinYanRenYuan;
    }

    public interface TianJiaJinYanRenYuan {
        /**
         * pos is the index into the adapter's list, and view is the tapped row.
         */
        void TianJiaJinYanRenYuan(View view, int pos);
    }
}
