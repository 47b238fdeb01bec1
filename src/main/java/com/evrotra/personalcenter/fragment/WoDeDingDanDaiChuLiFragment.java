/*
 * Lists orders with status "1" in pages through a presenter, with pull-to-refresh, load-more and
 * two buttons in each row. onResume, onHiddenChanged and the refresh listener request page 1, and
 * load-more requests the next page. sellorderSuccess either replaces or appends the adapter's
 * data, depending on page. One row button opens a shipping screen with the order bean. The other
 * asks the presenter whether the order's user is a friend, and verif_friendSuccess then opens
 * either a chat or a profile card.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Intent;
import android.view.View;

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
import com.evrotra.callback.WoDeDingDanDaiChuLiCallBack;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.FaHuoActivity;
import com.evrotra.personalcenter.adapter.WoDeDingDanAdapter;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.prsenter.WoDeDingDanDaiChuLiPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class WoDeDingDanDaiChuLiFragment extends BaseFragment<WoDeDingDanDaiChuLiCallBack, WoDeDingDanDaiChuLiPrsenter> implements WoDeDingDanDaiChuLiCallBack {
    /**
     * Page of the last request. It is reset to 1 on full reloads and stepped back when a later
     * page comes back empty.
     */
    private int page =1;
    private ArrayList<WoDeDingDanBean> arrayList;
    private WoDeDingDanAdapter woDeDingDanAdapter;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    @Override
    protected int getResLayout() {
        return R.layout.fragmnet_wodedingdandaichuli;
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        // Rows are filled only through setNewData and addData in sellorderSuccess, which work on
        // the adapter's own data.
        woDeDingDanAdapter = new WoDeDingDanAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(woDeDingDanAdapter);
        woDeDingDanAdapter.notifyDataSetChanged();

        //设置头部标签
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        woDeDingDanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles taps on child views inside a row; any id other than tv_fahuo or
                // ll_lianximaijia does nothing.
                switch (view.getId()){
                    case R.id.tv_fahuo:
                    Intent intent = new Intent(getActivity(), FaHuoActivity.class);
                    // position indexes the adapter's current data, so it matches the tapped row.
                    WoDeDingDanBean woDeDingDanBean =(WoDeDingDanBean) woDeDingDanAdapter.getData().get(position);
                    intent.putExtra("bean",woDeDingDanBean);
                    startActivity(intent);
                    break;
                    case R.id.ll_lianximaijia:
                    Map<String,String> maps=new TreeMap<>();
                    maps.put("token",AppContent.userBean.getToken());
                    maps.put("uid", AppContent.userBean.getUid());
                    // fuid is the uid of the user attached to the tapped order, sent as text with
                    // the fixed group_id "0".
                    maps.put("fuid",""+woDeDingDanAdapter.getData().get(position).getUser().getUid());
                    maps.put("group_id","0");
                    presenter.verif_friend(MapProcessingUtils.getInstance().getMap(maps),1);
                    break;
                }
            }
        });
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so sellorderSuccess replaces the data rather than
                // appending to it.
                page = 1;
                // TreeMap keeps the keys sorted. Every request asks for 20 orders with status "1".
                Map<String,String> map=new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","1");
                map.put("page",""+page);
                map.put("limit","20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and sellorderSuccess steps it back if
                // that page is empty, so a later load-more retries the same page.
                page++;
                Map<String,String> map=new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","1");
                map.put("page",""+page);
                map.put("limit","20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only at vertical offset 0, the top of the list.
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
                // Example: a height of 1000 px with a range of 800 px means the list does not fill
                // the screen, so load-more is refused.
                if (recyclerview.getHeight() > computeVerticalScrollRange){//列表没有满一屏的时候不允许加载更多
                    return false;
                }
                // Load-more is allowed only at the bottom. With range 2400, offset 1400 and extent
                // 1000, 2400 <= 2400 gives true.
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
        // Returning to the screen reloads from page 1, which replaces the adapter's data.
        page = 1;
        Map<String,String> map=new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("status","1");
        map.put("page",""+page);
        map.put("limit","20");
        presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, it sends the same page-1 request as
        // onResume.
        if (!hidden){
            page =1;
            Map<String,String> map=new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token",AppContent.userBean.getToken());
            map.put("status","1");
            map.put("page",""+page);
            map.put("limit","20");
            presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public void doNext(long num) {

    }

    @Override
    public WoDeDingDanDaiChuLiPrsenter initPresenter() {
        return new WoDeDingDanDaiChuLiPrsenter();
    }

    @Override
    public void sellorderSuccess(ArrayList<WoDeDingDanBean> woDeDingDanBeans) {
        // The response does not say which gesture started the request, so both animations are
        // stopped.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the adapter's data, so an empty first page clears the list; later pages
        // are appended.
        if (page == 1){

            woDeDingDanAdapter.setNewData(woDeDingDanBeans);
        }else {

            woDeDingDanAdapter.addData(woDeDingDanBeans);
        }
        // Example: if load-more advanced page to 3 and nothing came back, page returns to 2, and
        // the next load-more asks for page 3 again.
        if (woDeDingDanBeans.size() == 0){
            if (page > 1){
                page--;
            }
        }
    }

    @Override
    public void sellorderFail(String msg) {
        showToast(msg);
        // Both animations are stopped so that neither gesture stays in progress after a failed
        // request.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();

        if (arrayList.size() == 0){
            if (page > 1){
                page--;
            }
        }
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean,int type) {
        Intent intent;
        // When is_friend is 1, this opens a chat with the friend's uid and name; any other value
        // opens a profile card carrying the whole bean with add_type "5".
        if (verifFriendBean.getIs_friend() == 1){
            intent = new Intent(getActivity(), DanLiaoActivity.class);
            intent.putExtra("ctype","0");
            intent.putExtra("touid",verifFriendBean.getFuid());
            intent.putExtra("name",verifFriendBean.getFname());
        }else {
            intent = new Intent(getActivity(), MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean",verifFriendBean);
            intent.putExtra("add_type","5");
        }
        // Each branch builds exactly one intent, so intent is always set here.
        startActivity(intent);
    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }
}
