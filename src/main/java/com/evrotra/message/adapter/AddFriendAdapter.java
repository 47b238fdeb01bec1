/*
 * Adapts a list of AddFriendBean rows into RecyclerView items inflated from adapter_addfriend, and
 * passes a tap on any row to a registered AddFriendInterface. The adapter is itself the click
 * listener. onCreateViewHolder attaches it once to each new row, onBindViewHolder stamps the row
 * with its position as a tag, and onClick reads that tag back and hands it on. Taps made before
 * setAddFriendInterface is called are ignored.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.message.bean.AddFriendBean;

import java.util.ArrayList;

public class AddFriendAdapter extends RecyclerView.Adapter<AddFriendAdapter.AddFriendViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<AddFriendBean> arrayList;

    public AddFriendAdapter(Context context, ArrayList<AddFriendBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public AddFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_addfriend, parent, false);
        AddFriendViewHolder holder = new AddFriendViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddFriendViewHolder holder, int position) {
        // Rows are recycled, so the position tag is refreshed on every bind. onClick casts the tag
        // to Integer, so it must be set before the row can be tapped.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class AddFriendViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView image_touxiang;

        public AddFriendViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            image_touxiang = view.findViewById(R.id.image_touxiang);
        }
    }


    @Override
    public void onClick(View view) {
        // With no callback registered, the tap is dropped.
        if (addFriendInterface != null) {
            addFriendInterface.AddFriend(view, (Integer) view.getTag());
        }
    }


    private AddFriendInterface addFriendInterface;

    public void setAddFriendInterface(AddFriendInterface addFriendInterface) {
        this.addFriendInterface = addFriendInterface;
    }

    public interface AddFriendInterface {
        void AddFriend(View view, int post);
    }


}
