/*
 * Plain RecyclerView adapter that lists category names from a caller-owned ArrayList, with one
 * shared click listener. Each bound row stores its position as the item view's tag, and onClick
 * reads that tag back. It then passes the view and position to the registered
 * XuanZheShangPingFenLei callback. The list is held by reference, so the caller must call a notify
 * method after changing it.
 */
package com.evrotra.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.home.bean.XuanZheShangPingFenLeiBean;

import java.util.ArrayList;

public class XuanZheShangPingFenLeiAdapter extends RecyclerView.Adapter<XuanZheShangPingFenLeiAdapter.XuanZheShangPingFenLeiViewHolder>implements View.OnClickListener{
    private XuanZheShangPingFenLei xuanZheShangPingFenLei;
    private Context context;
    private ArrayList<XuanZheShangPingFenLeiBean>arrayList;
    public void setXuanZheShangPingFenLei(XuanZheShangPingFenLei xuanZheShangPingFenLei) {
        this.xuanZheShangPingFenLei = xuanZheShangPingFenLei;
    }

    public XuanZheShangPingFenLeiAdapter(Context context, ArrayList<XuanZheShangPingFenLeiBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public XuanZheShangPingFenLeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xuanzhefenlei, parent, false);
        XuanZheShangPingFenLeiViewHolder viewHolders = new XuanZheShangPingFenLeiViewHolder(view);
        // The adapter itself is the listener for every row, so one handler serves them all and
        // depends on the tag set during binding.
        viewHolders.itemView.setOnClickListener(this);
        return viewHolders;
    }

    @Override
    public void onBindViewHolder(XuanZheShangPingFenLeiViewHolder viewHolder, int i) {
        XuanZheShangPingFenLeiBean xuanZheShangPingFenLeiBean = arrayList.get(i);
        viewHolder.tv_name.setText(xuanZheShangPingFenLeiBean.getName());
        // The tag is the position at bind time, and it stays right only while rows are rebound
        // after each insertion or removal.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before setXuanZheShangPingFenLei is called are dropped.
        if (xuanZheShangPingFenLei!=null)
        {
            xuanZheShangPingFenLei.XuanZheShangPingFenLei(v,(Integer) v.getTag());
        }
    }

    public class XuanZheShangPingFenLeiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public XuanZheShangPingFenLeiViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }


    /**
     * Row-tap callback; position is the list index read from the tapped row's tag.
     */
    public interface XuanZheShangPingFenLei {
        void XuanZheShangPingFenLei(View view, int position);
    }



}
