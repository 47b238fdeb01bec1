/*
 * Feeds a caller-owned list of ShouZhiMingXIShouBean objects to a RecyclerView, one row per
 * element inflated from adapter_shouzhimingxitixian. Unlike the income and spending adapters, it
 * holds whole beans rather than their RecordsBean entries. Its view holder looks up five text
 * views by id once per created row, and the adapter registers itself as the click listener of each
 * row view.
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

public class ShouZhiMingXiTiXianAdapter extends RecyclerView.Adapter<ShouZhiMingXiTiXianAdapter.ShouZhiMingXiTiXianViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Elements are whole beans, not RecordsBean entries. getItemCount calls size() on this list,
     * so the list must not be null.
     */
    private ArrayList<ShouZhiMingXIShouBean> arrayList;
    private ShouZhiMingXiTiXianInterface shouZhiMingXiTiXianInterface;


    public ShouZhiMingXiTiXianAdapter(Context context, ArrayList<ShouZhiMingXIShouBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ShouZhiMingXiTiXianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shouzhimingxitixian, parent, false);
        ShouZhiMingXiTiXianViewHolder viewHolder = new ShouZhiMingXiTiXianViewHolder(view);
        // The adapter itself receives every row's clicks, as in the other list adapters here.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShouZhiMingXiTiXianViewHolder holder, int position) {
        ShouZhiMingXIShouBean shouZhiMingXIShouBean = arrayList.get(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {

    }

    public class ShouZhiMingXiTiXianViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_laiyuan;
        private TextView tv_jine_number;
        private TextView tv_time;
        private TextView tv_yue_number;

        /**
         * findViewById runs once per created holder, not once per bind, so rebinding a recycled
         * row needs no lookups. An id that is missing from the layout leaves its field null.
         */
        public ShouZhiMingXiTiXianViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_jine_number = itemView.findViewById(R.id.tv_jine_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yue_number = itemView.findViewById(R.id.tv_yue_number);
        }
    }

    public void setShouZhiMingXIShouInterface(ShouZhiMingXiTiXianInterface shouZhiMingXiTiXianInterface) {
        this.shouZhiMingXiTiXianInterface = shouZhiMingXiTiXianInterface;
    }

    public interface ShouZhiMingXiTiXianInterface {
        void ShouZhiMingXiTiXian(View view, int position);
    }
}
