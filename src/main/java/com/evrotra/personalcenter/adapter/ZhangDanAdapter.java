/*
 * Shows withdrawal records from a ZhangDanBean page in a RecyclerView. onBindViewHolder fills four
 * text views per record and tags the whole row with its position. Every row shares the adapter as
 * its click listener, and onClick reads the tag back and hands it to the
 * ShouZhiMingXiTiXianInterface registered through setShouZhiMingXIShouInterface. Until that is
 * registered, taps are ignored.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.ZhangDanBean;

import java.util.ArrayList;

//账单 提现
/**
 * Withdrawal records of the bill: trade name, counterpart, "-amount" and time. A tap reports the
 * row through ShouZhiMingXiTiXianInterface, which opens the record's details.
 */
public class ZhangDanAdapter extends RecyclerView.Adapter<ZhangDanAdapter.ZhangDanViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference, not copied: changes the caller makes to this list appear here once the
     * adapter is notified.
     */
    private ArrayList<ZhangDanBean.RecordsBean> arrayList;
    private ShouZhiMingXiTiXianInterface shouZhiMingXiTiXianInterface;

    public ZhangDanAdapter(Context context, ArrayList<ZhangDanBean.RecordsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ZhangDanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhangdan, parent, false);
        ZhangDanViewHolder viewHolder = new ZhangDanViewHolder(view);
        // The listener goes on the whole row, so a tap anywhere on it reports the record.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ZhangDanViewHolder holder, int position) {
        // Every text view is set on each bind because a recycled holder still shows the previous
        // record's values. The amount always gets a leading minus, so 50.00 shows as -50.00.
        ZhangDanBean.RecordsBean recordsBean = arrayList.get(position);
        //类型
        holder.tv_type.setText("【" + recordsBean.getTradename() + "】");
        //来源
        holder.tv_laiyuan.setText(recordsBean.getNick());
        //金额
        holder.tv_jine_number.setText("-" + recordsBean.getAmount());
        //时间: completion time, or the creation time while the withdrawal is not complete
        holder.tv_time.setText(TextUtils.isEmpty(recordsBean.getCompleteDateTime())
                ? recordsBean.getCreateDateTime() : recordsBean.getCompleteDateTime());
        // The position at bind time is what onClick passes on, and it indexes arrayList.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (shouZhiMingXiTiXianInterface != null) {
            shouZhiMingXiTiXianInterface.ShouZhiMingXiTiXian(v, (int) v.getTag());
        }
    }

    public class ZhangDanViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;

        public ZhangDanViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setShouZhiMingXIShouInterface(ShouZhiMingXiTiXianInterface shouZhiMingXiTiXianInterface) {
        this.shouZhiMingXiTiXianInterface = shouZhiMingXiTiXianInterface;
    }

    /**
     * Reports the tapped row view and its index into the adapter's list.
     */
    public interface ShouZhiMingXiTiXianInterface {
        void ShouZhiMingXiTiXian(View v, int postion);
    }
}
