/*
 * Lists unclaimed red packets. Each row shows the sender's avatar and nick, the total amount
 * prefixed with ￥, and a debit time, plus a claim area rl_lingqu that reports taps to a
 * ChangShiJianWeiLingQuHongBaoInterface. onCreateViewHolder registers the adapter as the listener
 * of rl_lingqu once per holder. onBindViewHolder fills the row and tags rl_lingqu with its
 * position, and onClick reads the tag and forwards it. The constructor stores the list it is given
 * and its size is the item count, so changes made to that list show once the adapter is notified.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.ChangShiJianWeiLingQuHongBaoBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class ChangShiJianWeiLingQuHongBaoAdapter extends RecyclerView.Adapter<ChangShiJianWeiLingQuHongBaoAdapter.ChangShiJianWeiLingQuHongBaoViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<ChangShiJianWeiLingQuHongBaoBean> arrayList;

    public ChangShiJianWeiLingQuHongBaoAdapter(Context context, ArrayList<ChangShiJianWeiLingQuHongBaoBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ChangShiJianWeiLingQuHongBaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_changshijianweilingquhongbao, parent, false);
        ChangShiJianWeiLingQuHongBaoViewHolder holder = new ChangShiJianWeiLingQuHongBaoViewHolder(view);
        holder.rl_lingqu.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChangShiJianWeiLingQuHongBaoViewHolder holder, int position) {
        ChangShiJianWeiLingQuHongBaoBean changShiJianWeiLingQuHongBaoBean = arrayList.get(position);
        Glide.with(context).load(changShiJianWeiLingQuHongBaoBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image);
        // The amount is concatenated as getRed_total_price returns it, with no rounding. For
        // example, if it returns 8.5 the row shows ￥8.5.
        holder.tv_money.setText("￥" + changShiJianWeiLingQuHongBaoBean.getRed_total_price());
        // The tag is the bound position, so it must be reset on every bind because rows are
        // recycled. onClick casts it back to Integer.
        holder.rl_lingqu.setTag(position);
        holder.tv_time.setText(changShiJianWeiLingQuHongBaoBean.getDebitDateTime());
        holder.tv_mingzi.setText(changShiJianWeiLingQuHongBaoBean.getNick());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Without a registered callback, the tap does nothing.
        if (changShiJianWeiLingQuHongBaoInterface != null) {
            changShiJianWeiLingQuHongBaoInterface.ChangShiJianWeiLingQuHongBao(v, (Integer) v.getTag());
        }
    }


    private ChangShiJianWeiLingQuHongBaoInterface changShiJianWeiLingQuHongBaoInterface;

    public void setChangShiJianWeiLingQuHongBaoInterface(ChangShiJianWeiLingQuHongBaoInterface changShiJianWeiLingQuHongBaoInterface) {
        this.changShiJianWeiLingQuHongBaoInterface = changShiJianWeiLingQuHongBaoInterface;
    }

    public interface ChangShiJianWeiLingQuHongBaoInterface {
        void ChangShiJianWeiLingQuHongBao(View v, int post);
    }


    /**
     * Holds the row's views, each looked up once by id, so binding does not search the layout
     * again.
     */
    public class ChangShiJianWeiLingQuHongBaoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money; //金额
        private RelativeLayout rl_lingqu; //领取
        private ImageView image;
        private TextView tv_mingzi;
        private TextView tv_time;

        public ChangShiJianWeiLingQuHongBaoViewHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
            rl_lingqu = itemView.findViewById(R.id.rl_lingqu);
            image = itemView.findViewById(R.id.image);
            tv_mingzi = itemView.findViewById(R.id.tv_mingzi);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
