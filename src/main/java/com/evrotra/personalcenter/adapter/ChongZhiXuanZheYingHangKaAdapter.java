/*
 * Adapter for choosing a card. Each row shows the bank name with the card number after "(**". An
 * image shows the bean's idxz flag as a selected or unselected mark. Taps go through one shared
 * listener that reads the row position from the tag. Changing the selection means updating idxz in
 * the shared list and notifying the adapter; this adapter never changes idxz itself.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;

import java.util.ArrayList;

//选择银行卡
/**
 * Bank cards to pick from, each as "bank (**last digits)" with a check mark on the chosen one
 * (the bean's idxz). A tap reports the row through ChongZhiXuanZheYingHangKaInterface.
 */
public class ChongZhiXuanZheYingHangKaAdapter extends RecyclerView.Adapter<ChongZhiXuanZheYingHangKaAdapter.ChongZhiXuanZheYingHangKaViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<ChongZhiXuanZheYingHangKaBean> arrayList;
    /**
     * Null until set. While null, taps are ignored.
     */
    private ChongZhiXuanZheYingHangKaInterface chongZhiXuanZheYingHangKaInterface;

    public ChongZhiXuanZheYingHangKaAdapter(Context context, ArrayList<ChongZhiXuanZheYingHangKaBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChongZhiXuanZheYingHangKaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chongzhixuanzheyinghangka, parent, false);
        ChongZhiXuanZheYingHangKaViewHolder viewHolder = new ChongZhiXuanZheYingHangKaViewHolder(view);
        // One listener, the adapter itself, serves every row. It relies on the tag from
        // onBindViewHolder to know which row was tapped.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChongZhiXuanZheYingHangKaViewHolder holder, int position) {
        ChongZhiXuanZheYingHangKaBean bean = arrayList.get(position);
        // The number is shown exactly as the bean holds it. Example: name "X" and number "1234"
        // give "X(**1234)".
        holder.tv_yinhang.setText(bean.getBank_name() + "(**" + bean.getBank_no() + ")");
        // idxz true shows the selected image and false the unselected one. Rebinding a row after
        // idxz changes updates the mark.
        holder.checkbox.setImageResource(bean.idxz ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong);
        // Set on every bind, so recycled rows report their current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (chongZhiXuanZheYingHangKaInterface != null) {
            // The tag holds the Integer position, which is unboxed here.
            chongZhiXuanZheYingHangKaInterface.ChongZhiXuanZheYingHangKa(v, (int) v.getTag());
        }
    }

    public class ChongZhiXuanZheYingHangKaViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_yinhang;
        private ImageView checkbox;

        public ChongZhiXuanZheYingHangKaViewHolder(View itemView) {
            super(itemView);
            tv_yinhang = itemView.findViewById(R.id.tv_yinhang);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    public void setChongZhiXuanZheYingHangKaInterface(ChongZhiXuanZheYingHangKaInterface chongZhiXuanZheYingHangKaInterface) {
        this.chongZhiXuanZheYingHangKaInterface = chongZhiXuanZheYingHangKaInterface;
    }

    public interface ChongZhiXuanZheYingHangKaInterface {
        void ChongZhiXuanZheYingHangKa(View view, int position);
    }
}
