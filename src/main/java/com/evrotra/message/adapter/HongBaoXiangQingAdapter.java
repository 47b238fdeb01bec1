/*
 * Lists who grabbed a red packet, each row showing avatar, nick, grab time and amount in 元. The
 * adapter only displays rows and has no click handling. onBindViewHolder takes one ListBean per
 * position from the list passed in. Because addtime may hold seconds or milliseconds, it is
 * brought to milliseconds before Commons.stampToDate formats it.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.HongBaoXiangQingBean;
import com.evrotra.utils.Commons;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class HongBaoXiangQingAdapter extends RecyclerView.Adapter<HongBaoXiangQingAdapter.HongBaoXiangQingViewHolder>{
    private Context context;
    private ArrayList<HongBaoXiangQingBean.ListBean> arrayList;

    public HongBaoXiangQingAdapter(Context context, ArrayList<HongBaoXiangQingBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public HongBaoXiangQingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hongbaoxiangqing, parent, false);
        return new HongBaoXiangQingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HongBaoXiangQingViewHolder holder, int position) {
        HongBaoXiangQingBean.ListBean listBean =  arrayList.get(position);
        Glide.with(context).load(listBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
        holder.tv_name.setText(listBean.getNick());

        // A time stamp with at least three digits fewer than the current millis is in seconds
        String currentTime = String.valueOf(System.currentTimeMillis());
        String addTime = String.valueOf(listBean.getAddtime());
        // The current millis has 13 digits. A 10-digit addtime gives a difference of 3, so it is
        // multiplied by 1000. A 13-digit addtime gives a difference of 0 and is passed unchanged.
        // Either value is turned into a string before stampToDate.
        if (currentTime.length() - addTime.length() >= 3) {
            holder.tv_time.setText(Commons.stampToDate("" + listBean.getAddtime() * 1000L));
        } else {

            holder.tv_time.setText(Commons.stampToDate("" + listBean.getAddtime()));
        }

        // The price is shown as returned, with 元 appended and no formatting.
        holder.tv_money.setText(listBean.getPrice()+"元");


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class HongBaoXiangQingViewHolder extends  RecyclerView.ViewHolder{

        private ImageView image_touxiang; //头像
        private TextView tv_name;  //名字
        private TextView tv_time; //时间
        private TextView tv_money; //抢的钱

        public HongBaoXiangQingViewHolder(View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
