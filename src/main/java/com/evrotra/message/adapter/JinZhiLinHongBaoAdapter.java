/*
 * Lists users, each row showing an avatar loaded by Glide with the shared round request options, a
 * nickname, a time string and a "解除" button. Only the button is a click target, not the row.
 * onCreateViewHolder registers this adapter on tv_jiechu, onBindViewHolder tags the button with
 * the row position, and onClick forwards the view and that position to the callback set via
 * setJinZhiLinHongBaoInterface. The list passed to the constructor is held by reference and read
 * on every bind and count.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.JinZhiLinHongBaoBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class JinZhiLinHongBaoAdapter extends RecyclerView.Adapter<JinZhiLinHongBaoAdapter.JinZhiLinHongBaoViewHolder> implements View.OnClickListener {
    public JinZhiLinHongBaoAdapter(Context context, ArrayList<JinZhiLinHongBaoBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    private Context context;
    private ArrayList<JinZhiLinHongBaoBean> arrayList;


    @NonNull
    @Override
    public JinZhiLinHongBaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jingzhilinghngbao, parent, false);
        JinZhiLinHongBaoViewHolder jinZhiLinHongBaoViewHolder = new JinZhiLinHongBaoViewHolder(view);
        // The listener is attached once per holder, not on each bind, so recycled holders keep it;
        // only the tag changes from row to row.
        jinZhiLinHongBaoViewHolder.tv_jiechu.setOnClickListener(this);
        return jinZhiLinHongBaoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JinZhiLinHongBaoViewHolder holder, int position) {
        JinZhiLinHongBaoBean jinZhiLinHongBaoBean = arrayList.get(position);
        Glide.with(context).load(jinZhiLinHongBaoBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        holder.tv_name.setText(jinZhiLinHongBaoBean.getNick_name());
        holder.tv_time.setText(jinZhiLinHongBaoBean.getTake_time());
        holder.tv_jiechu.setText("解除");
        // The tag carries the adapter position at bind time, so after the list changes, the
        // affected rows must be rebound before clicks report current indexes.
        holder.tv_jiechu.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class JinZhiLinHongBaoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_jiechu;

        public JinZhiLinHongBaoViewHolder(@NonNull View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_jiechu = itemView.findViewById(R.id.tv_jiechu);
        }
    }

    public interface JinZhiLinHongBaoInterface {
        void JinZhiLinHongBao(View view, int i);
    }

    private JinZhiLinHongBaoInterface jinZhiLinHongBaoInterface;

    public void setJinZhiLinHongBaoInterface(JinZhiLinHongBaoInterface jinZhiLinHongBaoInterface) {
        this.jinZhiLinHongBaoInterface = jinZhiLinHongBaoInterface;
    }

    @Override
    public void onClick(View v) {
        // Without a registered callback the click does nothing; the tag is unboxed from the
        // Integer that onBindViewHolder sets on every bound row.
        if (jinZhiLinHongBaoInterface != null) {
            jinZhiLinHongBaoInterface.JinZhiLinHongBao(v, (Integer) v.getTag());
        }
    }
}
