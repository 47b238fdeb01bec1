/*
 * Shows group members as a multi-choice list with pinyin headers. The full bind draws the check
 * mark, header, avatar and name, and stores the row index on the item view. The three-argument
 * onBindViewHolder sends empty payloads to that full bind, and any payload only redraws the check
 * mark through xuanZhong. Row taps go through onClick to YiChuQunChengYuanInterface with the
 * stored index. Selection state lives in the beans, which the caller toggles.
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
import com.evrotra.message.bean.YiChuQunChengYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;
import java.util.List;

//移除群成员
/**
 * Multi-choice member list with pinyin section headers, on the adapter_yichuqunchengyuan row
 * (checkbox, title, header, tv_name). A full bind draws the row; a bind with a payload (the screen
 * passes "123" after a toggle) only redraws the check mark.
 */
public class YiChuQunChengYuanAdapter extends RecyclerView.Adapter<YiChuQunChengYuanAdapter.YiChuQunChengYuanViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list, used by reference. Header logic assumes it is sorted by pinyin.
     */
    private ArrayList<YiChuQunChengYuanBean> arrayList;
    private YiChuQunChengYuanInterface yiChuQunChengYuanInterface;

    public YiChuQunChengYuanAdapter(Context context, ArrayList<YiChuQunChengYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public YiChuQunChengYuanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_yichuqunchengyuan, viewGroup, false);
        YiChuQunChengYuanViewHolder holder = new YiChuQunChengYuanViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull YiChuQunChengYuanViewHolder holder, int i) {
        YiChuQunChengYuanBean bean = arrayList.get(i);
        // The check mark goes through the same helper the payload path uses, so both binds draw it
        // identically.
        xuanZhong(holder, bean);
        // A header shows on the first row and wherever the pinyin differs from the row above.
        boolean isFlag = i == 0 || !TextUtils.equals(bean.getPinyin(), arrayList.get(i - 1).getPinyin());
        holder.title.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        holder.title.setText(bean.getPinyin());
        Glide.with(context)
                .load(bean.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                .into(holder.header);
        holder.tv_name.setText(TextUtils.isEmpty(bean.getNick_name()) ? "无" : bean.getNick_name());
        // onClick reads this back as the row index. It is set on every full bind so recycled rows
        // report their current position.
        holder.itemView.setTag(i);
    }

    @Override
    public void onBindViewHolder(@NonNull YiChuQunChengYuanViewHolder holder, int i, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {
            // The bean is read fresh by index, so the mark reflects the flag the caller just
            // changed.
            xuanZhong(holder, arrayList.get(i));
        }
    }

    private void xuanZhong(YiChuQunChengYuanViewHolder holder, YiChuQunChengYuanBean bean) {
        Glide.with(context)
                .load(bean.isIsxuanzhong() ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong)
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox))
                .into(holder.checkbox);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (yiChuQunChengYuanInterface != null) {
            yiChuQunChengYuanInterface.YiChuQunChengYuan(view, (int) view.getTag());
        }
    }

    public class YiChuQunChengYuanViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public YiChuQunChengYuanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            title = itemView.findViewById(R.id.title);
            tv_name = itemView.findViewById(R.id.tv_name);
            header = itemView.findViewById(R.id.header);
        }
    }

    public void setYiChuQunChengYuanInterface(YiChuQunChengYuanInterface yiChuQunChengYuanInterface) {
        this.yiChuQunChengYuanInterface = yiChuQunChengYuanInterface;
    }

    public interface YiChuQunChengYuanInterface {
        /**
         * i is the row index stored on the tapped item view.
         */
        void YiChuQunChengYuan(View view, int i);
    }
}
