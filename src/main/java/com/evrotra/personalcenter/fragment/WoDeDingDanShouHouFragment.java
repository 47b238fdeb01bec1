/*
 * Shows the orders requested with status "2", 20 per page, in the same pull-to-refresh list set-up
 * as WoDeDingDanQuanBuFragment. Its row buttons cover refund accept, refund refuse and contacting
 * the other user. Refresh, resume and unhide reload page 1, and load more raises page. The
 * presenter answers through the CallBack methods here, which fill the adapter or update one row.
 * The shared page field decides whether a result replaces or extends the list.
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
import com.evrotra.callback.WoDeDingDanShouHouCallBack;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.WoDeDingDanAdapter;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;
import com.evrotra.prsenter.WoDeDingDanShouHouPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的订单，退货，售后订单
 */
public class WoDeDingDanShouHouFragment extends BaseFragment<WoDeDingDanShouHouCallBack, WoDeDingDanShouHouPrsenter> implements WoDeDingDanShouHouCallBack {

    /**
     * Assigned by the generated binding and nulled on unbind, so the boundary checks below test
     * recyclerview for null.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    /**
     * Only created in intView; sellorderFail reads its size.
     */
    private ArrayList<WoDeDingDanBean> arrayList;
    private WoDeDingDanAdapter woDeDingDanAdapter;
    /**
     * Page last requested, shared by the listeners and the result callbacks.
     */
    private int page = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wodedingdanshouhou;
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
        // The tapped view's id chooses the action. The position travels through the presenter into
        // the success callback, so the same row is updated.
        woDeDingDanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Built for every tap, with keys sorted by the TreeMap and order_id taken from the
                // tapped row.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("order_id", woDeDingDanAdapter.getData().get(position).getId() + "");
                switch (view.getId()) {
                    case R.id.tv_tongyituikuan:
                        // On success, the row's status becomes 8.
                        presenter.assentrefund(MapProcessingUtils.getInstance().getMap(map), position);
                        break;
                    case R.id.tv_juejuetuikuan:
                        // On success, the row's status becomes 57.
                        presenter.refusalrefund(MapProcessingUtils.getInstance().getMap(map), position);
                        break;
                    case R.id.ll_lianximaijia:
                        // A separate map carries the other user's uid as fuid; the friend check
                        // then picks either the chat screen or the card screen.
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

                // Back to page 1 so the result replaces the list.
                page = 1;

                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "2");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));

            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Raised before sending so the result is appended; an empty reply lowers it again.
                page = page + 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "2");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));


            }
        });

        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {

            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh only starts from the very top of the list.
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

                // For example, 500 px of content in a 900 px view gives false, so a short list
                // never loads more.
                if (recyclerview.getHeight() > rangeHeight) {
                    return false;
                }
                // With range 3000 and extent 800, an offset of 2200 reaches 3000 and gives true,
                // while an offset of 2000 gives 2800 and false.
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
        // Page 1 is fetched on every resume.
        page = 1;

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("status", "2");
        map.put("page", page + "");
        map.put("limit", "20");
        presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown again.
        if (!hidden) {
            page = 1;

            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("status", "2");
            map.put("page", page + "");
            map.put("limit", "20");
            presenter.sellorder(MapProcessingUtils.getInstance().getMap(map));
        }


    }

    @Override
    public WoDeDingDanShouHouPrsenter initPresenter() {
        return new WoDeDingDanShouHouPrsenter();
    }

    @Override
    public void sellorderSuccess(ArrayList<WoDeDingDanBean> arrayList) {
        // Both indicators stop because this callback serves refresh, load more, resume and unhide
        // alike.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Page 1 replaces the adapter data; later pages are appended.
        if (page == 1) {
            woDeDingDanAdapter.setNewData(arrayList);
        } else {
            woDeDingDanAdapter.addData(arrayList);
        }

        // An empty returned page past page 1 steps back; for example, page 2 empty gives page 1,
        // so the next load more asks for 2 again.
        if (arrayList.size() == 0) {
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    public void sellorderFail(String msg) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(msg);
        // arrayList here is the field; stepping back undoes onLoadMore's increment so the same
        // page is asked for again.
        if (arrayList.size() == 0) {
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    public void doNext(long i) {

    }

    @Override
    public void assentrefundSuccess(String msg, int position) {
        // Updates the bean in place and redraws just that row, with no reload.
        woDeDingDanAdapter.getData().get(position).setOrder_status(8);
        woDeDingDanAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void assentrefundFail(String msg) {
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

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int type) {

        Intent intent;
        // Is_friend 1 opens the chat screen with touid, ctype "0" and the name from getFname;
        // otherwise the card screen gets the bean and add_type "5".
        if (verifFriendBean.getIs_friend() == 1) {
            // 是你好友
            intent = new Intent(getActivity(), DanLiaoActivity.class);
            intent.putExtra("ctype", "0");
            intent.putExtra("touid", verifFriendBean.getFuid());
            intent.putExtra("name", verifFriendBean.getFname());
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
