/*
 * Loads and shows one month's paged records in a RecyclerView wrapped in a SmartRefreshLayout, and
 * shows the ll view when the list comes back empty. Every fetch comes from onResume,
 * pull-to-refresh or load-more. Each one builds a sorted map of uid, token, limit 20, the current
 * page, a fixed c_type of 1 and the month, passes it through MapProcessingUtils, and calls
 * presenter.userreceivered. The answer returns through userreceiveredSuccess or
 * userreceiveredFali. These paths share page and arrayList: a refresh or resume resets page to 1
 * and clears the list, while load-more raises page and appends. intView must run before onResume,
 * because it creates arrayList and the adapter, and the bound views must already be assigned.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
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
import com.evrotra.callback.HongBaoMingXiShouCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;
import com.evrotra.personalcenter.adapter.HongBaoMingXiAdapter;
import com.evrotra.personalcenter.bean.HongBaoMingXiBean;
import com.evrotra.prsenter.HongBaoMingXiShouPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class HongBaoMingXiShouFragment extends BaseFragment<HongBaoMingXiShouCallBack, HongBaoMingXiShouPrsenter>
        implements HongBaoMingXiAdapter.HongBaoMingXiInterface, HongBaoMingXiShouCallBack {

    /**
     * Assigned by HongBaoMingXiShouFragment_ViewBinding, which is in the same package and so can
     * set these package-private fields.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    /**
     * Latest successful response, null until the first success arrives.
     */
    private HongBaoMingXiBean hongBaoMingXiBean;
    /**
     * Rows handed to the adapter in intView; the fragment changes this list and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<HongBaoMingXiBean.ListBean> arrayList;
    private HongBaoMingXiAdapter adapter;
    /**
     * 1-based number of the last requested page; after a refresh and two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Empty-state view, made visible after any response that leaves arrayList empty.
     */
    LinearLayout ll;
    /**
     * Sent as the "month" parameter; first taken from the host activity in onAttach.
     */
    private String dateStr;


    /**
     * Only stores the month; the next request uses it, for example the reload in onResume.
     */
    public void setDateStr(String dateStr){
        this.dateStr=dateStr;

    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HongBaoMingXiActivity, or this cast throws ClassCastException.
        dateStr = ((HongBaoMingXiActivity) context).getDateStr();
    }

    /**
     * Returns null until userreceiveredSuccess has run once.
     */
    public HongBaoMingXiBean getHongBaoMingXiBean(){

        return hongBaoMingXiBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_hongbaomingxishou;
    }

    @Override
    protected void intView() {
        mImmersionBar.statusBarColor(R.color.gerenzhongxihuang).fitsSystemWindows(true).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();

        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0,
                getResources().getColor(R.color.white)));
        adapter = new HongBaoMingXiAdapter(getActivity(), arrayList);

        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setHongBaoMingXiInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh starts again from page 1 and empties the list first, so the response
                // replaces the rows instead of adding to old ones.
                page = 1;
                arrayList.clear();
                adapter.notifyDataSetChanged();
                // TreeMap keeps the keys sorted before the map is handed to MapProcessingUtils.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("limit", "20");
                map.put("page", "" + page);
                map.put("c_type", "" + 1);
                map.put("month", dateStr);
                presenter.userreceivered(MapProcessingUtils.getInstance().getMap(map));
            }

        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; userreceiveredFali lowers it again if the
                // request fails.
                page = page + 1;

                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("limit", "20");
                map.put("page", "" + page);
                map.put("c_type", "" + 1);
                map.put("month", dateStr);
                presenter.userreceivered(MapProcessingUtils.getInstance().getMap(map));

            }
        });

        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int scrolledY = recyclerview.computeVerticalScrollOffset();
                // Refresh is allowed only when the list is scrolled to its very top.
                return scrolledY == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }


                int h = recyclerview.getHeight();
                int maxHeight = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int endOfset = recyclerview.computeVerticalScrollExtent();

                // When the content is shorter than the view, load-more is refused; for example,
                // height 800 with range 500 returns false.
                if (recyclerview.getHeight() > maxHeight) {
                    return false;
                }

                // At the bottom when offset plus extent reaches the range; for example, range
                // 2000, extent 800 and offset 1200 give 2000 <= 2000, which is true.
                return maxHeight <= offset + endOfset;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current dateStr, so a month set through setDateStr
        // shows up here.
        page = 1;
        arrayList.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("limit", "20");
        map.put("page", "" + page);
        map.put("c_type", "" + 1);
        map.put("month", dateStr);
        presenter.userreceivered(MapProcessingUtils.getInstance().getMap(map));

    }

    @Override
    public HongBaoMingXiShouPrsenter initPresenter() {
        return new HongBaoMingXiShouPrsenter();
    }

    @Override
    public void userreceiveredSuccess(HongBaoMingXiBean hongBaoMingXiBean) {
        this.hongBaoMingXiBean=hongBaoMingXiBean;
        // Both indicators are finished because the response does not record whether a refresh or a
        // load-more started it.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Appends; for page 1 the list was cleared before the request, so it then holds only this
        // page.
        arrayList.addAll(hongBaoMingXiBean.getList());
        adapter.notifyDataSetChanged();
        // The listener is optional and receives the whole response, not just the appended rows.
        if (hongBaoMingXiShou != null) {
            hongBaoMingXiShou.HongBaoMingXiShou(hongBaoMingXiBean);
        }
        if (arrayList.size()==0){
            ll.setVisibility(View.VISIBLE);
        }else {

            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void userreceiveredFali(String message) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Undoes the increment from load-more so the next attempt asks for the same page; page 3
        // failing goes back to 2, and page never drops below 1.
        if (page>1){
            page=page-1;
        }
        showToast(message);
        if (arrayList.size()==0){
            ll.setVisibility(View.VISIBLE);
        }else {

            ll.setVisibility(View.INVISIBLE);
        }
    }







    /**
     * Adapter item callback; nothing happens when an item is tapped.
     */
    @Override
    public void HongBaoMingXi(View view, int position) {

    }

    private HongBaoMingXiShou hongBaoMingXiShou;

    public void setHongBaoMingXiShou(HongBaoMingXiShou hongBaoMingXiShou) {
        this.hongBaoMingXiShou = hongBaoMingXiShou;
    }

    /**
     * Callback for whoever sets it through setHongBaoMingXiShou; it gets each successful response.
     */
    public interface HongBaoMingXiShou {
        public void HongBaoMingXiShou(HongBaoMingXiBean hongBaoMingXiBean);
    }

    @Override
    public void doNext(long number) {

    }
}
