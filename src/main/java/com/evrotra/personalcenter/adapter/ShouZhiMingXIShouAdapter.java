/*
 * Shows income records from a caller-owned list, one row per record inflated from
 * adapter_shouzhimingxishouru. The adapter is the click listener for every row view.
 * onCreateViewHolder registers it, onBindViewHolder stores the row position in the view tag, and
 * onClick reads the tag back and passes the view and position to the registered interface. Amounts
 * get a leading plus sign, and the complete time is shown as given.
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

public class ShouZhiMingXIShouAdapter extends RecyclerView.Adapter<ShouZhiMingXIShouAdapter.ShouZhiMingXIShouViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList;
    private ShouZhiMingXIShouInterface shouZhiMingXIShouInterface;

    public ShouZhiMingXIShouAdapter(Context context, ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public ShouZhiMingXIShouViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shouzhimingxishouru, parent, false);
        ShouZhiMingXIShouViewHolder shouZhiMingXIShouViewHolder = new ShouZhiMingXIShouViewHolder(view);
        // One listener instance serves all rows, so the tapped row is known only from the tag set
        // in onBindViewHolder.
        shouZhiMingXIShouViewHolder.itemView.setOnClickListener(this);
        return shouZhiMingXIShouViewHolder;
    }

    @Override
    public void onBindViewHolder(ShouZhiMingXIShouViewHolder holder, int position) {
        ShouZhiMingXIShouBean.RecordsBean recordsBean = arrayList.get(position);
        //类型
        holder.tv_type.setText("【" + recordsBean.getTradename() + "】");
        //来源
        holder.tv_laiyuan.setText(recordsBean.getNick());
        //金额
        holder.tv_jine_number.setText("+" + recordsBean.getAmount());
        //时间
        holder.tv_time.setText(recordsBean.getCompleteDateTime());

        // The tag is rewritten on every bind, so a recycled view reports the position of the item
        // it shows now, not the one it was created for.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Until an interface is registered, taps are ignored.
        if (shouZhiMingXIShouInterface != null) {
            shouZhiMingXIShouInterface.ShouZhiMingXIShouRu(v, (int) v.getTag());
        }
    }

    public class ShouZhiMingXIShouViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;
        private TextView tv_yue_number;

        public ShouZhiMingXIShouViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yue_number = itemView.findViewById(R.id.tv_yue_number);
        }
    }

    /**
     * Row clicks reach the caller only after this is called. It can be replaced, or cleared with
     * null, at any time.
     */
    public void setShouZhiMingXIShouInterface(ShouZhiMingXIShouInterface shouZhiMingXIShouInterface) {
        this.shouZhiMingXIShouInterface = shouZhiMingXIShouInterface;
    }

    public interface ShouZhiMingXIShouInterface {
        void ShouZhiMingXIShouRu(View view, int position);
    }
}
