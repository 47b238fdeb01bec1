/*
 * Lists members who were removed from a group chat, showing avatar, display name and time. Each
 * row has two action views, tv_cunx and tv_zhuxiao, that report to a BeiYiChuQunInterface.
 * onCreateViewHolder makes the adapter the listener of both views. onBindViewHolder fills the row
 * and tags both views with the position, and onClick tells them apart by view id to call the
 * matching callback method. Both action views are set GONE on every bind.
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
import com.evrotra.message.bean.TuiQunChengYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class BeiYiChuQunAdapter extends RecyclerView.Adapter<BeiYiChuQunAdapter.BeiYiChuQunViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<TuiQunChengYuanBean> arrayList;

    public BeiYiChuQunAdapter(Context context, ArrayList<TuiQunChengYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public BeiYiChuQunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_beiyichu, parent, false);
        BeiYiChuQunViewHolder holder = new BeiYiChuQunViewHolder(view);
        holder.tv_cunx.setOnClickListener(this);
        holder.tv_zhuxiao.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BeiYiChuQunViewHolder holder, int position) {
        TuiQunChengYuanBean tuiQunChengYuanBean = arrayList.get(position);
        Glide.with(context).load(tuiQunChengYuanBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        // The nickname is preferred. When it is null or empty, TextUtils.isEmpty makes the row
        // fall back to the mobile number.
        if (!TextUtils.isEmpty(tuiQunChengYuanBean.getNick())) {
            holder.tv_name.setText(tuiQunChengYuanBean.getNick());
        } else {
            holder.tv_name.setText(tuiQunChengYuanBean.getMobile());
        }
        // create_time is shown exactly as the bean returns it, with no formatting.
        holder.tv_timen.setText(tuiQunChengYuanBean.getCreate_time());
        holder.tv_cunx.setVisibility(View.GONE);
        holder.tv_zhuxiao.setVisibility(View.GONE);
        // Both views get the same position tag, so onClick always has an Integer to cast whichever
        // view fires.
        holder.tv_cunx.setTag(position);
        holder.tv_zhuxiao.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * 被移除群聊的里面的item的内部类
     */
    public class BeiYiChuQunViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_cunx;
        private TextView tv_zhuxiao;
        private TextView tv_timen;

        public BeiYiChuQunViewHolder(View view) {
            super(view);
            image_touxiang = view.findViewById(R.id.image_touxiang);
            tv_name = view.findViewById(R.id.tv_name);
            tv_cunx = view.findViewById(R.id.tv_cunx);
            tv_zhuxiao = view.findViewById(R.id.tv_zhuxiao);
            tv_timen = view.findViewById(R.id.tv_timen);
        }
    }

    @Override
    public void onClick(View v) {
        // Both views share this one listener, so the view id decides which callback runs and the
        // shared tag says which row it was.
        switch (v.getId()) {
            case R.id.tv_cunx: //存续
                if (beiYiChuQunInterface != null) {
                    beiYiChuQunInterface.tv_cunx(v, (Integer) v.getTag());
                }
                break;
            case R.id.tv_zhuxiao: //注销
                if (beiYiChuQunInterface != null) {
                    beiYiChuQunInterface.tv_zhuxiao(v, (Integer) v.getTag());
                }
                break;
            // Any other view id does nothing.
            default:
        }
    }

    private BeiYiChuQunInterface beiYiChuQunInterface;

    public void setBeiYiChuQunInterface(BeiYiChuQunInterface beiYiChuQunInterface) {
        this.beiYiChuQunInterface = beiYiChuQunInterface;
    }

    public interface BeiYiChuQunInterface {
        void tv_cunx(View v, int post); // 存续
        void tv_zhuxiao(View v, int post); // 注销
    }

}
