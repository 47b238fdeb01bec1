/*
 * Shows spending records that use the same RecordsBean type as the income list, inflated from
 * adapter_shouzhimingxizhichu. These rows differ from income rows in two ways: the amount has a
 * leading minus, and the creation time is shown instead of the complete time. The adapter is the
 * click listener for each row. The position is stored as the view tag at bind time, read back in
 * onClick, and passed to the interface set through setShouZhiMingXIShouInterface.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;

import java.util.ArrayList;

public class ShouZhiMingXIZhiChuAdapter extends RecyclerView.Adapter<ShouZhiMingXIZhiChuAdapter.ShouZhiMingXIZhiChuViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList;
    private ShouZhiMingXIZhiChuInterface shouZhiMingXIZhiChuInterface;

    public ShouZhiMingXIZhiChuAdapter(Context context, ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public ShouZhiMingXIZhiChuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shouzhimingxizhichu, parent, false);
        ShouZhiMingXIZhiChuViewHolder viewHolder = new ShouZhiMingXIZhiChuViewHolder(view);
        // All rows share this listener, and the tapped row is identified only through the tag
        // written in onBindViewHolder.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShouZhiMingXIZhiChuViewHolder holder, int position) {
        ShouZhiMingXIShouBean.RecordsBean recordsBean = arrayList.get(position);
        //类型
        holder.tv_type.setText("【" + recordsBean.getTradename() + "】");
        //来源
        holder.tv_laiyuan.setText(recordsBean.getNick());
        //金额
        holder.tv_jine_number.setText("-" + recordsBean.getAmount());
        //时间
        holder.tv_time.setText(recordsBean.getCreateDateTime());

        // Rewritten on each bind, so a recycled view reports the position of its current item.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until an interface has been set.
        if (shouZhiMingXIZhiChuInterface != null) {
            shouZhiMingXIZhiChuInterface.ShouZhiMingXIZhiChu(v, (int) v.getTag());
        }
    }

    public class ShouZhiMingXIZhiChuViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;
        private TextView tv_yue_number;

        public ShouZhiMingXIZhiChuViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yue_number = itemView.findViewById(R.id.tv_yue_number);
        }
    }

    /**
     * The setter has the same name as the income adapter's, but it takes a
     * ShouZhiMingXIZhiChuInterface. It is the only way row clicks reach the caller.
     */
    public void setShouZhiMingXIShouInterface(ShouZhiMingXIZhiChuInterface shouZhiMingXIZhiChuInterface) {
        this.shouZhiMingXIZhiChuInterface = shouZhiMingXIZhiChuInterface;
    }

    public interface ShouZhiMingXIZhiChuInterface {
        void ShouZhiMingXIZhiChu(View view, int position);
    }
}
