/*
 * Lists users with an avatar, a nickname and a last-time string, plus a tv_shanchu view as the
 * only click target. onCreateViewHolder registers this adapter on tv_shanchu, and onBindViewHolder
 * tags it with the row position. onClick then passes the view and that position to the callback
 * from setQiTianBuhuoYueInterface. The list given to the constructor is kept by reference, so
 * callers that change it must notify the adapter.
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
import com.evrotra.message.bean.QiTianBuhuoYueBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class QiTianBuhuoYueAdapter extends RecyclerView.Adapter<QiTianBuhuoYueAdapter.QiTianBuhuoYueViewHplder> implements View.OnClickListener {
    private Context context;
    private ArrayList<QiTianBuhuoYueBean> arrayList;

    public QiTianBuhuoYueAdapter(Context context, ArrayList<QiTianBuhuoYueBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public QiTianBuhuoYueViewHplder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_qitianbuhuoyue, parent, false);
        QiTianBuhuoYueViewHplder qiTianBuhuoYueViewHplder = new QiTianBuhuoYueViewHplder(view);
        // Set once per holder; recycled holders keep the listener, and only their tag is refreshed
        // on bind.
        qiTianBuhuoYueViewHplder.tv_shanchu.setOnClickListener(this);
        return qiTianBuhuoYueViewHplder;
    }

    @Override
    public void onBindViewHolder(@NonNull QiTianBuhuoYueViewHplder holder, int position) {
        QiTianBuhuoYueBean qiTianBuhuoYueBean = arrayList.get(position);
        Glide.with(context).load(qiTianBuhuoYueBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        // isEmpty treats null and "" alike, so both show "无".
        if (!TextUtils.isEmpty(qiTianBuhuoYueBean.getNick_name())) {
            holder.tv_name.setText(qiTianBuhuoYueBean.getNick_name());
        } else {
            holder.tv_name.setText("无");
        }

        // getLast_time is shown as delivered, with no parsing or formatting.
        holder.tv_time.setText(qiTianBuhuoYueBean.getLast_time());
        // The position at bind time, which onClick unboxes from Integer; every bound row carries
        // this tag before it can be clicked.
        holder.tv_shanchu.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class QiTianBuhuoYueViewHplder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_shanchu;

        public QiTianBuhuoYueViewHplder(@NonNull View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_shanchu = itemView.findViewById(R.id.tv_shanchu);
        }
    }

    public interface QiTianBuhuoYueInterface {
        void QiTianBuhuoYue(View view, int i);
    }

    private QiTianBuhuoYueInterface qiTianBuhuoYueInterface;

    public void setQiTianBuhuoYueInterface(QiTianBuhuoYueInterface qiTianBuhuoYueInterface) {
        this.qiTianBuhuoYueInterface = qiTianBuhuoYueInterface;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a callback is registered.
        if (qiTianBuhuoYueInterface != null) {
            qiTianBuhuoYueInterface.QiTianBuhuoYue(v, (Integer) v.getTag());
        }
    }
}
