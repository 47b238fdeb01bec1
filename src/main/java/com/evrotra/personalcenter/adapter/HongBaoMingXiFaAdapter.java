/*
 * Shows a list of records from a caller-owned ArrayList in a RecyclerView, one row per entry
 * inflated from adapter_hongbaomingxifa. Each bind writes the total price with a leading minus
 * sign, a formatted add time and the nick, and hides tv_yue_number. The add time is read as
 * seconds or as milliseconds depending on how many digits it has compared with the current clock.
 * The constructor keeps the list by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.HongBaoMingXiFaBean;
import com.evrotra.utils.Commons;

import java.util.ArrayList;

public class HongBaoMingXiFaAdapter extends RecyclerView.Adapter<HongBaoMingXiFaAdapter.HongBaoMingXiFaViewHolder> {
    private Context context;
    private ArrayList<HongBaoMingXiFaBean.ListBean> arrayList;
    private HongBaoMingXiFa hongBaoMingXiFa;

    public HongBaoMingXiFaAdapter(Context context, ArrayList<HongBaoMingXiFaBean.ListBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public HongBaoMingXiFaAdapter.HongBaoMingXiFaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hongbaomingxifa, parent, false);
        HongBaoMingXiFaViewHolder viewHolder = new HongBaoMingXiFaViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HongBaoMingXiFaAdapter.HongBaoMingXiFaViewHolder holder, int position) {
        HongBaoMingXiFaBean.ListBean listBean = arrayList.get(position);
        //金额
        holder.tv_jine_number.setText("-" + listBean.getRed_total_price());
        // The digit count of the current millisecond time is the yardstick, since such a time has
        // 13 digits: a 10-digit add time gives a gap of 3 and is multiplied by 1000, while a
        // 13-digit one gives a gap of 0 and is used as is.
        String string = String.valueOf(Long.valueOf(System.currentTimeMillis()));
        String time = String.valueOf(listBean.getAddtime());
        int i = string.length() - time.length();
        if (i >= 3){
            //比当前毫秒时间戳短三位及以上，视为秒，转为毫秒
            holder.tv_time.setText(Commons.stampToDate(""+listBean.getAddtime() * 1000L));
        } else {
            //已是毫秒时间戳
            holder.tv_time.setText(Commons.stampToDate(""+listBean.getAddtime()));
        }

        //类型
        holder.tv_type.setText(listBean.getNick());
        //余额
        holder.tv_yue_number.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setHongBaoMingXiFa(HongBaoMingXiFa hongBaoMingXiFa) {
        this.hongBaoMingXiFa = hongBaoMingXiFa;
    }

    public interface HongBaoMingXiFa {
        void HongBaoMingXiFa(View view, int position);
    }

    public class HongBaoMingXiFaViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;
        private TextView tv_yue_number;

        public HongBaoMingXiFaViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yue_number = itemView.findViewById(R.id.tv_yue_number);
        }
    }
}
