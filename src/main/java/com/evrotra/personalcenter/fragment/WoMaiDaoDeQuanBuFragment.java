/*
 * Shows a paged list of order rows for the current user and handles the buttons on each row.
 * intView sets up a RecyclerView with a WoMaiDaoDeAdapter and a SmartRefreshLayout, then requests
 * page 1. Pull-to-refresh, showing the fragment again and load-more all send the same buyorder
 * request with status "0", limit 20 and the current page. Row buttons send requests keyed by
 * order_id (reminders, confirmorder, refundorder, delorder), or a verif_friend check on the
 * seller. Each of these passes the row position, so the matching success callback can change that
 * row. The shared page field decides whether a result replaces or extends the list, and it is
 * stepped back when a load-more fails or comes back empty.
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
import com.evrotra.callback.WoMaiDaoDeQuanBuCallBack;
import com.evrotra.home.adapter.WoMaiDaoDeAdapter;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.XiaoFeiZheYanQuanActivity;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.prsenter.WoMaiDaoDeQuanBuPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class WoMaiDaoDeQuanBuFragment extends BaseFragment<WoMaiDaoDeQuanBuCallBack, WoMaiDaoDeQuanBuPrsenter> implements WoMaiDaoDeQuanBuCallBack {

    /**
     * Set by WoMaiDaoDeQuanBuFragment_ViewBinding and reset to null by its unbind, so code that
     * can run after unbind must check for null first.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    private WoMaiDaoDeAdapter woMaiDaoDeAdapter;
    /**
     * 1-based page of the latest buyorder request; page 1 results replace the list, and later
     * pages are appended.
     */
    private int page =1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_womaidaodequanbu;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        woMaiDaoDeAdapter = new WoMaiDaoDeAdapter(getActivity());
        recyclerview.setAdapter(woMaiDaoDeAdapter);
        // Each case reads the row at the clicked position from the adapter data and passes that
        // position to the presenter, so the success callback can update the same row.
        woMaiDaoDeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // TreeMap keeps the request parameters sorted by key before MapProcessingUtils
                // handles them.
                Map<String, String> map = new TreeMap<>();
                switch (view.getId()){
                    case R.id.tv_chuidan://催单
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.reminders(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    case R.id.tv_querenshouhuo://确定收货
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.confirmorder(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    case R.id.tv_shenqingtuikuan://申请退款
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.refundorder(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    case  R.id.tv_shuanchu://删除
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("order_id",woMaiDaoDeAdapter.getData().get(position).getId()+"");
                        presenter.delorder(MapProcessingUtils.getInstance().getMap(map),position);
                        break;
                    case R.id.ll_item:
                        // Opens the detail screen with the whole row object; the cast needs the
                        // bean to implement Serializable, or a ClassCastException is thrown.
                        Intent intent = new Intent(getActivity(), XiaoFeiZheYanQuanActivity.class);
                        intent.putExtra("bean",(Serializable) woMaiDaoDeAdapter.getData().get(position));
                        startActivity(intent);
                        break;

                    case R.id.ll_lianximaijia://联系卖家
                        map.put("token",AppContent.userBean.getToken());
                        map.put("uid",AppContent.userBean.getUid());
                        // The other party is the row's seller uid, and group_id goes out as "0";
                        // the remark value 1 is passed on, but verif_friendSuccess does not use
                        // it.
                        map.put("fuid",woMaiDaoDeAdapter.getData().get(position).getSeller().getUid()+"");
                        map.put("group_id","0");
                        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map),1);
                        break;
                }
            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting to 1 makes buyorderSuccess replace the list instead of appending to
                // it.
                page = 1;
                Map<String,String> map =  new TreeMap();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","0");
                map.put("page",page+"");
                map.put("limit","20");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page is advanced before the request is sent; buyorderFail or an empty result
                // steps it back.
                page++;
                Map<String,String> map =  new TreeMap();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("status","0");
                map.put("page",page+"");
                map.put("limit","20");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Returns false once the views are unbound, so no refresh is allowed then.
                if(recyclerview==null){
                    return false;
                }
                // A refresh is allowed only while the list is scrolled to its very top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if(recyclerview==null){
                    return false;
                }
                int recycleview_height = recyclerview.getHeight();//recycleview实际高度
                int recycleview_scroll_h = recyclerview.computeVerticalScrollRange();//recycleview所有数据加一块高度
                int recycleview_scroll_offset = recyclerview.computeVerticalScrollOffset();//recycleview滑动过后距离顶部距离
                int computeVerticalScrollExtent = recyclerview.computeVerticalScrollExtent();//返回实际高度
                // When all the content is shorter than the view, for example 600 px of rows in a
                // 1000 px list, the list is not full and load-more is blocked.
                if ( recyclerview.getHeight() > recycleview_scroll_h) {//判断是否填满
                    return false;
                }
                // Load-more is allowed once the bottom is reached: with range 3000 and extent
                // 1000, offset 2000 gives 3000 <= 3000, which is true, while offset 1900 gives
                // false.
                return recycleview_scroll_h <= recycleview_scroll_offset + computeVerticalScrollExtent;
            }
        });
        // First load always starts from page 1.
        page = 1;
        // Uses the same parameters as refresh and load-more: status "0" with 20 rows per page.
        Map<String,String> map =  new TreeMap();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("status","0");
        map.put("page",page+"");
        map.put("limit","20");
        presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list is reloaded from page 1.
        if(hidden == false){
            page = 1;
            Map<String,String> map =  new TreeMap();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token",AppContent.userBean.getToken());
            map.put("status","0");
            map.put("page",page+"");
            map.put("limit","20");
            presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
        }
    }

    @Override
    public WoMaiDaoDeQuanBuPrsenter initPresenter() {
        // Creates the presenter that this fragment calls through the presenter field.
        return new WoMaiDaoDeQuanBuPrsenter();
    }

    @Override
    public void buyorderSuccess(ArrayList<WoMaiDaoDeBean> bean) {
        // Both are finished because this one callback serves the first load, refresh and load-more
        // alike.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        if(page == 1){
            woMaiDaoDeAdapter.setNewData(bean);
        }else {
            woMaiDaoDeAdapter.addData(bean);
        }
        // An empty page is rolled back: if page 3 returns nothing, page becomes 2 and the next
        // load-more asks for page 3 again; page 1 stays at 1.
        if(bean.size() == 0){
            if(page>1){
                page--;
            }
        }
    }

    @Override
    public void buyorderFail(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
        // Undoes the load-more increment so the failed page is requested again next time; after a
        // refresh, page is already 1 and stays there.
        if(page>1){
            page--;
        }
    }

    @Override
    public void doNext(long l) {

    }

    @Override
    public void refundorderSuccess(String msg,int position) {
        showToast(msg);
        // Changes only the local row's status to 6 and redraws that one row instead of reloading
        // the list.
        woMaiDaoDeAdapter.getData().get(position).setOrder_status(6);
        woMaiDaoDeAdapter.notifyItemChanged(position);
    }

    @Override
    public void refundorderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void remindersSuccess(String msg,int position) {
        showToast(msg);
    }

    @Override
    public void remindersFail(String msg) {
        showToast(msg);
    }

    @Override
    public void confirmorderSuccess(String msg,int position) {
        // The same local update as after a refund, but with status 4.
        woMaiDaoDeAdapter.getData().get(position).setOrder_status(4);
        woMaiDaoDeAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void confirmorderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void delorderSuccess(String msg,int position) {
        showToast(msg);
        // Removes the row at the position that was captured when its button was clicked.
        woMaiDaoDeAdapter.remove(position);
    }

    @Override
    public void delorderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean,int remark) {
        Intent intent;
        // An is_friend of 1 opens the chat screen for the returned fuid and fname with ctype "0";
        // any other value opens the card screen with the whole bean and add_type "5".
        if(verifFriendBean.getIs_friend() == 1){
            intent= new Intent(getActivity(), DanLiaoActivity.class);
            intent.putExtra("ctype","0");
            intent.putExtra("touid",verifFriendBean.getFuid());
            intent.putExtra("name",verifFriendBean.getFname());
        }else {
            intent = new Intent(getActivity(), MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean",verifFriendBean);
            intent.putExtra("add_type","5");
        }
        startActivity(intent);
    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }
}
