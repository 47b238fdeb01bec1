/*
 * Shows a paged list of records for the month held in dateStr, fetched 20 at a time through
 * HongBaoMingXiFaPrsenter.usersendred with c_type "0". dateStr is read from the host
 * HongBaoMingXiActivity in onAttach, may be replaced through setDateStr, and every request sends
 * it as month. Refresh and onResume clear the list and start at page 1, and load-more raises page.
 * Each successful response is appended, kept as the latest bean, passed to an optional
 * HongBaoMingXiFa listener, and decides whether the ll view is shown for an empty list.
 */
package com.evrotra.personalcenter.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.evrotra.callback.HongBaoMingXiFaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;
import com.evrotra.personalcenter.adapter.HongBaoMingXiFaAdapter;
import com.evrotra.personalcenter.bean.HongBaoMingXiFaBean;
import com.evrotra.prsenter.HongBaoMingXiFaPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

@SuppressLint("ValidFragment")
public class HongBaoMingXiFaFragmnet extends BaseFragment<HongBaoMingXiFaCallBack, HongBaoMingXiFaPrsenter> implements HongBaoMingXiFaAdapter.HongBaoMingXiFa, HongBaoMingXiFaCallBack {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Rows change only by editing this list and then calling adapter.notifyDataSetChanged(), never
     * through adapter methods.
     */
    private ArrayList<HongBaoMingXiFaBean.ListBean> arrayList;
    private HongBaoMingXiFaAdapter adapter;
    /**
     * Latest successful response; it is null until the first usersendredSuccess.
     */
    private HongBaoMingXiFaBean hongBaoMingXiFaBean;
    private String dateStr;
    /**
     * Optional listener for each successful response; it may stay null, and usersendredSuccess
     * checks for that.
     */
    private HongBaoMingXiFa hongBaoMingXiFa;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Page of the most recent request, kept at 1 or above by the rollback in usersendredFail.
     */
    private int page = 1;

    /**
     * Changes the month only for later requests and does not reload by itself, so the new month
     * appears on the next refresh, load-more or resume.
     */
    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be HongBaoMingXiActivity; attaching to any other context
        // throws ClassCastException.
        dateStr = ((HongBaoMingXiActivity) context).getDateStr();
    }

    public HongBaoMingXiFaBean getHongBaoMingXiFaBean() {
        return hongBaoMingXiFaBean;
    }

    @Override
    protected void intView() {
        mImmersionBar.statusBarColor(R.color.gerenzhongxihuang)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new HongBaoMingXiFaAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this fragment as the adapter's HongBaoMingXiFa callback, whose handler below
        // is empty.
        adapter.setHongBaoMingXiFa(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The rows are cleared before the request because usersendredSuccess always
                // appends; without this a refresh would show page 1 twice.
                arrayList.clear();
                adapter.notifyDataSetChanged();
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("limit", "20");
                map.put("page", page + "");
                map.put("c_type", "0");
                map.put("month", dateStr);
                presenter.usersendred(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and usersendredFail lowers it again if
                // the request fails.
                page += 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("limit", "20");
                map.put("page", page + "");
                map.put("c_type", "0");
                map.put("month", dateStr);
                presenter.usersendred(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        // Same limits as the other list: refresh only at offset 0, and load-more only when the
        // content is at least as tall as the view and offset plus extent reaches the range.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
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

                if (recyclerview.getHeight() > scrollHeight) {
                    return false;
                }
                if (scrollHeight <= (scrolledOffset + scrollExtent)) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public HongBaoMingXiFaPrsenter initPresenter() {
        return new HongBaoMingXiFaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_hongbaomingxifa;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Resume also clears first, so coming back shows only the fresh page 1 rather than the old
        // rows plus a copy.
        arrayList.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("limit", "20");
        map.put("page", page + "");
        map.put("c_type", "0");
        map.put("month", dateStr);
        presenter.usersendred(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    public void usersendredSuccess(HongBaoMingXiFaBean hongBaoMingXiFaBean) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        this.hongBaoMingXiFaBean = hongBaoMingXiFaBean;
        // Appends every time; page-1 loads have already cleared the list, so page 2 with 20 rows
        // after 20 existing ones gives 40.
        arrayList.addAll(hongBaoMingXiFaBean.getList());
        adapter.notifyDataSetChanged();
        if (hongBaoMingXiFa != null) {
            hongBaoMingXiFa.HongBaoMingXiFa(hongBaoMingXiFaBean);
        }
        // ll is shown only when there are no rows; INVISIBLE hides it but keeps its space in the
        // layout.
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void usersendredFail(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
        // Rolls back a failed load-more, e.g. a failed page 2 leaves page at 1, so the next
        // load-more retries page 2.
        if (page > 1) {
            page = page - 1;
        }
        // A failed first load leaves the list empty, so ll is shown here too.
        if (arrayList.size() == 0) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    public void setHongBaoMingXiFa(HongBaoMingXiFa hongBaoMingXiFa) {
        this.hongBaoMingXiFa = hongBaoMingXiFa;
    }

    /**
     * Empty handler for the adapter's item callback; it does nothing.
     */
    @Override
    public void HongBaoMingXiFa(View view, int pos) {

    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Receives each successful response bean; it is separate from the adapter's HongBaoMingXiFa
     * callback that this class implements, even though the names match.
     */
    public interface HongBaoMingXiFa {
        void HongBaoMingXiFa(HongBaoMingXiFaBean hongBaoMingXiFaBean);
    }
}
