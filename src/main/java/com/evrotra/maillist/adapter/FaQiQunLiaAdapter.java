/*
 * Shows contacts as a list. Each row has a check image marked selected or unselected, a pinyin
 * heading where the group changes, an avatar and a display name. All binding is done in the
 * payload overload of onBindViewHolder. A full bind fills the whole row and tags it with its
 * position, while a bind with payloads only redraws the check image. A row click sends that tagged
 * position to the ChoiceUserInterface set through setChoiceUserInterface, and clicks are ignored
 * while none is set.
 */
package com.evrotra.maillist.adapter;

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
import com.evrotra.message.bean.MailListBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;
import java.util.List;

public class FaQiQunLiaAdapter extends RecyclerView.Adapter<FaQiQunLiaAdapter.FaQiQunLiaViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The backing list, which belongs to the caller. The adapter only reads it, so the caller
     * changes the list and then notifies the adapter.
     */
    private ArrayList<MailListBean> arrayList;
    private ChoiceUserInterface choiceUserInterface;

    public FaQiQunLiaAdapter(Context context, ArrayList<MailListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public FaQiQunLiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_faqiqunliao, parent, false);
        FaQiQunLiaViewHolder viewHolder = new FaQiQunLiaViewHolder(view);
        // The adapter itself is the one listener for every row. The row is found from the tag set
        // in onBindViewHolder.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(FaQiQunLiaViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(FaQiQunLiaViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        MailListBean bean = arrayList.get(position);
        // An empty payload list means a full bind. A non-empty list, as sent by a
        // notifyItemChanged call with a payload, goes to the else branch, which only changes the
        // check image and leaves the text and avatar as they are.
        if (payloads.isEmpty()) {
            if (bean.isIsxuanzhong()) {
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox)).into(holder.checkbox);
            } else {
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox)).into(holder.checkbox);
            }
            boolean orLength;
            // A heading is shown when this row's pinyin differs from the row above. For pinyin A,
            // A, B, headings show on rows 0 and 2 only.
            if (holder.getAdapterPosition() == 0) {
                orLength = true;
            } else {
                orLength = !bean.getPinyin().equals(arrayList.get(holder.getAdapterPosition() - 1).getPinyin());
            }
            holder.title.setVisibility(orLength ? View.VISIBLE : View.GONE);
            holder.title.setText(bean.getPinyin());
            Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.header)).into(holder.header);
            // The display name falls back from fname to nick to account to mobile, using the first
            // one that is not empty.
            if (!TextUtils.isEmpty(bean.getFname())) {
                holder.tv_name.setText(bean.getFname());
            } else if (!TextUtils.isEmpty(bean.getNick())) {
                holder.tv_name.setText(bean.getNick());
            } else if (!TextUtils.isEmpty(bean.getAccount())) {
                holder.tv_name.setText(bean.getAccount());
            } else {
                holder.tv_name.setText(bean.getMobile());
            }
            holder.itemView.setTag(position);
        } else {
            if (bean.isIsxuanzhong()) {
                Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox)).into(holder.checkbox);
            } else {
                Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.checkbox)).into(holder.checkbox);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class FaQiQunLiaViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public FaQiQunLiaViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            title = itemView.findViewById(R.id.title);
            tv_name = itemView.findViewById(R.id.tv_name);
            header = itemView.findViewById(R.id.header);
        }
    }

    @Override
    public void onClick(View v) {
        if (choiceUserInterface != null) {
            // Casts back to int the position that the last full bind stored as the row's tag.
            choiceUserInterface.ChoiceUser(v, (int) v.getTag());
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface ChoiceUserInterface {
        void ChoiceUser(View v, int position);
    }

    public void setChoiceUserInterface(ChoiceUserInterface choiceUserInterface) {
        this.choiceUserInterface = choiceUserInterface;
    }
}
