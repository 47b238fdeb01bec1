/*
 * Lists the user's purchase orders requested with status "1", twenty per page, under a
 * pull-to-refresh layout, and sends order actions for a tapped row. intView wires the child-click
 * handler, the refresh and load-more listeners and a scroll boundary rule, then loads page 1.
 * Showing the fragment again reloads page 1. One page field is shared by all list requests and
 * callbacks: refresh and reload reset it, load-more raises it first, and the callbacks use it to
 * replace or append and to step back after empty or failed pages. Action callbacks receive the row
 * position so they can update that row.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.evrotra.callback.WoMaiDaoDeDaiShouHuoCallBack;
import com.evrotra.home.adapter.WoMaiDaoDeAdapter;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.prsenter.WoMaiDaoDeDaiShouHuoPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class WoMaiDaoDeDaiShouHuoFragment  extends BaseFragment<WoMaiDaoDeDaiShouHuoCallBack, WoMaiDaoDeDaiShouHuoPrsenter> implements WoMaiDaoDeDaiShouHuoCallBack{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    private WoMaiDaoDeAdapter woMaiDaoDeAdapter;
    /**
     * The page of the most recent list request, starting at 1. buyorderSuccess reads it to choose
     * between replacing and appending, so it must be set before each request.
     */
    private int page=1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_womaidaodedaishouhuo;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this.getActivity()));
        woMaiDaoDeAdapter=new WoMaiDaoDeAdapter(getActivity());
        recyclerview.setAdapter(woMaiDaoDeAdapter);
        // Children are told apart by view id, and the row position picks the order from the
        // adapter's current data. The three order actions pass that position to the presenter so
        // their success callbacks can update the same row.
        woMaiDaoDeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String,String> map=new TreeMap<>();
                switch (view.getId()){
                    case R.id.tv_shenqingtuikuan:{
                        map.put("uid",AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.refundorder(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    }
                    case R.id.tv_querenshouhuo:{
                        map.put("uid",AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.confirmorder(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    }
                    case R.id.tv_chuidan:{
                        map.put("uid",AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.reminders(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    }
                    // Contacting the seller first asks whether the seller's uid is a friend.
                    // group_id "0" and the literal 1 are sent as given; verif_friendSuccess does
                    // not use that position.
                    case R.id.ll_lianximaijia:{
                        map.put("token",AppContent.userBean.getToken());
                        map.put("uid",AppContent.userBean.getUid());
                        map.put("fuid",woMaiDaoDeAdapter.getData().get(position).getSeller().getUid()+"");
                        map.put("group_id","0");
                        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map),1);
                        break;
                    }
                }
            }
        });

        // These indicators are the ones finishRefresh and finishLoadMore close in the list
        // callbacks.
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so buyorderSuccess replaces the list instead of appending to it.
                page=1;
                Map<String,String> map=new TreeMap<>();
                map.put("uid",AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","1");
                map.put("page",page+"");
                map.put("limit","20");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request. If the page comes back empty or the request fails,
                // the callbacks step it back, so the next pull asks for the same page again.
                page++;
                Map<String,String> map=new TreeMap<>();
                map.put("uid",AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","1");
                map.put("page",page+"");
                map.put("limit","20");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        // Allows refresh only at the top edge and load-more only at the bottom edge, and neither
        // while the list field is null.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // A zero offset means the list is scrolled fully to the top: offset 0 allows a
                // refresh, offset 1 does not.
                int list_offset = recyclerview.computeVerticalScrollOffset();
                if (list_offset == 0) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Example: range 2000, extent 800 and offset 1200 give 2000 <= 2000, so load-more
                // is allowed; at offset 1100, 2000 > 1900 blocks it.
                int height = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extern = recyclerview.computeVerticalScrollExtent();


                // content shorter than the view: nothing more to scroll to
                if (recyclerview.getHeight() > range) {
                    // For example, a list 1000 pixels tall with range 600 never starts load-more
                    // by pulling up.
                    return false;
                }

                if (range <= (offset + extern)) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        // The first load always starts from page 1.
        page=1;
        Map<String,String> map=new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("status","1");
        map.put("page",page+"");
        map.put("limit","20");
        presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * Each time the fragment becomes visible it resets to page 1 and reloads; becoming hidden
     * sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            page=1;
            Map<String,String> map=new TreeMap<>();
            map.put("uid",AppContent.userBean.getUid());
            map.put("token",AppContent.userBean.getToken());
            map.put("status","1");
            map.put("page",page+"");
            map.put("limit","20");
            presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public WoMaiDaoDeDaiShouHuoPrsenter initPresenter() {
        return new WoMaiDaoDeDaiShouHuoPrsenter();
    }

    @Override
    public void buyorderSuccess(ArrayList<WoMaiDaoDeBean> list) {
        // Both indicators are closed because the callback cannot tell refresh from load-more
        // except by page.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 comes from a refresh, a reload or the first load, so the data replaces the list;
        // higher pages append.
        if (page==1){
            woMaiDaoDeAdapter.setNewData(list);
        }else {
            woMaiDaoDeAdapter.addData(list);
        }
        // Example: page 3 returns no rows, so page drops to 2 and the next load-more asks for page
        // 3 again. An empty page 1 just clears the list.
        if (list.size()==0&&page>1){
            page--;
        }
    }

    @Override
    public void buyorderFail(String message) {
        showToast(message);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // A failed first page leaves page at 1. Both indicators are finished here.
        if (page>1){
            page--;
        }
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int position) {
        Intent intent = null;
        // is_friend 1 opens the chat screen with the friend's uid and name, with ctype "0". Any
        // other value opens the card detail screen with the whole bean and add_type "5".
        if (verifFriendBean.getIs_friend()==1){
            intent = new Intent(getActivity(), DanLiaoActivity.class);
            intent.putExtra("ctype", "0");
            intent.putExtra("touid", verifFriendBean.getFuid());
            intent.putExtra("name", verifFriendBean.getFname());

        }else {
            intent = new Intent(getActivity(), MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean",verifFriendBean);
            intent.putExtra("add_type", "5");
        }

        startActivity(intent);
    }

    @Override
    public void verif_friendFail(String message) {
        showToast(message);
    }

    @Override
    public void refundorderSuccess(String message,int position) {
        showToast(message);
        // The row is given status 6 and only that item is redrawn; the list is not reloaded from
        // the server.
        woMaiDaoDeAdapter.getData().get(position).setOrder_status(6);
        woMaiDaoDeAdapter.notifyItemChanged(position);
    }

    @Override
    public void refundorderFail(String message) {
        showToast(message);
    }

    @Override
    public void remindersSuccess(String message, int position) {
        showToast(message);
    }

    @Override
    public void remindersFail(String message) {
        showToast(message);
    }

    @Override
    public void confirmorderSuccess(String message, int position) {
        // The row is given status 4 and only that item is redrawn; it stays in this status "1"
        // list until the next load.
        woMaiDaoDeAdapter.getData().get(position).setOrder_status(4);
        woMaiDaoDeAdapter.notifyItemChanged(position);
        showToast(message);
    }

    @Override
    public void confirmorderFail(String message) {
        showToast(message);
    }


    @Override
    public void doNext(long number) {

    }
}
