/*
 * Adapter for the version list. onCreateViewHolder attaches one shared click listener to each row.
 * onBindViewHolder writes the row's position into the row's tag. onClick reads that tag and passes
 * it to the interface set with setBanBeanGengXinInterface. The list is kept by reference, so a
 * caller that changes it must notify the adapter.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;

import java.util.ArrayList;

//版本更新
/**
 * One row per released version: its number and the start of its notes. A tap reports the row
 * through BanBeanGengXinInterface, which opens the details.
 */
public class BanBeanGengXinAdapter extends RecyclerView.Adapter<BanBeanGengXinAdapter.BanBeanGengXinViewHolder> implements View.OnClickListener {
    /**
     * Used only to inflate rows.
     */
    private Context context;
    private ArrayList<BanBeanGengXinBean> arrayList;
    /**
     * May be null, and then taps are ignored.
     */
    private BanBeanGengXinInterface banBeanGengXinInterface;

    public BanBeanGengXinAdapter(Context context, ArrayList<BanBeanGengXinBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public BanBeanGengXinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banbengengxin, parent, false);
        BanBeanGengXinViewHolder viewHolder = new BanBeanGengXinViewHolder(view);
        // The adapter itself listens, once per holder. The row identity comes from the tag set at
        // bind time.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BanBeanGengXinViewHolder holder, int position) {
        BanBeanGengXinBean bean = arrayList.get(position);
        // Same heading as the details screen.
        holder.tv_banbenhao.setText("鱼八九" + bean.getVersion_no() + "更新情况");
        holder.tv_context.setText(bean.getContent());
        // The tag is refreshed on every bind, so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (banBeanGengXinInterface != null) {
            // The tag holds the Integer position set at bind time, which the cast unboxes.
            banBeanGengXinInterface.BanBeanGengXin(v, (int) v.getTag());
        }
    }

    public class BanBeanGengXinViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_banbenhao;
        private TextView tv_context;

        public BanBeanGengXinViewHolder(View itemView) {
            super(itemView);
            tv_banbenhao = itemView.findViewById(R.id.tv_banbenhao);
            tv_context = itemView.findViewById(R.id.tv_context);
        }
    }

    public void setBanBeanGengXinInterface(BanBeanGengXinInterface banBeanGengXinInterface) {
        this.banBeanGengXinInterface = banBeanGengXinInterface;
    }

    public interface BanBeanGengXinInterface {
        void BanBeanGengXin(View v, int position);
    }
}
