/*
 * Lists withdrawal records from a caller-owned list, one row per record inflated from
 * adapter_tixianmingxi. Each row gets a fixed type label, the amount with a leading minus and the
 * complete time. Row taps make a round trip through the view tag: the position written at bind
 * time is read back in onClick and passed to the TiXianMingXi callback, if one is set.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.TiXianMingXiBean;

import java.util.ArrayList;

public class TiXianMingXiAdapter extends RecyclerView.Adapter<TiXianMingXiAdapter.TiXianMingXiViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<TiXianMingXiBean.RecordsBean> arrayList;
    private TiXianMingXi tiXianMingXi;

    public TiXianMingXiAdapter(Context context, ArrayList<TiXianMingXiBean.RecordsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public TiXianMingXiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tixianmingxi, parent, false);
        TiXianMingXiViewHolder tiXianMingXiViewHolder = new TiXianMingXiViewHolder(view);
        // One listener serves all rows, and the tag set at bind time tells them apart.
        tiXianMingXiViewHolder.itemView.setOnClickListener(this);
        return tiXianMingXiViewHolder;
    }

    @Override
    public void onBindViewHolder(TiXianMingXiViewHolder holder, int position) {
        TiXianMingXiBean.RecordsBean records = arrayList.get(position);
        //类型
        holder.tv_type.setText("提现" + "");
        //金额
        holder.tv_jine_number.setText("-"+records.getAmount());
        //时间
        holder.tv_time.setText(records.getCompleteDateTime());

        // Set on every bind, so a recycled view reports its current position. onClick relies on
        // this tag being an Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (tiXianMingXi != null) {
            tiXianMingXi.TiXianMingXi(v, (int) v.getTag());
        }
    }

    /**
     * Row clicks reach the caller only after this is set, and passing null turns them off again.
     */
    public void setTiXianMingXi(TiXianMingXi tiXianMingXi) {
        this.tiXianMingXi = tiXianMingXi;
    }

    public class TiXianMingXiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;
        private TextView tv_yue_number;

        public TiXianMingXiViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yue_number = itemView.findViewById(R.id.tv_yue_number);
        }
    }

    public interface TiXianMingXi {
        void TiXianMingXi(View view, int position);
    }
}
