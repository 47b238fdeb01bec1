/*
 * Drives a selectable friend list grouped by pinyin, and splits binding into a full bind and a
 * checkbox-only refresh. RecyclerView calls the three-argument onBindViewHolder. An empty payload
 * list repaints the whole row, while a non-empty one, from notifyItemChanged with a payload,
 * reloads just the selection image. Clicks run through the adapter, which reads the position tag
 * written during a full bind and hands it to the callback registered with
 * setYiChuQunChengYuanInterface.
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
import com.evrotra.message.bean.YaoQingHaoYouJinQunBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;
import java.util.List;

//邀请群友加入群聊
public class YaoQingHaoYouJinQunAdapter extends RecyclerView.Adapter<YaoQingHaoYouJinQunAdapter.YaoQingHaoYouJinQunViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<YaoQingHaoYouJinQunBean> arrayList;

    public YaoQingHaoYouJinQunAdapter(Context context, ArrayList<YaoQingHaoYouJinQunBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public YaoQingHaoYouJinQunViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_yichuqunchengyuan, viewGroup, false);
        YaoQingHaoYouJinQunViewHolder holder = new YaoQingHaoYouJinQunViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Empty, because the payload overload below does all binding and its super call lands here.
     * Code placed here would run on every bind, partial ones included.
     */
    @Override
    public void onBindViewHolder(@NonNull YaoQingHaoYouJinQunViewHolder holder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull YaoQingHaoYouJinQunViewHolder holder, int i, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, i, payloads);
        YaoQingHaoYouJinQunBean yaoQingHaoYouJinQunBean = arrayList.get(i);
        // Empty payloads mean a full bind. A call to notifyItemChanged(position, payload) yields a
        // non-empty list and takes the else branch, so only the selection image changes and the
        // avatar is not reloaded.
        if (payloads.isEmpty()) {
            if (yaoQingHaoYouJinQunBean.isIsxuanzhong()) {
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
            // The header is visible at position 0 or where the pinyin differs from the previous
            // row's, so for A, B, B headers appear at rows 0 and 1 only. Rows must be sorted so
            // equal pinyin values are adjacent, and getPinyin must be non-null after the first
            // row.
            if (holder.getAdapterPosition() == 0) {
                isFlag = true;//第一个显示
            } else {
                //不是第一个
                if (!yaoQingHaoYouJinQunBean.getPinyin().equals(arrayList.get(holder.getAdapterPosition() - 1).getPinyin())) {
                    isFlag = true;//当前item的position和它前面的position相比较,不一样显示,主要应用于排在一起的首字母相同的数据集.
                } else {//否则不显示
                    isFlag = false;
                }
            }
            holder.title.setVisibility(isFlag ? View.VISIBLE : View.GONE);
            holder.title.setText(yaoQingHaoYouJinQunBean.getPinyin());
            Glide.with(context)
                    .load(yaoQingHaoYouJinQunBean.getHead())
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context))
                    .into(holder.header);
            // The name falls back from fname to nick, then account, then mobile, and finally to
            // the fixed text 无 when all four are empty. Account is tried before mobile here.
            if (!TextUtils.isEmpty(yaoQingHaoYouJinQunBean.getFname())) {
                holder.tv_name.setText(yaoQingHaoYouJinQunBean.getFname());
            } else if (!TextUtils.isEmpty(yaoQingHaoYouJinQunBean.getNick())) {
                holder.tv_name.setText(yaoQingHaoYouJinQunBean.getNick());
            } else if (!TextUtils.isEmpty(yaoQingHaoYouJinQunBean.getAccount())) {
                holder.tv_name.setText(yaoQingHaoYouJinQunBean.getAccount());
            } else if (!TextUtils.isEmpty(yaoQingHaoYouJinQunBean.getMobile())) {
                holder.tv_name.setText(yaoQingHaoYouJinQunBean.getMobile());
            } else {
                holder.tv_name.setText("无");
            }
            // The tag is written only on full binds, so a payload-only refresh keeps the position
            // written by the last full bind.
            holder.itemView.setTag(i);
        } else {
            // Partial bind: repaints only the checkbox from the current selected flag, whatever
            // the payload contains.
            if (yaoQingHaoYouJinQunBean.isIsxuanzhong()) {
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
        }

    }

    @Override
    public void onClick(View view) {
        if (yaoQingHaoYouJinQunInterface != null) {
            yaoQingHaoYouJinQunInterface.YaoQingHaoYouJinQun(view, (int) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class YaoQingHaoYouJinQunViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkbox, header;
        private TextView title, tv_name;

        public YaoQingHaoYouJinQunViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            header = (ImageView) itemView.findViewById(R.id.header);

        }
    }

    /**
     * Registers the click callback. Until this is called, onClick does nothing.
     */
    public void setYiChuQunChengYuanInterface(YaoQingHaoYouJinQunInterface yiChuQunChengYuanInterface) {
        this.yaoQingHaoYouJinQunInterface = yiChuQunChengYuanInterface;
    }

    private YaoQingHaoYouJinQunInterface yaoQingHaoYouJinQunInterface;

    public interface YaoQingHaoYouJinQunInterface {
        /**
         * position is the tapped row's index, read from the view tag.
         */
        void YaoQingHaoYouJinQun(View view, int position);
    }
}
