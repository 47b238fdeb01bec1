/*
 * Lists the user's group chats. Each row shows the group avatar, the group name, or the group code
 * when the name is empty, the creation time and the member count. Rows are tagged with their
 * position so that the one click listener, the adapter itself, can report the clicked position to
 * the WoDeQunLiaoInterface set through setWoDeQunLiaoInterface.
 */
package com.evrotra.maillist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class WoDeQunLiaoAdapter extends RecyclerView.Adapter<WoDeQunLiaoAdapter.WoDeQunLiaoViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<WoDeQunLiaoBean> arrayList;
    private WoDeQunLiaoInterface woDeQunLiaoInterface;

    public WoDeQunLiaoAdapter(Context context, ArrayList<WoDeQunLiaoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public WoDeQunLiaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_wodequanliao, parent, false);
        WoDeQunLiaoViewHolder viewHolder = new WoDeQunLiaoViewHolder(view);
        // Every row shares this adapter as its listener, and onClick tells rows apart by their
        // tag.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WoDeQunLiaoViewHolder holder, int position) {
        WoDeQunLiaoBean bean = arrayList.get(position);
        Glide.with(context).load(bean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        // TextUtils.isEmpty treats null and empty the same, so the group code is shown in both
        // cases.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_name.setText(bean.getName());
        } else {
            holder.tv_name.setText(bean.getGroup_code());
        }
        holder.tv_time.setText(bean.getCreate_time());
        // Joining the count to a fixed prefix makes it a string, so setText shows it as text and
        // does not treat it as a resource id.
        holder.tv_qunchengyuan_number.setText("群员：" + bean.getMember_num());
        // onClick casts this tag back to int to get the clicked position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // With no callback set, clicks are ignored.
        if (woDeQunLiaoInterface != null) {
            woDeQunLiaoInterface.WoDeQunLiao(v, (int) v.getTag());
        }
    }

    public class WoDeQunLiaoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name, tv_qunchengyuan_number, tv_time;

        public WoDeQunLiaoViewHolder(View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_qunchengyuan_number = itemView.findViewById(R.id.tv_qunchengyuan_number);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface WoDeQunLiaoInterface {
        void WoDeQunLiao(View v, int position);
    }

    public void setWoDeQunLiaoInterface(WoDeQunLiaoInterface woDeQunLiaoInterface) {
        this.woDeQunLiaoInterface = woDeQunLiaoInterface;
    }
}
