/*
 * Shows group members with avatar, nickname and role, and reports taps on each row's delete view
 * to an AddGuabLiYuanInterface. onCreateViewHolder hooks the adapter onto tv_shanchu once per
 * holder. onBindViewHolder fills the row and tags tv_shanchu with its position, and onClick
 * forwards that position. Avatars load through Glide with the options from
 * RequestOptionsUtils.geyYuanRequestOptions.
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
import com.evrotra.message.bean.AddGuabLiYuanBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class AddGuabLiYuanAdapter extends RecyclerView.Adapter<AddGuabLiYuanAdapter.AddGuabLiYuanViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<AddGuabLiYuanBean> arrayList;

    public AddGuabLiYuanAdapter(Context context, ArrayList<AddGuabLiYuanBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public AddGuabLiYuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_addguanliyuan, parent, false);
        AddGuabLiYuanViewHolder holder = new AddGuabLiYuanViewHolder(view);
        holder.tv_shanchu.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddGuabLiYuanViewHolder holder, int position) {
        AddGuabLiYuanBean addGuabLiYuanBean = arrayList.get(position);
        Glide.with(context).load(addGuabLiYuanBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        holder.tv_name.setText(addGuabLiYuanBean.getNick_name());
        // user_type is compared as a string. "2" labels the row 管理员 and "3" labels it 群主. Any
        // other value sets no text, so a reused row keeps the label it showed before. user_type
        // must not be null, because equals is called on it.
        if (addGuabLiYuanBean.getUser_type().equals("2")) {
            holder.tv_shegfen.setText("管理员");
        } else if (addGuabLiYuanBean.getUser_type().equals("3")) {
            holder.tv_shegfen.setText("群主");
        }


        // Only the delete view carries the position tag, so it is the only view whose taps reach
        // onClick, which casts the tag to Integer.
        holder.tv_shanchu.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class AddGuabLiYuanViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;//头像
        private TextView tv_name; //名字
        private TextView tv_shegfen; //管理员  群主
        private TextView tv_shanchu; //删除

        public AddGuabLiYuanViewHolder(View view) {
            super(view);
            image_touxiang = view.findViewById(R.id.image_touxiang);
            tv_name = view.findViewById(R.id.tv_name);
            tv_shegfen = view.findViewById(R.id.tv_shegfen);
            tv_shanchu = view.findViewById(R.id.tv_shanchu);

        }
    }

    @Override
    public void onClick(View v) {
        // With no callback registered, the tap does nothing.
        if (addGuabLiYuanInterface != null) {
            addGuabLiYuanInterface.AddGuabLiYuan(v, (Integer) v.getTag());
        }
    }

    private AddGuabLiYuanInterface addGuabLiYuanInterface;

    public void setAddGuabLiYuanInterface(AddGuabLiYuanInterface addGuabLiYuanInterface) {
        this.addGuabLiYuanInterface = addGuabLiYuanInterface;
    }

    public interface AddGuabLiYuanInterface {
        void AddGuabLiYuan(View v, int pos);
    }

}
