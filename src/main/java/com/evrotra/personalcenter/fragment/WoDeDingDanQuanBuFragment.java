/*
 * Shows a paged list of orders, requested with status "0" and 20 per page, in a pull-to-refresh
 * RecyclerView, and lets the user act on each row. intView wires the adapter, the refresh and
 * load-more listeners and a scroll-boundary check. Pull-to-refresh, onResume and onHiddenChanged
 * reload page 1, while load more asks for the next page. Each request goes through the presenter,
 * which answers through the CallBack methods here. The page field is shared by all of these and
 * decides whether a result replaces or extends the list.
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
import com.evrotra.callback.WoDeDingDanQuanBuCallBack;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.FaHuoActivity;
import com.evrotra.personalcenter.adapter.WoDeDingDanAdapter;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.prsenter.WoDeDingDanQuanBuPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的订单的全部订单的Fragment
 */
public class WoDeDingDanQuanBuFragment extends BaseFragment<WoDeDingDanQuanBuCallBack, WoDeDingDanQuanBuPrsenter> implements WoDeDingDanQuanBuCallBack {


    /**
     * Set by the generated view binding from layout ids and set back to null on unbind, which is
     * why the scroll-boundary checks test recyclerview for null.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    /**
     * Only created in intView; the rows shown live in the adapter's own data, while sellorderFail
     * reads this list's size.
     */
    private ArrayList<WoDeDingDanBean> arrayList;
    private WoDeDingDanAdapter woDeDingDanAdapter;
    /**
     * Page last requested: reset to 1 on refresh, resume and unhide, raised by one on load more,
     * and stepped back when a later page comes back empty.
     */
    private int page = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wodedingdanquanbu;
    }

    @Override
    protected void intView() {

        arrayList = new ArrayList<>();
        woDeDingDanAdapter = new WoDeDingDanAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(woDeDingDanAdapter);
        woDeDingDanAdapter.notifyDataSetChanged();
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // All row buttons share one listener, and the tapped view's id picks the action. The
        // position goes to the presenter and comes back in the success callback, so that same row
        // is updated or removed.
        woDeDingDanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Parameters for the order actions; the TreeMap keeps the keys sorted before
                // getMap processes them, and order_id is read from the tapped row's bean.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("order_id", woDeDingDanAdapter.getData().get(position).getId() + "");
                switch (view.getId()) {
                    case R.id.tv_tongyituikuan:

                        // On success, assentrefundSuccess sets this row's status to 8.
                        presenter.assentrefund(MapProcessingUtils.getInstance().getMap(map), position);

                        break;
                    case R.id.tv_juejuetuikuan:

                        // On success, refusalrefundSuccess sets this row's status to 57.
                        presenter.refusalrefund(MapProcessingUtils.getInstance().getMap(map), position);

                        break;
                    case R.id.tv_fahuo:

                        Intent intent = new Intent(getActivity(), FaHuoActivity.class);
                        // The cast needs the row bean to be Serializable at run time, or it throws
                        // ClassCastException; the map built above is not used in this branch.
                        intent.putExtra("bean", (Serializable) woDeDingDanAdapter.getData().get(position));
                        startActivity(intent);

                        break;
                    case R.id.tv_shanchu:
                        // On success, delorderSuccess removes the row at this position.
                        presenter.delorder(MapProcessingUtils.getInstance().getMap(map), position);
                        break;
                    case R.id.ll_lianximaijia:
                        // The contact branch builds its own map with the other user's uid as fuid;
                        // verif_friendSuccess does not read the type 1 passed along.
                        Map<String, String> map1 = new TreeMap<>();
                        map1.put("token", AppContent.userBean.getToken());
                        map1.put("uid", AppContent.userBean.getUid());
                        map1.put("fuid", woDeDingDanAdapter.getData().get(position).getUser().getUid() + "");
                        map1.put("group_id", "0");
                        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map1), 1);
                        break;
                }
            }
        });

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Starting over at page 1 makes sellorderSuccess replace the list rather than
                // append to it.
                page = 1;

                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "0");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));

            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Raised before the request, so sellorderSuccess sees page > 1 and appends; after
                // page 1, for example, this asks for page 2.
                page = page + 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "0");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));


            }
        });

        // Ties both gestures to the RecyclerView's scroll position, and both return false once the
        // binding has cleared recyclerview.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {

            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only when the list sits at the very top, with offset 0.
                int offset = recyclerview.computeVerticalScrollOffset();
                if (offset == 0) {
                    return true;
                }
                return false;

            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int viewHeight = recyclerview.getHeight();
                //内容总高度
                int rangeHeight = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extant = recyclerview.computeVerticalScrollExtent();

                // Content shorter than the view never allows load more; for example, 600 px of
                // rows in an 800 px view returns false.
                if (recyclerview.getHeight() > rangeHeight) {
                    return false;
                }
                // At the bottom, offset plus the visible extent reaches the full range; for
                // example, range 2000, offset 1200 and extent 800 give 2000 <= 2000, so load more
                // is allowed.
                if (rangeHeight <= offset + extant) {
                    return true;
                }
                return false;
            }

        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches page 1 again, so the list is reloaded after returning from
        // FaHuoActivity or a chat screen.
        page = 1;

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("status", "0");
        map.put("page", page + "");
        map.put("limit", "20");
        presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers the reload; hiding does nothing.
        if (!hidden) {
            page = 1;

            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("status", "0");
            map.put("page", page + "");
            map.put("limit", "20");
            presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
        }


    }

    @Override
    public WoDeDingDanQuanBuPrsenter initPresenter() {
        return new WoDeDingDanQuanBuPrsenter();
    }

    @Override
    public void sellorderSuccess(ArrayList<WoDeDingDanBean> arrayList) {
        // Both indicators are finished because this one callback answers refresh, load more,
        // resume and unhide requests alike.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        if (page == 1) {
            woDeDingDanAdapter.setNewData(arrayList);
        } else {
            woDeDingDanAdapter.addData(arrayList);
        }

        // Here arrayList is the returned page. An empty later page steps page back so the next
        // load more asks for the same number; for example, page 3 empty gives page 2, and the next
        // load more requests 3 again.
        if (arrayList.size() == 0) {
            if (page > 1) {
                page = page - 1;
            }
        }

    }

    @Override
    public void sellorderFail(String msg) {
        showToast(msg);
        // Guards against the binding having already cleared the layout.
        if (smartfreshlayout != null) {
            smartfreshlayout.finishLoadMore();
            smartfreshlayout.finishRefresh();
        }
        // Here arrayList is the field, not a response; stepping back undoes onLoadMore's increment
        // so the failed page can be asked for again.
        if (arrayList.size() == 0) {
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    public void assentrefundSuccess(String msg, int position) {
        // Changes the local bean and redraws only that row instead of reloading the list.
        woDeDingDanAdapter.getData().get(position).setOrder_status(8);
        woDeDingDanAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void assentrefundFail(String msg) {
        showToast(msg);
    }

    @Override
    public void delorderSuccess(String msg, int position) {
        showToast(msg);
        // The adapter removes the bean from its data and updates the display, so later rows move
        // up by one position.
        woDeDingDanAdapter.remove(position);
    }

    @Override
    public void delorderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void refusalrefundSuccess(String msg, int position) {
        woDeDingDanAdapter.getData().get(position).setOrder_status(57);
        woDeDingDanAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void refusalrefundFail(String msg) {
        showToast(msg);
    }

    /**
     * Required by the callback interface; it does nothing here.
     */
    @Override
    public void doNext(long i) {

    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int type) {

        Intent intent;
        // Is_friend 1 opens the chat screen addressed by touid with ctype "0"; any other value
        // opens the card screen with the whole bean and add_type "5".
        if (verifFriendBean.getIs_friend() == 1) {
            // 是你好友
            intent = new Intent(getActivity(), DanLiaoActivity.class);
            intent.putExtra("ctype", "0");
            intent.putExtra("touid", verifFriendBean.getFuid());
        } else {
            // 不是你好友
            intent = new Intent(getActivity(), MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "5");
        }
        startActivity(intent);
    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }
}
