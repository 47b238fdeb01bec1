/*
 * Binds XuanZheMingPiaBean rows to a selectable list grouped by pinyin, where each row shows a
 * selection image, a header on the first row of each pinyin group, an avatar and a display name.
 * Row clicks are routed through the adapter itself. It reads the position stored in the row's tag
 * and passes it to the XuanZheMingPia callback, if one has been set. The caller owns the list and
 * its selection flags, and the adapter only reads them.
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
import com.evrotra.message.bean.XuanZheMingPiaBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//选择名片
public class XuanZheMingPiaAdapter extends RecyclerView.Adapter<XuanZheMingPiaAdapter.XuanZheMingPiaViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<XuanZheMingPiaBean> arrayList;

    public XuanZheMingPiaAdapter(Context context, ArrayList<XuanZheMingPiaBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public XuanZheMingPiaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xuanzhemingpian, viewGroup, false);
        XuanZheMingPiaViewHolder holder = new XuanZheMingPiaViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull XuanZheMingPiaViewHolder holder, int i) {
        XuanZheMingPiaBean xuanZheMingPiaBean = arrayList.get(i);
        // Only reads the selected flag to pick the checked or unchecked drawable, and nothing here
        // toggles it.
        if (xuanZheMingPiaBean.isIsxuanzhong()) {
            Glide.with(context)
                    .load(R.mipmap.kaitongqianbaoxuanzhong)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                    .into(holder.checkbox);
        } else {
            Glide.with(context)
                    .load(R.mipmap.kaitongqianbaoweixuanzhong)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                    .into(holder.checkbox);
        }

        boolean isFlag;//是否显示首字母
        // The header is visible at position 0 or when this row's pinyin differs from the row
        // above. Pinyin X, X, Y gives headers on rows 0 and 2 only, so the list must be sorted by
        // pinyin, and getPinyin must be non-null after the first row.
        if (holder.getAdapterPosition() == 0) {
            isFlag = true;//第一个显示
        } else {
            //不是第一个
            if (!xuanZheMingPiaBean.getPinyin().equals(arrayList.get(holder.getAdapterPosition() - 1).getPinyin())) {
                isFlag = true;//当前item的position和它前面的position相比较,不一样显示,主要应用于排在一起的首字母相同的数据集.
            } else {//否则不显示
                isFlag = false;
            }
        }
        holder.title.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        holder.title.setText(xuanZheMingPiaBean.getPinyin());
        Glide.with(context)
                .load(xuanZheMingPiaBean.getHead())
                .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                .into(holder.header);
        // The name is the first non-empty value of fname, nick, mobile and account, in that order.
        // For example, a row with an empty fname and a set nick shows the nick.
        if (!TextUtils.isEmpty(xuanZheMingPiaBean.getFname())) {
            holder.tv_name.setText(xuanZheMingPiaBean.getFname());
        } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getNick())) {
            holder.tv_name.setText(xuanZheMingPiaBean.getNick());
        } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getMobile())) {
            holder.tv_name.setText(xuanZheMingPiaBean.getMobile());
        } else if (!TextUtils.isEmpty(xuanZheMingPiaBean.getAccount())) {
            holder.tv_name.setText(xuanZheMingPiaBean.getAccount());
        }
        // Position saved for onClick, which casts the tag back to int. Rebinding refreshes it.
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View view) {
        if (xuanZheMingPia != null) {
            xuanZheMingPia.XuanZheMingPia(view, (int) view.getTag());
        }
    }

    public class XuanZheMingPiaViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public XuanZheMingPiaViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            header = (ImageView) itemView.findViewById(R.id.header);
        }
    }

    public void setXuanZheMingPia(XuanZheMingPia xuanZheMingPia) {
        this.xuanZheMingPia = xuanZheMingPia;
    }

    /**
     * Stays null until setXuanZheMingPia is called, and clicks are dropped while it is null.
     */
    private XuanZheMingPia xuanZheMingPia;

    public interface XuanZheMingPia {
        /**
         * fu receives the tapped row's position as read from its tag.
         */
        void XuanZheMingPia(View view, int fu);
    }
}
