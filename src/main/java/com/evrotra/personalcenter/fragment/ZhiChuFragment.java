/*
 * A fragment that lists records for one month, fetched through presenter.walletrecord with c_type
 * "0", 20 per page, using pull-to-refresh and load-more. The month comes from the host
 * ShouZhiMingXiActivity in onAttach and can be replaced through setDateStr; each request reads the
 * current value. The fragment owns the list that the adapter displays, changes it in place and
 * then calls notifyDataSetChanged. When the list is empty the ll view is shown, and tapping a row
 * opens a detail screen for that record's tradeRecordId.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.ShouZhiMingXiZhiChuCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.ShouZhiMingXiXiangQingActivity;
import com.evrotra.personalcenter.adapter.ShouZhiMingXIZhiChuAdapter;
import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;
import com.evrotra.prsenter.ShouZhiMingXiZhiChuPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

public class ZhiChuFragment extends BaseFragment<ShouZhiMingXiZhiChuCallBack, ShouZhiMingXiZhiChuPrsenter> implements ShouZhiMingXIZhiChuAdapter.ShouZhiMingXIZhiChuInterface, ShouZhiMingXiZhiChuCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    private ShouZhiMingXIZhiChuAdapter adapter;
    /**
     * The 1-based page last requested. walletrecordSuccess reads it to decide whether to clear the
     * list, and walletrecordFail lowers it again.
     */
    private int page = 1;
    private ShouZhiMingXIShouBean shouZhiMingXIShouBean;
    /**
     * The same list instance the adapter displays. It is filled in place, so the adapter only
     * needs notifyDataSetChanged.
     */
    private ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList;
    /**
     * Sent as the "month" parameter. A new value takes effect on the next request, not on the rows
     * already shown.
     */
    private String dateStr;

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a ShouZhiMingXiActivity; any other host throws
        // ClassCastException here.
        dateStr = ((ShouZhiMingXiActivity) context).getDateStr();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_shouzhimingxizhichu;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), OrientationHelper.HORIZONTAL, 0, getResources().getColor(R.color.white)));
        // Must exist before the adapter is built, since the adapter is given this exact list.
        arrayList = new ArrayList<>();
        adapter = new ShouZhiMingXIZhiChuAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Sends row clicks back to ShouZhiMingXIZhiChu below.
        adapter.setShouZhiMingXIShouInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes walletrecordSuccess clear the list before adding the new rows.
                page = 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page + "");
                map.put("limit", "20");
                map.put("c_type", "0");
                map.put("month", dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request and lowered in walletrecordFail. Example: a failed
                // request at page 2 returns page to 1.
                page += 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page + "");
                map.put("limit", "20");
                map.put("c_type", "0");
                map.put("month", dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is only allowed when the list is scrolled to its top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // Content shorter than the view blocks load-more.
                if (recyclerview.getHeight() > range) {
                    return false;
                }
                // Load-more starts only once the visible part reaches the end of the scroll range.
                return range <= offset + extent;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page for the current dateStr.
        page = 1;
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("c_type", "0");
        map.put("month", dateStr);
        presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            page = 1;
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("page", page + "");
            map.put("limit", "20");
            map.put("c_type", "0");
            map.put("month", dateStr);
            presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public ShouZhiMingXiZhiChuPrsenter initPresenter() {
        return new ShouZhiMingXiZhiChuPrsenter();
    }

    @Override
    public void ShouZhiMingXIZhiChu(View view, int position) {
        Intent intent = new Intent(getActivity(), ShouZhiMingXiXiangQingActivity.class);
        // position indexes arrayList, the list the adapter shows.
        intent.putExtra("tradeRecordId", arrayList.get(position).getTradeRecordId());
        startActivity(intent);
    }

    @Override
    public void walletrecordSuccess(ShouZhiMingXIShouBean shouZhiMingXIShouBean) {
        this.shouZhiMingXIShouBean = shouZhiMingXIShouBean;
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Only page 1 clears the old rows, and later pages append to them.
        if (page == 1) {
            arrayList.clear();
        }
        arrayList.addAll(shouZhiMingXIShouBean.getRecords());
        adapter.notifyDataSetChanged();
        // INVISIBLE hides ll but keeps its space in the layout.
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void walletrecordFail(String msg) {
        showToast(msg);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Undoes the raise from onLoadMore so the failed page can be requested again.
        if (page > 1) {
            page -= 1;
        }
        // Repeats the empty check so the placeholder matches the rows still kept after a failure.
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void doNext(long number) {

    }
}
