/*
 * A fragment that shows a paged list fetched through presenter.myrelease, 20 rows per page, with
 * pull-to-refresh and load-more from SmartRefreshLayout. Each request is a TreeMap that holds the
 * uid and token from AppContent.userBean and is passed through MapProcessingUtils. The page field
 * is shared state: refresh, onResume and unhiding set it back to 1, load-more raises it, and a
 * failure or an empty later page lowers it again. Results come back through the YiXiaJiaCallBack
 * methods, which replace or append adapter data depending on page. Row buttons either open the
 * edit screen or send goodstatus or goodsdel, and a success removes that row.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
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
import com.evrotra.callback.YiXiaJiaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.BianJiWoFaBuDeShangPingActivity;
import com.evrotra.personalcenter.adapter.YiXiaJiaAdapter;
import com.evrotra.personalcenter.bean.ChuShouZhongBean;
import com.evrotra.prsenter.YiXiaJiaPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

public class YiXiaJiaFragment extends BaseFragment<YiXiaJiaCallBack, YiXiaJiaPrsenter> implements YiXiaJiaCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Created in intView. Its getData() list is what the click positions index into.
     */
    private YiXiaJiaAdapter yiXiaJiaAdapter;
    /**
     * The 1-based number of the page last requested. The callbacks read it to decide whether to
     * replace or append.
     */
    private int page = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_yixiajia;
    }

    @Override
    protected void intView() {
        yiXiaJiaAdapter = new YiXiaJiaAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), OrientationHelper.HORIZONTAL, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(yiXiaJiaAdapter);
        yiXiaJiaAdapter.notifyDataSetChanged();
        yiXiaJiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // TreeMap keeps its keys sorted, so getMap sees the parameters in key order
                // whichever button was hit.
                Map<String, String> map = new TreeMap<>();
                switch (view.getId()) {
                    case R.id.tv_bianji:
                        Intent intent = new Intent(getActivity(), BianJiWoFaBuDeShangPingActivity.class);
                        // The row's bean is handed to the edit screen as a Serializable extra
                        // under the key "bean".
                        intent.putExtra("bean", (Serializable) yiXiaJiaAdapter.getData().get(position));
                        startActivity(intent);
                        break;
                    case R.id.tv_xiajia:
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token", AppContent.userBean.getToken());
                        map.put("gid", yiXiaJiaAdapter.getData().get(position).getId() + "");
                        map.put("status", "1");
                        // The position is forwarded so that goodstatusSuccess can remove the same
                        // row once the server replies.
                        presenter.goodstatus(MapProcessingUtils.getInstance().getMap(map), position);
                        break;
                    case R.id.tv_shanchu:
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token", AppContent.userBean.getToken());
                        map.put("gid", yiXiaJiaAdapter.getData().get(position).getId() + "");
                        presenter.goodsdel(MapProcessingUtils.getInstance().getMap(map), position);
                        break;
                }

            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again from page 1 makes myreleaseSuccess replace the list instead of
                // appending to it.
                page = 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "0");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request goes out. Example: at page 3 this asks for page 4, and
                // if that page comes back empty or fails, page returns to 3, so the next load-more
                // asks for 4 again.
                page += 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "0");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The view field can be null after the bindings are cleared, so no gesture is
                // allowed then.
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh only starts when the list is scrolled to its very top.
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
                // Content shorter than the view blocks load-more. Example: height 1000 and range
                // 600 returns false.
                if (recyclerview.getHeight() > range) {
                    return false;
                }
                // True only at the bottom. Example: range 2000, extent 1000 and offset 1000 gives
                // 2000 <= 2000.
                return range <= offset + extent;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads the first page.
        page = 1;
        //网络请求
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("status", "0");
        map.put("page", page + "");
        map.put("limit", "20");
        presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again through a show or hide transaction, and reloads
        // from page 1.
        if (!hidden) {
            page = 1;
            //网络请求
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("status", "0");
            map.put("page", page + "");
            map.put("limit", "20");
            presenter.myrelease(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public YiXiaJiaPrsenter initPresenter() {
        return new YiXiaJiaPrsenter();
    }

    @Override
    public void myreleaseSuccess(ArrayList<ChuShouZhongBean> arrayList) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 swaps in the new list. Any later page is appended below the existing rows.
        if (page == 1) {
            yiXiaJiaAdapter.setNewData(arrayList);
        } else {
            yiXiaJiaAdapter.addData(arrayList);
        }
        // An empty later page steps page back, so page stays at the last page that had data.
        if (arrayList.size() == 0) {
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void myreleaseFali(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
        // Undoes the raise made by onLoadMore. Page 1 is never lowered.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void goodstatusSuccess(String msg, int position) {
        showToast(msg);
        // Removes the row at the position captured when the button was clicked.
        yiXiaJiaAdapter.remove(position);
    }

    @Override
    public void goodstatusFali(String msg) {
        showToast(msg);
    }

    @Override
    public void goodsdelSuccess(String msg, int position) {
        showToast(msg);
        yiXiaJiaAdapter.remove(position);
    }

    @Override
    public void goodsdelFali(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long number) {

    }
}
