/*
 * Shows main categories in a RecyclerView, each row a Glide-loaded image with a name, and reports
 * taps to one registered ZhuFenLei listener. onCreateViewHolder makes the adapter itself the click
 * listener of every row view. onBindViewHolder writes the row's position into the view tag, and
 * onClick reads that tag back and passes it with the view to the listener. The list given to the
 * constructor is kept by reference and read on every bind and count, so whoever changes it must
 * notify the adapter.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.home.bean.ZhuFenLeiBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//主分类
public class ZhuFenLeiAdapter extends RecyclerView.Adapter<ZhuFenLeiAdapter.ZhuFenLeiViewHolder> implements View.OnClickListener {
    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<ZhuFenLeiBean> arrayList;
    private Context context;

    public ZhuFenLeiAdapter(Context context, ArrayList<ZhuFenLeiBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ZhuFenLeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_zhufenlei, parent, false);
        ZhuFenLeiViewHolder zhuFenLeiViewHolder = new ZhuFenLeiViewHolder(view);
        // One shared listener for all rows, so rows are told apart only by the tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return zhuFenLeiViewHolder;
    }





    @Override
    public void onBindViewHolder(ZhuFenLeiViewHolder holder, int position) {


        ZhuFenLeiBean zhuFenLeiBean = arrayList.get(position);
        // Request options are built for each row from the target ImageView through
        // RequestOptionsUtils.
        Glide.with(context).load(zhuFenLeiBean.getImg()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
        holder.tv_name.setText(zhuFenLeiBean.getName());

        // Stored as an Integer so onClick can cast it back to int; every bind overwrites it, so a
        // recycled view reports the row it currently shows.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (zhuFenLei != null) {
            zhuFenLei.ZhuFenLei(v, (int) v.getTag());
        }
    }

    /**
     * Single callback slot: setZhuFenLei replaces any earlier listener, and setting null turns tap
     * reporting off.
     */
    private ZhuFenLeiAdapter.ZhuFenLei zhuFenLei;

    public void setZhuFenLei(ZhuFenLeiAdapter.ZhuFenLei zhuFenLei) {
        this.zhuFenLei = zhuFenLei;
    }

    public interface ZhuFenLei {
        void ZhuFenLei(View view, int pos);
    }

    public class ZhuFenLeiViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView tv_name, tv_shuoming;
        private LinearLayout title;

        public ZhuFenLeiViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_shuoming = itemView.findViewById(R.id.tv_shuoming);
            title = itemView.findViewById(R.id.title);

        }
    }
}
