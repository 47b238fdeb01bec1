/*
 * Lists friend requests, each with an avatar, a display name, the account and a status label. The
 * label depends on the request status and also on which side of the request the logged-in user is
 * on, found by comparing with AppContent.userBean. That object must be set before any row binds.
 * Row clicks pass the row's position to the NewFriendInterface given through
 * setNewFriendInterface.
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
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.maillist.bean.NewFriendBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.NewFriendViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<NewFriendBean> arrayList;
    private NewFriendInterface newFriendInterface;

    public NewFriendAdapter(Context context, ArrayList<NewFriendBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public NewFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_newfriend, parent, false);
        NewFriendViewHolder viewHolder = new NewFriendViewHolder(view);
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewFriendViewHolder holder, int position) {
        NewFriendBean bean = arrayList.get(position);
        Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_xinpengyou);
        // The name falls back from nick to account to mobile. When all three are empty, a fixed
        // placeholder text is shown.
        if (TextUtils.isEmpty(bean.getNick())) {
            if (TextUtils.isEmpty(bean.getAccount())) {
                if (TextUtils.isEmpty(bean.getMobile())) {
                    holder.tv_name.setText("无");
                } else {
                    holder.tv_name.setText(bean.getMobile());
                }
            } else {
                holder.tv_name.setText(bean.getAccount());
            }
        } else {
            holder.tv_name.setText(bean.getNick());
        }
        //0 新朋友 1同意  2已拒绝
        holder.tv_shifoutongyi.setVisibility(View.VISIBLE);
        holder.tv_shifoutongyi.setTextColor(context.getResources().getColor(R.color.text_title));
        // When the uids match, the request carries the logged-in user's uid, so the labels are the
        // sender's view. Otherwise they are the receiver's view, where status 0 shows in red.
        // Adding "" turns the bean's uid into text, so the comparison is done on strings.
        if (AppContent.userBean.getUid().equals(bean.getUid() + "")) {
            if (bean.getStatus() == 0) {
                holder.tv_shifoutongyi.setText("已申请");
            } else if (bean.getStatus() == 1) {
                holder.tv_shifoutongyi.setText("已同意");
            } else if (bean.getStatus() == 2) {
                holder.tv_shifoutongyi.setText("被拒绝");
            } else {
                // An unknown status hides the label but keeps its space, so the row's layout does
                // not shift.
                holder.tv_shifoutongyi.setVisibility(View.INVISIBLE);
            }
        } else {
            if (bean.getStatus() == 0) {
                holder.tv_shifoutongyi.setText("新朋友");
                holder.tv_shifoutongyi.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else if (bean.getStatus() == 1) {
                holder.tv_shifoutongyi.setText("已同意");
            } else if (bean.getStatus() == 2) {
                holder.tv_shifoutongyi.setText("已拒绝");
            } else {
                holder.tv_shifoutongyi.setVisibility(View.INVISIBLE);
            }
        }
        // The account is shown after a fixed prefix, whichever field supplied the name above.
        holder.tv_context.setText("小鱼号：" + bean.getAccount());
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (newFriendInterface != null) {
            // Casts back the position that onBindViewHolder stored as the row's tag.
            newFriendInterface.NewFriend(v, (int) v.getTag());
        }
    }

    public class NewFriendViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_xinpengyou;
        private TextView tv_name, tv_context, tv_shifoutongyi;

        public NewFriendViewHolder(View itemView) {
            super(itemView);
            image_xinpengyou = itemView.findViewById(R.id.image_xinpengyou);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_context = itemView.findViewById(R.id.tv_context);
            tv_shifoutongyi = itemView.findViewById(R.id.tv_shifoutongyi);
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface NewFriendInterface {
        void NewFriend(View v, int position);
    }

    public void setNewFriendInterface(NewFriendInterface newFriendInterface) {
        this.newFriendInterface = newFriendInterface;
    }
}
