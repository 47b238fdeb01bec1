/*
 * Lists groups for switching, drawing only a check mark per row from the public isxz field of each
 * bean. The whole row is the click target. Its tag holds the row index, which onClick passes to
 * YiJianHuanQunAdapterInterface. The caller flips isxz and notifies, and rebinding then shows the
 * new mark.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.message.bean.YiJianHuanQunBean;

import java.util.ArrayList;

//一键换群
/**
 * Rows of groups to switch, each with a check mark drawn from the bean's isxz flag. A tap reports
 * the row through YiJianHuanQunAdapterInterface; the screen flips the flag.
 */
public class YiJianHuanQunAdapter extends RecyclerView.Adapter<YiJianHuanQunAdapter.YiJianHuanQunViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list, kept by reference, so flags changed there show after a notify.
     */
    private ArrayList<YiJianHuanQunBean> arrayList;
    private YiJianHuanQunAdapterInterface yiJianHuanQunAdapterInterface;

    public YiJianHuanQunAdapter(Context context, ArrayList<YiJianHuanQunBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public YiJianHuanQunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yijianhuanqun, parent, false);
        YiJianHuanQunViewHolder holder = new YiJianHuanQunViewHolder(view);
        // The adapter itself is the single listener for every row, and it tells rows apart by tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull YiJianHuanQunViewHolder holder, int position) {
        YiJianHuanQunBean bean = arrayList.get(position);
        // The mark is set directly with setImageResource rather than Glide, and isxz is read as a
        // field with no getter.
        holder.checkbox.setImageResource(bean.isxz ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong);
        // onClick reads this back as the row index. It is rewritten on every bind so a recycled
        // row reports its new position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // If no listener has been set, taps do nothing.
        if (yiJianHuanQunAdapterInterface != null) {
            yiJianHuanQunAdapterInterface.YiJianHuanQun(v, (int) v.getTag());
        }
    }

    public class YiJianHuanQunViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the check mark is looked up, since it is the only view the bind changes.
         */
        private ImageView checkbox;

        public YiJianHuanQunViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    public void setYiJianHuanQunAdapterInterface(YiJianHuanQunAdapterInterface yiJianHuanQunAdapterInterface) {
        this.yiJianHuanQunAdapterInterface = yiJianHuanQunAdapterInterface;
    }

    public interface YiJianHuanQunAdapterInterface {
        /**
         * i is the index into the adapter's list for the tapped row.
         */
        void YiJianHuanQun(View view, int i);
    }
}
