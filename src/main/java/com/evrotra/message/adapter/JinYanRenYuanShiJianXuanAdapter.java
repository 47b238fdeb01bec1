/*
 * Renders a list of selectable time options, each row showing a time string and a round check
 * image chosen from the bean's selection flag. Each view holder is created once and the whole row
 * is wired to this adapter as its click listener. Binding stores the row's position in the row's
 * tag, and onClick reads that tag back and forwards the view and position to the callback set
 * through setJinYanRenYuanShiJianXuanInterface. The adapter keeps the caller's list by reference,
 * so changes to it need a notify call before they show.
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
import com.evrotra.message.bean.JinYanRenYuanShiJianXuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class JinYanRenYuanShiJianXuanAdapter extends RecyclerView.Adapter<JinYanRenYuanShiJianXuanAdapter.JinYanRenYuanShiJianXuanViewHolder> implements View.OnClickListener {
    private ArrayList<JinYanRenYuanShiJianXuanBean> arrayList;
    private Context context;

    public JinYanRenYuanShiJianXuanAdapter(Context context, ArrayList<JinYanRenYuanShiJianXuanBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @Override
    public JinYanRenYuanShiJianXuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jinyanrenyuanshijianxuanze, parent, false);
        JinYanRenYuanShiJianXuanViewHolder viewHolder = new JinYanRenYuanShiJianXuanViewHolder(view);
        // One listener serves every row, so rows are told apart only by the position tag set in
        // onBindViewHolder.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JinYanRenYuanShiJianXuanViewHolder holder, int position) {

        // The check image is reloaded on every bind from isIsxz, so a recycled holder never keeps
        // the previous row's state; to toggle a selection, change the bean and rebind that
        // position.
        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean = arrayList.get(position);
        //选中
        if (jinYanRenYuanShiJianXuanBean.isIsxz()) {
            //设置img为选中
            Glide.with(context).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.checkbox);
        } else {
            //Img为未选中
            Glide.with(context).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.checkbox);
        }

        holder.tv_time.setText(jinYanRenYuanShiJianXuanBean.getStringtime());
        // Boxed Integer tag that onClick reads back; it holds the position as of the last bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public void onClick(View v) {
        // Clicks made before a callback is set are dropped.
        if (jinYanRenYuanShiJianXuanInterface != null) {
            jinYanRenYuanShiJianXuanInterface.JinYanRenYuanShiJianXuan(v, (Integer) v.getTag());
        }
    }

    public interface JinYanRenYuanShiJianXuanInterface {
        void JinYanRenYuanShiJianXuan(View view, int i);
    }

    private JinYanRenYuanShiJianXuanInterface jinYanRenYuanShiJianXuanInterface;


    public void setJinYanRenYuanShiJianXuanInterface(JinYanRenYuanShiJianXuanInterface jinYanRenYuanShiJianXuanInterface) {
        this.jinYanRenYuanShiJianXuanInterface = jinYanRenYuanShiJianXuanInterface;
    }

    public class JinYanRenYuanShiJianXuanViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkbox;
        private TextView tv_time;

        public JinYanRenYuanShiJianXuanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

}
