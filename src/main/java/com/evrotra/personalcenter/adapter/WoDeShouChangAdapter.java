/*
 * Adapter for the collection list. onCreateViewHolder attaches the adapter as click listener to
 * the row, its picture and its delete button. onBindViewHolder tags all three with the row
 * position. onClick reads the tag and picks the callback by view id. removeData keeps the list,
 * the positions and the tags in step after a delete.
 */
package com.evrotra.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.personalcenter.bean.WoDeShouChangBean;
import com.evrotra.utils.RequestOptionsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

//我的收藏
/**
 * Collected items. Type 3 (picture) shows its image, the other types (1 goods, 2 text) show the
 * content as text. Taps on the row, the picture and the delete button go to WoDeShouChang with the
 * row position.
 */
public class WoDeShouChangAdapter extends RecyclerView.Adapter<WoDeShouChangAdapter.WoDeShouChangViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<WoDeShouChangBean> arrayList;
    /**
     * Null until set. onClick returns early while it is null.
     */
    private WoDeShouChang woDeShouChang;

    public WoDeShouChangAdapter(Context context, ArrayList<WoDeShouChangBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public WoDeShouChangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wodeshouchang, parent, false);
        WoDeShouChangViewHolder holder = new WoDeShouChangViewHolder(view);
        // Three views share one listener. The view id decides which callback runs.
        holder.itemView.setOnClickListener(this);
        holder.image.setOnClickListener(this);
        holder.tv_shanchu.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(WoDeShouChangViewHolder holder, int position) {
        WoDeShouChangBean bean = arrayList.get(position);
        // Only type 3 loads an image. Any other value, including unknown ones, falls to the text
        // branch.
        if (bean.getType() == 3) {
            holder.tv_context.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(tuPianDiZhi(bean.getContext()))
                    .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                    .into(holder.image);
        } else {
            // Both views are set explicitly on each bind, because a recycled holder may last have
            // shown the other type.
            holder.image.setVisibility(View.GONE);
            holder.tv_context.setVisibility(View.VISIBLE);
            holder.tv_context.setText(bean.getContext());
        }
        // All three tags are rewritten on each bind, so each tag matches the row's current
        // position.
        holder.itemView.setTag(position);
        holder.image.setTag(position);
        holder.tv_shanchu.setTag(position);
    }

    /**
     * A picture's content is either JSON whose "message" holds the address, or the address itself.
     */
    private String tuPianDiZhi(String context) {
        // Example: '{"message":"a.jpg"}' gives "a.jpg". '{}' gives "", since optString returns ""
        // for a missing key. Text that starts with "{" but is not valid JSON is returned
        // unchanged, as is any plain address or null.
        if (context != null && context.trim().startsWith("{")) {
            try {
                return new JSONObject(context).optString("message");
            } catch (JSONException e) {
                return context;
            }
        }
        return context;
    }

    /**
     * Drops the row at position, after the server has deleted it.
     */
    public void removeData(int position) {
        // Out-of-range positions are ignored, so a stale or repeated delete callback cannot throw.
        if (position < 0 || position >= arrayList.size()) {
            return;
        }
        arrayList.remove(position);
        // notifyItemRemoved animates the removal. The range change that follows makes the rows
        // below rebind their tags. Example: with 5 rows, removing position 2 leaves 4 rows, and
        // rows 2 to 3 are rebound.
        notifyItemRemoved(position);
        // The rows below move up, so their position tags are rebound.
        notifyItemRangeChanged(position, arrayList.size() - position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (woDeShouChang == null) {
            return;
        }
        // The tag holds the Integer position written at bind time.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.tv_shanchu: //删除
                woDeShouChang.ShanCHu(v, position);
                break;
            case R.id.image: //点击图片
                woDeShouChang.DianJiTuPian(v, position);
                break;
            // Any other view, meaning the row itself, reports a plain row tap.
            default:
                woDeShouChang.WoDeShouChang(v, position);
        }
    }

    public class WoDeShouChangViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_context;
        private ImageView image;
        private TextView tv_shanchu;

        public WoDeShouChangViewHolder(View itemView) {
            super(itemView);
            tv_context = itemView.findViewById(R.id.tv_context);
            image = itemView.findViewById(R.id.image);
            tv_shanchu = itemView.findViewById(R.id.tv_shanchu);
        }
    }

    public void setWoDeShouChang(WoDeShouChang woDeShouChang) {
        this.woDeShouChang = woDeShouChang;
    }

    public interface WoDeShouChang {
        void WoDeShouChang(View view, int position);

        void ShanCHu(View view, int position); //删除

        void DianJiTuPian(View view, int position); //点击图片
    }
}
