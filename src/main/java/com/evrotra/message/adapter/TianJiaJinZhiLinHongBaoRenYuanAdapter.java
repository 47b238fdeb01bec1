/*
 * Shows a selectable contact list where each row has a check image, an avatar, a nickname and a
 * pinyin letter header that appears only where the letter changes from the previous row. The
 * adapter keeps the caller's list and reads it by position on every bind. It also stores the bound
 * position as the row's tag. Each row's root view sends clicks to the adapter, which reads that
 * tag and passes the view and position to the registered callback.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.TianJiaJinZhiLinHongBaoRenYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class TianJiaJinZhiLinHongBaoRenYuanAdapter extends RecyclerView.Adapter<TianJiaJinZhiLinHongBaoRenYuanAdapter.TianJiaJinZhiLinHongBaoRenYuanViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> arrayList;
    /**
     * Click callback; it stays null until set, and clicks are ignored while it is null.
     */
    private TianJiaJinZhiLinHongBaoRenYuan tianJiaJinZhiLinHongBaoRenYuan;

    public TianJiaJinZhiLinHongBaoRenYuanAdapter(Context context, ArrayList<TianJiaJinZhiLinHongBaoRenYuanBean> arrayList) {
        this.context = context;
        // The list is kept as given, so the caller's later changes to it appear once the caller
        // notifies the adapter.
        this.arrayList = arrayList;
    }

    @Override
    public TianJiaJinZhiLinHongBaoRenYuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xinzengguanliyuan, parent, false);
        TianJiaJinZhiLinHongBaoRenYuanViewHolder holder = new TianJiaJinZhiLinHongBaoRenYuanViewHolder(view);
        // One listener per holder, set at creation; the clicked position comes from the tag
        // refreshed on each bind, so a reused holder reports its current row.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TianJiaJinZhiLinHongBaoRenYuanViewHolder holder, int position) {
        TianJiaJinZhiLinHongBaoRenYuanBean model = arrayList.get(position);
        // The check image is chosen from the bean's selection flag on every bind, so a recycled
        // row never keeps another row's check state.
        if (model.isIsxuanzhong()) {
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.checkbox);
        } else {
            Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.checkbox);
        }
        String currentLetter = model.getPinyin();

        // The letter header is shown only at the first item of each pinyin group
        boolean isTheSamePinyin = true;
        // Compares against the previous row's pinyin: for pinyins A, A, B the header shows at rows
        // 0 and 2, and row 0 always shows it.
        if (holder.getAdapterPosition() != 0) {
            String preLetter = arrayList.get(holder.getAdapterPosition() - 1).getPinyin();
            isTheSamePinyin = !currentLetter.equals(preLetter);
        }
        holder.title.setVisibility(isTheSamePinyin ? View.VISIBLE : View.GONE);
        // The letter text is set even when the header is hidden.
        holder.title.setText(model.getPinyin());
        Glide.with(context).load(model.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.header);
        // TextUtils.isEmpty also covers null, so a missing nickname shows the fallback text too.
        if (!TextUtils.isEmpty(model.getNick_name())) {
            holder.tv_name.setText(model.getNick_name());
        } else {
            holder.tv_name.setText("无");
        }
        // Read back by onClick as the position handed to the callback.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onClick(View v) {
        if (tianJiaJinZhiLinHongBaoRenYuan != null) {
            // The tag is unboxed to int, so this relies on onBindViewHolder having stored an
            // Integer on the view.
            tianJiaJinZhiLinHongBaoRenYuan.TianJiaJinZhiLinHongBaoRenYuan(v, (int) v.getTag());
        }
    }

    /**
     * 创建接口回调
     */
    public interface TianJiaJinZhiLinHongBaoRenYuan {
        void TianJiaJinZhiLinHongBaoRenYuan(View view, int postion);
    }


    /**
     * 设置监听事件
     */
    public void setTianJiaJinZhiLinHongBaoRenYuan(TianJiaJinZhiLinHongBaoRenYuan tianJiaJinZhiLinHongBaoRenYuan) {
        this.tianJiaJinZhiLinHongBaoRenYuan = tianJiaJinZhiLinHongBaoRenYuan;
    }

    public class TianJiaJinZhiLinHongBaoRenYuanViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox;
        private TextView title;
        private ImageView header;
        private TextView tv_name;

        public TianJiaJinZhiLinHongBaoRenYuanViewHolder(View itemView) {
            super(itemView);
            checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            header = (ImageView) itemView.findViewById(R.id.header);
        }
    }
}
