/*
 * Shows the user's feedback list in a RecyclerView backed by arrayList, which onResume refreshes
 * through the presenter and complaintslistSuccess replaces wholesale. The inner adapter reads
 * arrayList directly and maps each numeric status to a label through zhuangtai, and tvKong shows
 * while the list is empty.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeFanKuiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WoDeFanKuiBean;
import com.evrotra.prsenter.WoDeFanKuiPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的反馈: the complaints and reports the user sent (complaintslist), newest state shown per row;
 * a row opens WoDeFanKuiXiangQingActivity with its "id". Opened from the personal centre.
 */
public class WoDeFanKuiActivity extends BaseActivity<WoDeFanKuiCallBack, WoDeFanKuiPrsenter> implements WoDeFanKuiCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    RecyclerView recyclerview;
    TextView tvKong;
    /**
     * One list shared with the adapter; it is refilled in place and never reassigned, so the
     * adapter always reads current data.
     */
    private final ArrayList<WoDeFanKuiBean> arrayList = new ArrayList<>();
    private FanKuiAdapter adapter;

    @Override
    public WoDeFanKuiPrsenter initPresenter() {
        return new WoDeFanKuiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodefankui;
    }

    @Override
    protected void intView() {
        tvTitle.setText("我的反馈");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        // The adapter starts empty; rows appear after the first load in onResume.
        adapter = new FanKuiAdapter();
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a feedback withdrawn on the details screen shows its state.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.complaintslist(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    /**
     * 0 处理中, 1 已处理, 2 已撤销.
     */
    static String zhuangtai(int status) {
        // Any status other than 1 or 2, including unknown values, gets the default label.
        switch (status) {
            case 1:
                return "已处理";
            case 2:
                return "已撤销";
            default:
                return "处理中";
        }
    }

    @Override
    public void complaintslistSuccess(ArrayList<WoDeFanKuiBean> woDeFanKuiBeanArrayList) {
        // Cleared, then refilled, rather than appended to, so each reload shows no duplicate rows.
        arrayList.clear();
        arrayList.addAll(woDeFanKuiBeanArrayList);
        // A full refresh, since any row may have changed.
        adapter.notifyDataSetChanged();
        // The empty hint updates only on a successful load; a failed load keeps the previous rows
        // and hint.
        tvKong.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void complaintslistFali(String result) {
        showToast(result);
    }

    private class FanKuiAdapter extends RecyclerView.Adapter<FanKuiAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wodefankui, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Final so the click listener below can capture it; each bind replaces the listener,
            // so a recycled row opens the item it currently shows.
            final WoDeFanKuiBean bean = arrayList.get(position);
            holder.tv_neirong.setText(bean.getContext());
            holder.tv_time.setText(bean.getCreate_time());
            holder.tv_zhuangtai.setText(zhuangtai(bean.getStatus()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WoDeFanKuiActivity.this, WoDeFanKuiXiangQingActivity.class);
                    // Only the item's id travels to the details screen, under the key id.
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_neirong;
            TextView tv_time;
            TextView tv_zhuangtai;

            Holder(View itemView) {
                // The views are looked up once per holder rather than on every bind.
                super(itemView);
                tv_neirong = itemView.findViewById(R.id.tv_neirong);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_zhuangtai = itemView.findViewById(R.id.tv_zhuangtai);
            }
        }
    }
}
