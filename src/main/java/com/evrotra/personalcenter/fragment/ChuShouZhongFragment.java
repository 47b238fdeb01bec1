/*
 * Shows a paged list of the current user's items fetched with status "1", 20 per page, and lets
 * the user open an item for editing or send a status "0" request for it. Each fetch builds a
 * TreeMap of uid, token, status, page and limit from AppContent.userBean, passes it through
 * MapProcessingUtils, and hands it to ChuShouZhongPrsenter.myrelease, which answers through
 * myreleaseSuccess or myreleaseFali. The page field links requests to their answers: refresh,
 * onResume and onHiddenChanged reset it to 1, load-more raises it, and the callbacks read it to
 * decide between replacing and appending rows or to roll back a failed page. AppContent.userBean
 * must be set before any of these requests run, since each one calls getUid() and getToken() on
 * it.
 */
package com.evrotra.personalcenter.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.evrotra.callback.ChuShouZhongCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.BianJiWoFaBuDeShangPingActivity;
import com.evrotra.personalcenter.adapter.ChuShouZhongAdapter;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.prsenter.ChuShouZhongPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

/**
 * Implements ChuShouZhongCallBack, whose success and failure methods below receive the presenter's
 * results.
 */
@SuppressLint("ValidFragment")
public class ChuShouZhongFragment extends BaseFragment<ChuShouZhongCallBack, ChuShouZhongPrsenter> implements ChuShouZhongCallBack {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    /**
     * Page of the most recent list request, starting at 1; it stays at 1 or above, because
     * myreleaseFali only lowers it when it is above 1.
     */
    private int page = 1;
    private ChuShouZhongAdapter chuShouZhongAdapter;
    private ArrayList<ChuShouZhongBean> arrayList;

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        // The adapter gets no rows here; rows arrive later through setNewData or addData in
        // myreleaseSuccess.
        chuShouZhongAdapter = new ChuShouZhongAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(chuShouZhongAdapter);
        chuShouZhongAdapter.notifyDataSetChanged();

        chuShouZhongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_bianji:
                        Intent intent = new Intent(getActivity(), BianJiWoFaBuDeShangPingActivity.class);
                        // The row bean is sent as a Serializable extra under "bean", so
                        // ChuShouZhongBean must implement Serializable or this cast throws
                        // ClassCastException.
                        intent.putExtra("bean", (Serializable) chuShouZhongAdapter.getData().get(position));
                        startActivity(intent);
                        break;
                    case R.id.tv_xiajia:
                        // The tapped item's id goes out as gid, and its position travels with the
                        // request so that goodstatusSuccess can remove that row.
                        Map<String, String> map1 = new TreeMap<>();
                        map1.put("uid", AppContent.userBean.getUid());
                        map1.put("token", AppContent.userBean.getToken());
                        map1.put("gid", chuShouZhongAdapter.getData().get(position).getId() + "");
                        map1.put("status", "0");
                        presenter.goodstatus(MapProcessingUtils.getInstance().getMap(map1), position);
                        break;

                }
            }
        });


        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, so myreleaseSuccess replaces the adapter data
                // instead of appending to it.
                page = 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "1");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, e.g. from 1 to 2 so the request carries
                // page=2; myreleaseFali undoes this if the request fails.
                page += 1;

                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "1");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));

            }
        });

        // 仅在列表滚动到顶部时允许刷新，滚动到底部时允许加载更多
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The field is nulled by the binding's unbind, so both checks return false once
                // the views are released.
                if (recyclerview == null) {
                    return false;
                }
                // An offset of exactly 0 means the first row sits at the very top; any scroll at
                // all blocks the refresh gesture.
                if (recyclerview.computeVerticalScrollOffset() == 0) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }

                int height = recyclerview.getHeight();
                int scrollHeight = recyclerview.computeVerticalScrollRange();
                int scrolledOffset = recyclerview.computeVerticalScrollOffset();
                int scrollExtent = recyclerview.computeVerticalScrollExtent();

                // Content shorter than the view, e.g. a height of 1000 against a scroll range of
                // 600, disables load-more, so dragging a short first page cannot ask for page 2.
                if (recyclerview.getHeight() > scrollHeight) {
                    return false;
                }
                // The bottom is reached when offset plus visible extent covers the whole range,
                // e.g. range 2000, offset 1200 and extent 800 give 2000 <= 2000 and allow
                // load-more, while offset 1000 does not.
                if (scrollHeight <= (scrolledOffset + scrollExtent)) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void
    onResume() {
        super.onResume();
        // This restarts at page 1, so myreleaseSuccess replaces the rows instead of appending.
        page = 1;
        // Resuming reloads the first 20 rows every time, including on return from the editing
        // activity opened by tv_bianji.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("status", "1");
        map.put("page", page + "");
        map.put("limit", "20");
        presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_chushouzhong;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown reloads, because switching fragments with hide and
        // show does not call onResume; hiding sends no request.
        if (!hidden) {
            page = 1;
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("status", "1");
            map.put("page", page + "");
            map.put("limit", "20");
            presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public ChuShouZhongPrsenter initPresenter() {
        return new ChuShouZhongPrsenter();
    }

    @Override
    public void myreleaseSuccess(ArrayList<ChuShouZhongBean> beanArrayList) {
        // Both finish calls run because this one callback serves refresh, load-more and the
        // onResume and onHiddenChanged loads alike.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // page is read when the response arrives, so a page-1 load replaces the rows and any
        // higher page is appended after the rows already shown.
        if (page == 1) {
            chuShouZhongAdapter.setNewData(beanArrayList);
        } else {
            chuShouZhongAdapter.addData(beanArrayList);
        }
    }

    @Override
    public void myreleaseFali(String msg) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(msg);
        // Rolls back the load-more increment, e.g. a failed page 3 request leaves page at 2, so
        // the next load-more asks for page 3 again.
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * On success the row at the position sent with the request is removed from the adapter.
     */
    @Override
    public void goodstatusSuccess(String msg, int pos) {
        showToast(msg);
        chuShouZhongAdapter.remove(pos);
    }

    /**
     * On failure the row stays where it is and only the message is shown.
     */
    @Override
    public void goodstatusFali(String msg) {
        showToast(msg);
    }

    /**
     * Empty: this callback has no effect on this screen.
     */
    @Override
    public void doNext(long number) {

    }
}
