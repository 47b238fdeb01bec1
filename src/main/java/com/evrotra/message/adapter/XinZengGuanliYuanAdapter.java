/*
 * Binds XinZengGuanliYuanBean rows to a selectable member list grouped by pinyin, where each row
 * shows a checked or unchecked image, a section header, an avatar and a name. The adapter is the
 * click listener of every row. onBindViewHolder stores the row's position as the view tag, and
 * onClick reads it back and forwards it to the callback set through setXinZengGuanliYuanInterface.
 * The list is held by reference, so a changed selection flag shows only after the caller notifies
 * the adapter.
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
import com.evrotra.message.bean.XinZengGuanliYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//新增管理员
public class XinZengGuanliYuanAdapter extends RecyclerView.Adapter<XinZengGuanliYuanAdapter.XinZengGuanliYuanViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<XinZengGuanliYuanBean> arrayList;

    public XinZengGuanliYuanAdapter(Context context, ArrayList<XinZengGuanliYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public XinZengGuanliYuanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xinzengguanliyuan, viewGroup, false);
        XinZengGuanliYuanViewHolder holder = new XinZengGuanliYuanViewHolder(view);
        // One listener, the adapter itself, is shared by all rows, and the row is identified only
        // by the tag written in onBindViewHolder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull XinZengGuanliYuanViewHolder holder, int i) {
        XinZengGuanliYuanBean xinZengGuanliYuanBean = arrayList.get(i);
        // The selected flag only chooses which of two drawables is loaded, and nothing in this
        // adapter changes it.
        if (xinZengGuanliYuanBean.isIsxuanzhong()) {
            Glide.with(context)
                    .load(R.mipmap.kaitongqianbaoxuanzhong)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox))
                    .into(holder.checkbox);
        } else {
            Glide.with(context)
                    .load(R.mipmap.kaitongqianbaoweixuanzhong)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox))
                    .into(holder.checkbox);
        }

        boolean isFlag;//是否显示首字母
        // A header shows on the first row and wherever the pinyin differs from the previous row's,
        // so the list must be sorted with equal pinyin values adjacent. For pinyin A, A, B,
        // headers show at positions 0 and 2. getPinyin must be non-null for every row after the
        // first, since equals is called on it.
        if (holder.getAdapterPosition() == 0) {
            isFlag = true;//第一个显示
        } else {
            //不是第一个
            if (!xinZengGuanliYuanBean.getPinyin().equals(arrayList.get(holder.getAdapterPosition() - 1).getPinyin())) {
                isFlag = true;//当前item的position和它前面的position相比较,不一样显示,主要应用于排在一起的首字母相同的数据集.
            } else {//否则不显示
                isFlag = false;
            }
        }
        holder.title.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        holder.title.setText(xinZengGuanliYuanBean.getPinyin());
        Glide.with(context)
                .load(xinZengGuanliYuanBean.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                .into(holder.header);
        // A null or empty nickname falls back to the fixed text 无.
        if (!TextUtils.isEmpty(xinZengGuanliYuanBean.getNick_name())) {
            holder.tv_name.setText(xinZengGuanliYuanBean.getNick_name());
        } else {
            holder.tv_name.setText("无");
        }
        // Overwritten on each bind, so onClick sees the position from this holder's latest bind.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View view) {
        if (xinZengGuanliYuanInterface != null) {
            xinZengGuanliYuanInterface.XinZengGuanliYuan(view, (int) view.getTag());
        }
    }


    public class XinZengGuanliYuanViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public XinZengGuanliYuanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            header = (ImageView) itemView.findViewById(R.id.header);
        }
    }

    public void setXinZengGuanliYuanInterface(XinZengGuanliYuanInterface xinZengGuanliYuanInterface) {
        this.xinZengGuanliYuanInterface = xinZengGuanliYuanInterface;
    }

    private XinZengGuanliYuanInterface xinZengGuanliYuanInterface;

    public interface XinZengGuanliYuanInterface {
        void XinZengGuanliYuan(View view, int position);
    }
}
