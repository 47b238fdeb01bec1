/*
 * Lists users with an avatar, a nickname, a time label derived from getMute_time and a "解除"
 * button. The time label comes from parsing the bean's mute_time string through DateTimeUtil and
 * comparing it with the current clock. Only tv_jiechu is clickable. It is wired once in
 * onCreateViewHolder, tagged with the row position in onBindViewHolder, and onClick forwards that
 * position to the callback set by setJingZhiFaYanInterface.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.JingZhiFaYanBean;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.RequestOptionsUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class JingZhiFaYanAdapter extends RecyclerView.Adapter<JingZhiFaYanAdapter.JingZhiFaYanViewHolder> implements View.OnClickListener {
    public JingZhiFaYanAdapter(Context context, ArrayList<JingZhiFaYanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    private Context context;
    private ArrayList<JingZhiFaYanBean> arrayList;

    @NonNull
    @Override
    public JingZhiFaYanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jingzhifayan, parent, false);
        JingZhiFaYanViewHolder jingZhiFaYanViewHolder = new JingZhiFaYanViewHolder(view);
        jingZhiFaYanViewHolder.tv_jiechu.setOnClickListener(this);
        return jingZhiFaYanViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull JingZhiFaYanViewHolder holder, int position) {
        JingZhiFaYanBean jingZhiFaYanBean = arrayList.get(position);
        Glide.with(context).load(jingZhiFaYanBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);

        // TextUtils.isEmpty treats null and "" alike, so either one shows "无".
        if (!TextUtils.isEmpty(jingZhiFaYanBean.getNick_name())) {
            holder.tv_name.setText(jingZhiFaYanBean.getNick_name());
        } else {
            holder.tv_name.setText("无");
        }
        //获取当前时间
        long nowTime = System.currentTimeMillis();
        try {
            //网络获取的时间
            long haoMiao = 12 * 60 * 60 * 1000;
            // The parsed value is compared directly against System.currentTimeMillis. A
            // ParseException here skips both label branches.
            long mute_time = DateTimeUtil.stringParserLong(jingZhiFaYanBean.getMute_time());
            //如果时间大于12个小时
            if (mute_time - nowTime > haoMiao) {
                // Any expiry more than 12 hours ahead shows "永久禁言" instead of a date. For example,
                // an expiry 13 hours away gives 46,800,000 > 43,200,000 and lands here, while one
                // 2 hours away shows "禁言到: " followed by the raw mute_time string.
                holder.tv_time.setText("永久禁言");
            } else {
               holder.tv_time.setText("禁言到: "+jingZhiFaYanBean.getMute_time());
            }
        } catch (ParseException e) {
            // On a parse failure only the stack trace is printed, and tv_time keeps whatever text
            // the holder showed last.
            e.printStackTrace();
        }
        holder.tv_jiechu.setText("解除");
        holder.tv_jiechu.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class JingZhiFaYanViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_jiechu;

        public JingZhiFaYanViewHolder(@NonNull View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_jiechu = itemView.findViewById(R.id.tv_jiechu);
        }
    }

    public interface JingZhiFaYanInterface {
        void JingZhiFaYan(View view, int i);
    }

    private JingZhiFaYanInterface jingZhiFaYanInterface;

    public void setJingZhiFaYanInterface(JingZhiFaYanInterface jingZhiFaYanInterface) {
        this.jingZhiFaYanInterface = jingZhiFaYanInterface;
    }

    @Override
    public void onClick(View v) {
        if (jingZhiFaYanInterface != null) {
            jingZhiFaYanInterface.JingZhiFaYan(v, (Integer) v.getTag());
        }

    }
}
