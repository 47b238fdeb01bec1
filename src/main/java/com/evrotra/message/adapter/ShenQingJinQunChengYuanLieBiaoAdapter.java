/*
 * Lists join requests in a plain RecyclerView. onBindViewHolder draws each bean and picks between
 * the agree and refuse buttons and a status text by audit_status. It also stores the row index on
 * both buttons. Both buttons share the adapter as click listener, and onClick reads the index back
 * and calls tongyi or jujue on the listener set through setShenQingJinQunChengYuanLieBiao. If no
 * listener is set, taps are ignored.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.ShenQingJinQunChengYuanLieBiaoBean;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//申请进群成员列表
/**
 * Join requests of a group. A pending request (audit_status "1") shows agree and refuse buttons,
 * which report the row through ShenQingJinQunChengYuanLieBiao; "2" and "3" show the result instead.
 */
public class ShenQingJinQunChengYuanLieBiaoAdapter extends RecyclerView.Adapter<ShenQingJinQunChengYuanLieBiaoAdapter.ShenQingJinQunViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list is kept, not copied. Changes the caller makes to it appear after a notify
     * call.
     */
    private ArrayList<ShenQingJinQunChengYuanLieBiaoBean> arrayList;
    /**
     * May stay null. onClick checks it at click time, so the setter can be called before or after
     * the adapter is attached.
     */
    private ShenQingJinQunChengYuanLieBiao shenQingJinQunChengYuanLieBiao;

    public ShenQingJinQunChengYuanLieBiaoAdapter(Context context, ArrayList<ShenQingJinQunChengYuanLieBiaoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ShenQingJinQunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the item layout params while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shenqingjinqunchengyuan, parent, false);
        ShenQingJinQunViewHolder holder = new ShenQingJinQunViewHolder(view);
        // Both buttons share this adapter as listener; onClick tells them apart by id.
        holder.tv_tongyi.setOnClickListener(this);
        holder.tv_jujue.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShenQingJinQunViewHolder holder, int position) {
        ShenQingJinQunChengYuanLieBiaoBean bean = arrayList.get(position);
        Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(holder.image_touxiang);
        // An empty or null nickname shows 无 so the row never goes blank.
        holder.tv_name.setText(TextUtils.isEmpty(bean.getNick()) ? "无" : bean.getNick());
        // Every branch sets all three visibilities because holders are recycled. A holder reused
        // from an agreed row would otherwise keep its buttons hidden on a pending row.
        if ("2".equals(bean.getAudit_status())) {
            holder.tv_tongyi.setVisibility(View.GONE);
            holder.tv_jujue.setVisibility(View.GONE);
            holder.tv_zhuangtai.setVisibility(View.VISIBLE);
            holder.tv_zhuangtai.setText("已同意");
        } else if ("3".equals(bean.getAudit_status())) {
            holder.tv_tongyi.setVisibility(View.GONE);
            holder.tv_jujue.setVisibility(View.GONE);
            holder.tv_zhuangtai.setVisibility(View.VISIBLE);
            holder.tv_zhuangtai.setText("已拒绝");
        } else {
            holder.tv_tongyi.setVisibility(View.VISIBLE);
            holder.tv_jujue.setVisibility(View.VISIBLE);
            holder.tv_zhuangtai.setVisibility(View.GONE);
        }
        // Tags are rewritten on every bind, so a holder moved from row 2 to row 7 reports 7 when
        // tapped.
        holder.tv_tongyi.setTag(position);
        holder.tv_jujue.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (shenQingJinQunChengYuanLieBiao == null) {
            return;
        }
        // Both buttons arrive here. The view id chooses the callback, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_tongyi: //同意
                // The tag was stored as an int and is autoboxed, so it is read back as Integer and
                // unboxed for the int parameter.
                shenQingJinQunChengYuanLieBiao.tongyi(v, (Integer) v.getTag());
                break;
            case R.id.tv_jujue: //拒绝
                shenQingJinQunChengYuanLieBiao.jujue(v, (Integer) v.getTag());
                break;
            default:
        }
    }

    public class ShenQingJinQunViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_touxiang;
        private TextView tv_name, tv_tongyi, tv_jujue, tv_zhuangtai;

        public ShenQingJinQunViewHolder(View view) {
            super(view);
            image_touxiang = view.findViewById(R.id.image_touxiang);
            tv_name = view.findViewById(R.id.tv_name);
            tv_tongyi = view.findViewById(R.id.tv_tongyi);
            tv_jujue = view.findViewById(R.id.tv_jujue);
            tv_zhuangtai = view.findViewById(R.id.tv_zhuangtai);
        }
    }

    public void setShenQingJinQunChengYuanLieBiao(ShenQingJinQunChengYuanLieBiao shenQingJinQunChengYuanLieBiao) {
        this.shenQingJinQunChengYuanLieBiao = shenQingJinQunChengYuanLieBiao;
    }

    /**
     * In both methods, pos is the index into the list given to the constructor, and view is the
     * tapped button.
     */
    public interface ShenQingJinQunChengYuanLieBiao {
        void tongyi(View view, int pos); // 同意

        void jujue(View view, int pos); // 拒绝
    }
}
