/*
 * Binds a list of system notices, each a bean whose mtype code from 30 to 43 decides the title and
 * the labels of up to four label-value rows. The code also decides which bean field fills each
 * value and which rows are visible. Every bind first shows the amount, target and time rows again,
 * then the matching branch writes text and hides or shows rows through setGone. Only each row's
 * type container takes clicks; its tag carries the bound position, and onClick forwards the view
 * and that position to the registered callback.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.message.bean.XiTongXiaoXiYeMianBean;

import java.util.ArrayList;

public class XiTongXiaoXiAdapter extends RecyclerView.Adapter<XiTongXiaoXiAdapter.XiTongXiaoXiViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Kept as given; getItemCount and every bind read it directly.
     */
    private ArrayList<XiTongXiaoXiYeMianBean> arrayList;

    public XiTongXiaoXiAdapter(Context context, ArrayList<XiTongXiaoXiYeMianBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public XiTongXiaoXiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xitongxiaoxi, parent, false);
        XiTongXiaoXiViewHolder holder = new XiTongXiaoXiViewHolder(view);
        // Only this container forwards clicks to the callback; taps elsewhere in the row are not
        // passed on.
        holder.ll_leixing.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(XiTongXiaoXiViewHolder holder, int position) {
        // Each bind rewrites the shared text views, since one holder is reused across different
        // notice types.
        XiTongXiaoXiYeMianBean model = arrayList.get(position);
        // The send time is shown for every type, including codes that match no branch.
        holder.tv_time.setText(model.getSendtime());
        // Recycled holders may still have these rows hidden by the plain notice types
        setGone(holder.ll_tuikuanjine, true);
        setGone(holder.ll_tousuduixiang, true);
        setGone(holder.ll_tousutime, true);
        // The code is compared as a string, so getMtype must be non-null. Type 30 shows a red
        // amount (an amount of 12.5 gives ¥12.5元) plus method, time and reason rows.
        if (model.getMtype().equals("30")) {
            holder.tv_title.setText("红包退款");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("退款金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("退款方式:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("退款时间:");
            holder.tv_tousutime_name.setText(model.getTime());

            holder.tv_tousutype.setText("退款原因:");
            holder.tv_tous_type.setText(model.getTitle());

            // With setGone, true means visible: here both the remark text and the reason row show.
            setGone(holder.tv_context, true);
            setGone(holder.ll_tousutype, true);
        } else if (model.getMtype().equals("31")) {
            holder.tv_title.setText("转账退款");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("退款金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("退款方式:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("退款时间:");
            holder.tv_tousutime_name.setText(model.getTime());

            holder.tv_tousutype.setText("退款原因:");
            holder.tv_tous_type.setText(model.getTitle());
            setGone(holder.tv_context, true);
            setGone(holder.ll_tousutype, true);
        } else if (model.getMtype().equals("32")) {
            holder.tv_title.setText("提现到账");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("提现金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("到账银行:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("到账时间:");
            holder.tv_tousutime_name.setText(model.getPayment_time());
            setGone(holder.ll_tousutype, false);
            setGone(holder.tv_context, true);
        } else if (model.getMtype().equals("33")) {
            holder.tv_title.setText(model.getRemark());
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("充值金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("充值银行:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("充值时间:");
            holder.tv_tousutime_name.setText(model.getPayment_time());
            setGone(holder.tv_context, false);
            setGone(holder.ll_tousutype, false);
        } else if (model.getMtype().equals("34")) {
            holder.tv_title.setText("提现失败");
            holder.tv_context.setText("");
            holder.tv_tuikuanjine.setText("提现金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("提现方式:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("提现时间:");
            holder.tv_tousutime_name.setText(model.getTime());

            holder.tv_tousutype.setText("失败原因:");
            holder.tv_tous_type.setText(model.getRemark());

            setGone(holder.ll_tousutype, true);
            setGone(holder.ll_tousutype, true);
        } else if (model.getMtype().equals("35")) {
            holder.tv_title.setText("充值失败");
            holder.tv_context.setText("");
            holder.tv_tuikuanjine.setText("充值金额:");
            holder.tv_tuikuanjine_number.setText("¥" + model.getAmount()+"元");
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("充值方式:");
            holder.tv_tousduixiang_name.setText(model.getMode());

            holder.tv_tousutime.setText("充值时间:");
            holder.tv_tousutime_name.setText(model.getTime());

            holder.tv_tousutype.setText("充值原因:");
            holder.tv_tous_type.setText(model.getRemark());

            setGone(holder.ll_tousutype, true);
            setGone(holder.ll_tousutype, true);
        } else if (model.getMtype().equals("36")) {
            holder.tv_title.setText("投诉通知");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("投诉用户:");
            // Coloured red like the amounts of the money types, although the value here is a user
            // name.
            holder.tv_tuikuanjine_number.setText(model.getMode());
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("投诉时间:");
            holder.tv_tousduixiang_name.setText(model.getTime());

            holder.tv_tousutime.setText("投诉类型:");
            holder.tv_tousutime_name.setText(model.getTitle());
            setGone(holder.ll_tousutype, false);
            setGone(holder.tv_context, true);
        } else if (model.getMtype().equals("37")) {
            holder.tv_title.setText("处理通知");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("处理用户:");
            holder.tv_tuikuanjine_number.setText(model.getMode());
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("处理时间:");
            holder.tv_tousduixiang_name.setText(model.getTime());

            holder.tv_tousutime.setText("投诉类型:");
            holder.tv_tousutime_name.setText(model.getTitle());
            setGone(holder.ll_tousutype, false);
            setGone(holder.tv_context, true);
        } else if (model.getMtype().equals("38")) {
            holder.tv_title.setText("投诉被处理通知");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("投诉被处理用户:");
            holder.tv_tuikuanjine_number.setText(model.getMode());
            holder.tv_tuikuanjine_number.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.tv_tousuduixiang.setText("投诉被处理时间:");
            holder.tv_tousduixiang_name.setText(model.getTime());

            holder.tv_tousutime.setText("投诉类型:");
            holder.tv_tousutime_name.setText(model.getTitle());
            setGone(holder.ll_tousutype, false);
            setGone(holder.tv_context, true);
        } else if (model.getMtype().equals("39")) {
            holder.tv_title.setText("订单通知");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("订单用户:");
            holder.tv_tuikuanjine_number.setText(model.getMode());

            holder.tv_tousuduixiang.setText("订单时间:");
            holder.tv_tousduixiang_name.setText(model.getTime());

            holder.tv_tousutime.setText("商品名称:");
            holder.tv_tousutime_name.setText(model.getTitle());

            setGone(holder.ll_tousutype, true);
            setGone(holder.tv_context, false);
            holder.tv_tousutype.setText("备注");
            holder.tv_tous_type.setText(model.getRemark());

        } else if (model.getMtype().equals("40") ) {
            holder.tv_title.setText("订单退款");
            holder.tv_context.setText(model.getRemark());
            holder.tv_tuikuanjine.setText("退款用户:");
            holder.tv_tuikuanjine_number.setText(model.getMode());

            holder.tv_tousuduixiang.setText("退款时间:");
            holder.tv_tousduixiang_name.setText(model.getTime());

            holder.tv_tousutime.setText("商品名称:");
            holder.tv_tousutime_name.setText(model.getTitle());

            setGone(holder.ll_tousutype, true);
            setGone(holder.tv_context, false);
            holder.tv_tousutype.setText("备注");
            holder.tv_tous_type.setText(model.getRemark());

        } else if (model.getMtype().equals("41")) {
            holder.tv_title.setText("系统通知");
            holder.tv_context.setText(model.getRemark());
            setGone(holder.tv_context, true);
            setGone(holder.ll_tousutype, false);
            setGone(holder.ll_tousuduixiang, false);
            setGone(holder.ll_tousutime, false);
            setGone(holder.ll_tuikuanjine, false);
        } else if (model.getMtype().equals("42")) {
            holder.tv_title.setText("加群通知");
            // Types 42 and 43 take the body from the title field, not the remark.
            holder.tv_context.setText(model.getTitle());
             setGone(holder.tv_context, true);
            setGone(holder.ll_tousutype, false);
            setGone(holder.ll_tousuduixiang, false);
            setGone(holder.ll_tousutime, false);
            setGone(holder.ll_tuikuanjine, false);
        } else if (model.getMtype().equals("43")) {
            holder.tv_title.setText("好友申请");
            holder.tv_context.setText(model.getTitle());

             setGone(holder.tv_context, true);
            setGone(holder.ll_tousutype, false);
            setGone(holder.ll_tousuduixiang, false);
            setGone(holder.ll_tousutime, false);
            setGone(holder.ll_tuikuanjine, false);
        }

        // Refreshed on every bind so onClick reports the row's current position.
        holder.ll_leixing.setTag(position);
    }

    /**
     * Despite the name, true makes the view visible and false removes it from layout with GONE.
     */
    private void setGone(View view,boolean geng) {
        if (geng){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Passing null stops clicks from being forwarded.
     */
    public void setDianjishijian(Dianjishijian dianjishijian) {
        this.dianjishijian = dianjishijian;
    }

    private Dianjishijian dianjishijian;

    /**
     * Receives the clicked type container and the position stored in its tag.
     */
    public interface Dianjishijian {
        void dianjishijian(View v, int i);
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onClick(View v) {
        // The tag is unboxed to int, so this relies on the Integer stored during bind.
        if (dianjishijian != null) {
            dianjishijian.dianjishijian(v, (int) v.getTag());
        }
    }

    /**
     * Holds the label, value and row views that each mtype branch relabels and shows or hides.
     */
    public class XiTongXiaoXiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_context;
        private TextView tv_tuikuanjine;
        private TextView tv_tuikuanjine_number;
        private TextView tv_tousuduixiang;
        private TextView tv_tousduixiang_name;
        private TextView tv_tousutime;
        private TextView tv_tousutime_name;
        private TextView tv_tousutype;
        private TextView tv_tous_type;
        private LinearLayout ll_leixing;
        private LinearLayout ll_tuikuanjine;
        private LinearLayout ll_tousuduixiang;
        private LinearLayout ll_tousutype;
        private LinearLayout ll_tousutime;


        /**
         * Looks each view up once, so binds reuse these references instead of searching the view
         * tree.
         */
        public XiTongXiaoXiViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_context = (TextView) itemView.findViewById(R.id.tv_context);
            tv_tousuduixiang = (TextView) itemView.findViewById(R.id.tv_tousuduixiang);
            tv_tousduixiang_name = (TextView) itemView.findViewById(R.id.tv_tousduixiang_name);
            tv_tousutime = (TextView) itemView.findViewById(R.id.tv_tousutime);
            tv_tousutime_name = (TextView) itemView.findViewById(R.id.tv_tousutime_name);
            tv_tousutype = (TextView) itemView.findViewById(R.id.tv_tousutype);
            tv_tous_type = (TextView) itemView.findViewById(R.id.tv_tous_type);
            tv_tuikuanjine = (TextView) itemView.findViewById(R.id.tv_tuikuanjine);
            tv_tuikuanjine_number = (TextView) itemView.findViewById(R.id.tv_tuikuanjine_number);

            ll_tousuduixiang = (LinearLayout) itemView.findViewById(R.id.ll_tousuduixiang);
            ll_tousutime = (LinearLayout) itemView.findViewById(R.id.ll_tousutime);
            ll_tousutype = (LinearLayout) itemView.findViewById(R.id.ll_tousutype);
            ll_tuikuanjine = (LinearLayout) itemView.findViewById(R.id.ll_tuikuanjine);
            ll_leixing = (LinearLayout) itemView.findViewById(R.id.ll_leixing);
        }
    }
}
