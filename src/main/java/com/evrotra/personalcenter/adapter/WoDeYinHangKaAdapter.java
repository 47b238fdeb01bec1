/*
 * Lists the user's bound bank cards in a RecyclerView, each shown as a masked number followed by
 * the bean's bank_no. The adapter itself is the one click listener for every row's unbind button.
 * onBindViewHolder tags that button with its row position, and onClick reads the tag back and
 * passes it to the WoDeYinHangKaInterface the caller set. Until an interface is registered, a tap
 * does nothing.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;

import java.util.ArrayList;

//我的银行卡
/**
 * Bound bank cards, shown masked with their last digits. The unbind button reports the row through
 * WoDeYinHangKaInterface, which asks for confirmation.
 */
public class WoDeYinHangKaAdapter extends RecyclerView.Adapter<WoDeYinHangKaAdapter.WoDeYinHangKaViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list is held as given, not copied, so rows change only after the caller edits
     * this same list and notifies the adapter.
     */
    private ArrayList<WoDeYinHangKaBean> arrayList;
    private WoDeYinHangKaInterface woDeYinHangKaInterface;

    public WoDeYinHangKaAdapter(Context context, ArrayList<WoDeYinHangKaBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public WoDeYinHangKaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wodeyinhangka, parent, false);
        WoDeYinHangKaViewHolder holder = new WoDeYinHangKaViewHolder(view);
        // Attached once per created holder rather than on every bind, since the listener never
        // changes; which row was tapped comes from the tag set in onBindViewHolder.
        holder.tv_jiebang.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(WoDeYinHangKaViewHolder holder, int position) {
        WoDeYinHangKaBean bean = arrayList.get(position);
        // For a bank_no of 1234 the row reads "**** **** **** 1234".
        holder.tv_bank_number.setText("**** **** **** " + bean.getBank_no());
        holder.tv_jiebang.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (woDeYinHangKaInterface != null) {
            woDeYinHangKaInterface.WoDeYinHangKa(v, (int) v.getTag());
        }
    }

    public class WoDeYinHangKaViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bank_number;
        private TextView tv_jiebang;

        public WoDeYinHangKaViewHolder(View itemView) {
            super(itemView);
            tv_bank_number = itemView.findViewById(R.id.tv_bank_number);
            tv_jiebang = itemView.findViewById(R.id.tv_jiebang);
        }
    }

    public void setWoDeYinHangKaInterface(WoDeYinHangKaInterface woDeYinHangKaInterface) {
        this.woDeYinHangKaInterface = woDeYinHangKaInterface;
    }

    public interface WoDeYinHangKaInterface {
        void WoDeYinHangKa(View view, int position);
    }
}
