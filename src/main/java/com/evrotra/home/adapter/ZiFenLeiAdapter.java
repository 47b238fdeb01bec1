/*
 * Lists sub-categories as rows of a name and a Glide-loaded image and forwards taps to one
 * ZiFenLei listener. onCreateViewHolder registers the adapter as the click listener of each new
 * row view, and onBindViewHolder stores the row position as that view's tag. onClick then passes
 * the view and the tag, cast back to int, to the listener if one is set. The constructor's list is
 * held by reference and read on every bind.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.home.bean.ZiFenLeiBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//子分类
public class ZiFenLeiAdapter extends RecyclerView.Adapter<ZiFenLeiAdapter.ZiFenLeiViewHolder> implements View.OnClickListener {

    /**
     * Same list object the caller passed in; changes to it show only after the caller notifies the
     * adapter.
     */
    private ArrayList<ZiFenLeiBean> arrayList;
    private Context context;

    public ZiFenLeiAdapter(Context context, ArrayList<ZiFenLeiBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ZiFenLeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_zifenlei, parent, false);
        ZiFenLeiViewHolder ziFenLeiViewHolder = new ZiFenLeiViewHolder(view);
        // Every row shares this one listener; the position comes from the view tag rather than
        // from the holder.
        view.setOnClickListener(this);
        return ziFenLeiViewHolder;
    }

    @Override
    public void onBindViewHolder(ZiFenLeiViewHolder holder, int position) {

        ZiFenLeiBean ziFenLeiBean = arrayList.get(position);
        holder.tv_name.setText(ziFenLeiBean.getName());
        // Image options are built per row from holder.image through RequestOptionsUtils.
        Glide.with(context).load(ziFenLeiBean.getImg()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
        // onClick casts this tag back to int; rebinding a recycled view overwrites it, so a tap
        // reports the row the view shows now.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered the tap is ignored.
        if (ziFenLei != null) {
            ziFenLei.ZiFenLei(v, (int) v.getTag());
        }

    }


    public class ZiFenLeiViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView image;

        public ZiFenLeiViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.image);


        }
    }

    /**
     * Set through setZiFenLei; a later call replaces it, and null turns tap reporting off.
     */
    private ZiFenLeiAdapter.ZiFenLei ziFenLei;

    public void setZiFenLei(ZiFenLeiAdapter.ZiFenLei ziFenLei) {
        this.ziFenLei = ziFenLei;
    }

    public interface ZiFenLei {
        void ZiFenLei(View view, int pos);
    }

}
