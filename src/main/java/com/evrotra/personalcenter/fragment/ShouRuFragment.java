/*
 * Shows a paged list of wallet records for one month inside a pull-to-refresh layout, and opens a
 * detail screen when a row is tapped. The month comes from the hosting ShouZhiMingXiActivity on
 * attach, or from setDateStr. onResume, un-hiding, pulling down and scrolling past the end each
 * send a walletrecord request through the presenter with c_type 1 and 20 records per page.
 * walletrecordSuccess or walletrecordFail then ends the refresh or load-more animation, replaces
 * or extends arrayList, and shows ll when the list is empty. page is the state all these paths
 * share.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.evrotra.callback.ShouZhiMingXIShouRuCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.ShouZhiMingXiXiangQingActivity;
import com.evrotra.personalcenter.adapter.ShouZhiMingXIShouAdapter;
import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;
import com.evrotra.prsenter.ShouZhiMingXIShouRuPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

public class ShouRuFragment extends BaseFragment<ShouZhiMingXIShouRuCallBack, ShouZhiMingXIShouRuPrsenter>
        implements ShouZhiMingXIShouAdapter.ShouZhiMingXIShouInterface, ShouZhiMingXIShouRuCallBack {

    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Page number of the latest request. When it is 1, the next success replaces the list; higher
     * values append. Refresh, onResume and un-hiding reset it to 1, load-more raises it, and a
     * failure lowers it again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so adapter positions index into it directly.
     */
    private ArrayList<ShouZhiMingXIShouBean.RecordsBean> arrayList;
    private ShouZhiMingXIShouAdapter adapter;
    private ShouZhiMingXIShouBean shouZhiMingXIShouBean;
    /**
     * Sent as the month parameter on every request.
     */
    private String dateStr;

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ShouZhiMingXiActivity.
        dateStr = ((ShouZhiMingXiActivity) context).getDateStr();
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new ShouZhiMingXIShouAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setShouZhiMingXIShouInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, so walletrecordSuccess clears the list before
                // adding the new records.
                page = 1;
                // A TreeMap keeps its keys sorted, so the map passed to getMap iterates as c_type,
                // limit, month, page, token, uid.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page + "");
                map.put("limit", "20");
                map.put("c_type", "1");
                map.put("month", dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, walletrecordFail steps
                // it back.
                page = page + 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page + "");
                map.put("limit", "20");
                map.put("c_type", "1");
                map.put("month", dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                //这里主要判断RecyclerView顶部是否到顶 如果RecyclerView无法向下滚了 就允许触发刷新操作
                if (recyclerview == null) {
                    // recyclerview can be null after the bindings are cleared, so no refresh is
                    // offered then.
                    return false;
                }
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                // 判断一下是否可以滚动加载更多
                if (recyclerview == null) return false;
                int measuredHeight = recyclerview.getHeight();
                int measuredHeight_ = recyclerview.computeVerticalScrollRange();
                int computeVerticalScrollOffset = recyclerview.computeVerticalScrollOffset(); //竖直方向上滑动距离
                int computeVerticalScrollExtent = recyclerview.computeVerticalScrollExtent(); //当前显示的内容高度
                // If the content is shorter than the view there is nothing to scroll, so load-more
                // stays off.
                if (recyclerview.getHeight() > measuredHeight_) {
                    return false;
                }
                // The list is at the bottom when offset plus visible extent reaches the range. For
                // example, range 2000, extent 800 and offset 1200 give 2000 <= 2000 and allow
                // load-more; offset 1100 does not.
                if (measuredHeight_ <= computeVerticalScrollOffset + computeVerticalScrollExtent) {
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 for the current dateStr.
        page = 1;
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("c_type", "1");
        map.put("month", dateStr);
        presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment reloads only when it becomes visible again, not when it is hidden.
        if (!hidden) {
            page = 1;
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("page", page + "");
            map.put("limit", "20");
            map.put("c_type", "1");
            map.put("month", dateStr);
            presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shouzhimingxishouru;
    }

    @Override
    public ShouZhiMingXIShouRuPrsenter initPresenter() {
        return new ShouZhiMingXIShouRuPrsenter();
    }

    @Override
    public void ShouZhiMingXIShouRu(View v, int position) {
        Intent intent = new Intent(getActivity(), ShouZhiMingXiXiangQingActivity.class);
        // position indexes arrayList, the list the adapter was built over, so the tapped row and
        // the record match.
        intent.putExtra("tradeRecordId", arrayList.get(position).getTradeRecordId());
        startActivity(intent);
    }

    @Override
    public void walletrecordSuccess(ShouZhiMingXIShouBean shouZhiMingXIShouBean) {
        this.shouZhiMingXIShouBean = shouZhiMingXIShouBean;
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // On page 1 the old rows are removed before the new ones are added; later pages append.
        if (page == 1) {
            arrayList.clear();
        }
        arrayList.addAll(shouZhiMingXIShouBean.getRecords());
        adapter.notifyDataSetChanged();
        // ll is shown only when no records are held. INVISIBLE still keeps its space in the
        // layout.
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void walletrecordFail(String msg) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // This undoes the load-more increment so the next load-more asks for the same page again.
        // For example, if page 3 fails, page goes back to 2 and the next load-more requests 3
        // again; page 1 stays 1.
        if (page > 1) {
            page = page - 1;
        }
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.ll})
    public void onViewClicked() {
    }
}
