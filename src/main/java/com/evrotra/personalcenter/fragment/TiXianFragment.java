/*
 * Shows a paged list of wallet records for one month, loaded through a presenter and refreshed
 * with pull-to-refresh and load-more gestures. onResume, onHiddenChanged and the refresh listener
 * all request page 1, and the load-more listener requests the next page. walletrecordSuccess or
 * walletrecordFail then update arrayList and the empty-state view and stop the gesture animation.
 * The page field is shared between the request side and these callbacks, so a callback always
 * works against the page that was last requested. Tapping a row opens a detail screen for that
 * record's tradeRecordId.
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
import com.evrotra.callback.ShouZhiMingXiTiXianCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.ZhangDanMingXiActivity;
import com.evrotra.personalcenter.adapter.ZhangDanAdapter;
import com.evrotra.personalcenter.bean.ZhangDanBean;
import com.evrotra.prsenter.ShouZhiMingXiTiXianPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TiXianFragment extends BaseFragment<ShouZhiMingXiTiXianCallBack, ShouZhiMingXiTiXianPrsenter> implements ZhangDanAdapter.ShouZhiMingXiTiXianInterface, ShouZhiMingXiTiXianCallBack {

    /**
     * Page of the last request. It starts at 1, is reset to 1 on every full reload, and is stepped
     * back by walletrecordFail when a later page fails.
     */
    private int page=1;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    /**
     * Empty-state view, made visible only when arrayList holds no records after a response.
     */
    LinearLayout ll;
    private ZhangDanAdapter adapter;
    /**
     * Records shown in the list. The adapter is built on this list and row clicks index into it,
     * so change it only together with adapter.notifyDataSetChanged().
     */
    private ArrayList<ZhangDanBean.RecordsBean> arrayList;
    private ZhangDanBean zhangDanBean;
    /**
     * Month sent as the "month" request field. It is read from the host activity in onAttach and
     * can be replaced through setDateStr before the next request.
     */
    private String dateStr;

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must be a ShouZhiMingXiActivity, otherwise this cast throws ClassCastException.
        ShouZhiMingXiActivity shouZhiMingXiActivity= (ShouZhiMingXiActivity) activity;
        this.dateStr =shouZhiMingXiActivity.getDateStr();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_shouzhimingxitixian;
    }


    /**
     * recyclerview and smartfreshlayout must already be bound, since every call here dereferences
     * them.
     */
    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new ZhangDanAdapter(getActivity(),arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setShouZhiMingXIShouInterface(this);

        //设置头部标签
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, so walletrecordSuccess clears the
                // old records instead of appending to them.
                page = 1;
                // TreeMap keeps the keys in sorted order before the map goes to getMap. Every
                // request asks for 20 records per page with the fixed c_type "3".
                Map<String,String> map=new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("page",page+"");
                map.put("limit","20");
                map.put("c_type","3");
                map.put("month",dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that request fails, walletrecordFail
                // steps it back, so the next gesture asks for the same page again.
                page++;
                Map<String,String> map=new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("page",page+"");
                map.put("limit","20");
                map.put("c_type","3");
                map.put("month",dateStr);
                presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                // Refresh is allowed only when the list is scrolled to the very top, that is, at
                // vertical offset 0.
                if (recyclerview == null) {
                    return false;
                }
                int offset = recyclerview.computeVerticalScrollOffset();
                return offset == 0 ? true : false;
            }

            @Override
            public boolean canLoadMore(View view) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();
                int computeVerticalScrollRange = recyclerview.computeVerticalScrollRange();
                int computeVerticalScrollOffset = recyclerview.computeVerticalScrollOffset();
                int computeVerticalScrollExtent = recyclerview.computeVerticalScrollExtent();
                // Example: a height of 1000 px with a content range of 800 px means the list fits
                // on screen, so load-more is refused.
                if (recyclerview.getHeight() > computeVerticalScrollRange){//列表没有满一屏的时候不允许加载更多
                    return false;
                }
                // Load-more is allowed only at the bottom. With range 2400, offset 1400 and extent
                // 1000, 2400 <= 2400 gives true; at offset 1000 it gives false.
                if (computeVerticalScrollRange <= computeVerticalScrollOffset + computeVerticalScrollExtent) {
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
        // Returning to the screen reloads from page 1, which discards earlier pages in
        // walletrecordSuccess.
        page = 1;
        Map<String,String> map=new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("page",page+"");
        map.put("limit","20");
        map.put("c_type","3");
        map.put("month",dateStr);
        presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, it sends the same page-1 request as
        // onResume.
        if (!hidden){
            page = 1;
            Map<String,String> map=new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token",AppContent.userBean.getToken());
            map.put("page",page+"");
            map.put("limit","20");
            map.put("c_type","3");
            map.put("month",dateStr);
            presenter.walletrecord(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public void doNext(long num) {

    }

    @Override
    public ShouZhiMingXiTiXianPrsenter initPresenter() {
        return new ShouZhiMingXiTiXianPrsenter();
    }

    @Override
    public void ShouZhiMingXiTiXian(View v, int postion) {
        Intent intent = new Intent(getActivity(), ZhangDanMingXiActivity.class);
        // postion indexes arrayList, the list handed to the adapter, so the list order must match
        // the rows shown.
        intent.putExtra("tradeRecordId",arrayList.get(postion).getTradeRecordId());
        startActivity(intent);
    }

    @Override
    public void walletrecordSuccess(ZhangDanBean zhangDanBean) {
        this.zhangDanBean = zhangDanBean;
        // The response does not say which gesture started the request, so both animations are
        // stopped.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the list and later pages append to it. Example: 20 records from page 1
        // plus a page-2 response of 5 leaves 25. addAll throws NullPointerException if
        // getRecords() returns null.
        if (page == 1){
            arrayList.clear();
        }
        arrayList.addAll(zhangDanBean.getRecords());
        adapter.notifyDataSetChanged();
        if (arrayList.size() == 0){
            ll.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE hides the empty-state view but keeps its layout space.
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void walletrecordFail(String msg) {
        showToast(msg);
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Undoes the increment from onLoadMore, so page matches the last page that loaded; it
        // never drops below 1.
        if (page > 1){
            page--;
        }

        if (arrayList.size() == 0){
            ll.setVisibility(View.VISIBLE);
        }else {
            ll.setVisibility(View.INVISIBLE);
        }
    }
}
