/*
 * Binds a list whose last entries are placeholders. onBindViewHolder counts the action tiles from
 * the current user's user_type in groupBean. Every position from the list size minus that count
 * onward is drawn as a text tile; the rest show avatar and nickname. Each bind stores the position
 * as the row's tag, and the one click listener shared by all rows reads that tag and reports it.
 * The list is the caller's own instance rather than a copy, so the caller's changes show once it
 * notifies the adapter.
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
import com.evrotra.message.bean.GroupBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//群资料 群成员宫格
/**
 * Member grid of the group info screen. The screen appends blank beans after the members: one
 * (invite) for user_type "1", two (invite, then remove) for every other type; those cells show a
 * "+" or "-" tile instead of an avatar. A tap reports the cell position through
 * QunZiLiaoInterface.
 */
public class QunZiLiaoAdapter extends RecyclerView.Adapter<QunZiLiaoAdapter.QunZiLiaoViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<GroupBean.ListBean> arrayList;
    private GroupBean groupBean;
    private QunZiLiaoInterface qunZiLiaoInterface;

    public QunZiLiaoAdapter(Context context, ArrayList<GroupBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * The current user's role in this group decides how many trailing cells are action tiles.
     */
    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    @NonNull
    @Override
    public QunZiLiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qunziliao, parent, false);
        QunZiLiaoViewHolder holder = new QunZiLiaoViewHolder(view);
        // The adapter itself listens to every row, and a row is identified by its tag rather than
        // by its holder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull QunZiLiaoViewHolder holder, int position) {
        // Number of action tiles at the end: 1 for an ordinary member, 2 for admin and owner.
        int caozuo = 0;
        // Until setGroupBean is called, or while its user is null, caozuo stays 0 and every entry,
        // blank ones included, is bound as a member.
        if (groupBean != null && groupBean.getUser() != null) {
            caozuo = "1".equals(groupBean.getUser().getUser_type()) ? 1 : 2;
        }
        // Example: with 5 entries and user_type "2", first is 3, so position 3 shows "+" and
        // position 4 shows "-". With user_type "1", only position 4 is a tile, showing "+".
        int first = arrayList.size() - caozuo;
        if (position >= first) {
            holder.header.setVisibility(View.GONE);
            holder.tv_caozuo.setVisibility(View.VISIBLE);
            // With two tiles the first invites and the last removes; a single tile invites.
            if (caozuo == 2 && position == arrayList.size() - 1) {
                holder.tv_caozuo.setText("-");
            } else {
                holder.tv_caozuo.setText("+");
            }
            // Cleared so a recycled member cell does not keep its old nickname.
            holder.tv_name.setText("");
        } else {
            GroupBean.ListBean listBean = arrayList.get(position);
            holder.tv_caozuo.setVisibility(View.GONE);
            holder.header.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(listBean.getHead())
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.header))
                    .into(holder.header);
            holder.tv_name.setText(listBean.getNick_name());
        }
        // Set again on every bind, so a recycled holder reports its current position to onClick.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setQunZiLiaoInterface is called.
        if (qunZiLiaoInterface != null) {
            qunZiLiaoInterface.QunZiLiao(v, (int) v.getTag());
        }
    }

    public class QunZiLiaoViewHolder extends RecyclerView.ViewHolder {
        private ImageView header;
        private TextView tv_caozuo, tv_name;

        public QunZiLiaoViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            tv_caozuo = itemView.findViewById(R.id.tv_caozuo);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setQunZiLiaoInterface(QunZiLiaoInterface qunZiLiaoInterface) {
        this.qunZiLiaoInterface = qunZiLiaoInterface;
    }

    public interface QunZiLiaoInterface {
        void QunZiLiao(View view, int position);
    }
}
