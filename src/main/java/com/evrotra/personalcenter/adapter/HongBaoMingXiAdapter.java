/*
 * Adapter for received red packets. onBindViewHolder writes the sender, the "+amount" text and a
 * formatted time, and tags the row with its position. The single listener set in
 * onCreateViewHolder reads that tag and reports it through HongBaoMingXiInterface. The list is
 * shared with the caller, so additions must be followed by a notify call.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.HongBaoMingXiBean;
import com.evrotra.utils.Commons;

import java.util.ArrayList;

//红包明细 收到的
/**
 * Received red packets: sender, "+amount" and time. Rows come from the list passed in, kept by
 * reference; a tap reports the row through HongBaoMingXiInterface.
 */
public class HongBaoMingXiAdapter extends RecyclerView.Adapter<HongBaoMingXiAdapter.HongBaoMingXiViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<HongBaoMingXiBean.ListBean> arrayList;
    /**
     * Optional. Taps do nothing until it is set.
     */
    private HongBaoMingXiInterface hongBaoMingXiInterface;

    public HongBaoMingXiAdapter(Context context, ArrayList<HongBaoMingXiBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public HongBaoMingXiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hongbaomingxishou, parent, false);
        HongBaoMingXiViewHolder viewHolder = new HongBaoMingXiViewHolder(view);
        // The adapter listens to every row itself and finds the row from the tag, not from a
        // per-row listener.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HongBaoMingXiViewHolder holder, int position) {
        HongBaoMingXiBean.ListBean listBean = arrayList.get(position);
        //类型 (发红包的人)
        holder.tv_type.setText(listBean.getNick());
        //金额
        holder.tv_jine_number.setText("+" + listBean.getRed_total_price());
        // addtime at least three digits shorter than the current millisecond time is in seconds.
        String time = String.valueOf(listBean.getAddtime());
        // Compares digit counts with the current millisecond time, which has 13 digits. A 10-digit
        // seconds value differs by 3, so it is multiplied by 1000. A 13-digit millisecond value
        // differs by 0 and is used unchanged. A negative value adds a "-" sign, which changes the
        // count.
        if (String.valueOf(System.currentTimeMillis()).length() - time.length() >= 3) {
            // The 1000L factor makes the multiplication long, so values in seconds do not overflow
            // int when scaled.
            holder.tv_time.setText(Commons.stampToDate("" + listBean.getAddtime() * 1000L));
        } else {
            holder.tv_time.setText(Commons.stampToDate("" + listBean.getAddtime()));
        }
        // Refreshed on each bind, so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (hongBaoMingXiInterface != null) {
            // The tag is the Integer position, which is unboxed for the callback.
            hongBaoMingXiInterface.HongBaoMingXi(v, (int) v.getTag());
        }
    }

    public class HongBaoMingXiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_jine_number;
        private TextView tv_time;

        public HongBaoMingXiViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setHongBaoMingXiInterface(HongBaoMingXiInterface hongBaoMingXiInterface) {
        this.hongBaoMingXiInterface = hongBaoMingXiInterface;
    }

    public interface HongBaoMingXiInterface {
        void HongBaoMingXi(View view, int position);
    }
}
