/*
 * Shows the user's bought orders with status "2" in a paged pull-to-refresh list, and lets the
 * user contact an order's seller. Each load sends uid, token, status, page and a limit of 20
 * through MapProcessingUtils to presenter.buyorder: the first load in intView, a pull refresh, the
 * fragment becoming visible again, and load-more. The presenter answers through buyorderSuccess or
 * buyorderFail. The page field is shared across these paths: requests set or advance it before
 * sending, and the callbacks read it to choose between replacing and appending, and to roll back.
 * A contact tap calls verif_friend, and verif_friendSuccess picks which screen to open.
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
import com.evrotra.callback.WoMaiDaoDeTuiKuanCallBack;
import com.evrotra.home.adapter.WoMaiDaoDeAdapter;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;
import com.evrotra.prsenter.WoMaiDaoDeTuiKuanPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

//我买到的(退款)
public class WoMaiDaoDeTuiKuanFragment extends BaseFragment<WoMaiDaoDeTuiKuanCallBack, WoMaiDaoDeTuiKuanPrsenter> implements WoMaiDaoDeTuiKuanCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    /**
     * Holds the displayed orders and is also where the child-click handler finds the seller uid
     * for a tapped position.
     */
    private WoMaiDaoDeAdapter woMaiDaoDeAdapter;
    /**
     * One-based number of the last requested page. Refresh, first load and onHiddenChanged reset
     * it to 1, load-more increments it, and an empty or failed load-more steps it back. Example:
     * if page 3 fails, it returns to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_womaidaodetuikuan;
    }


    @Override
    protected void intView() {

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        woMaiDaoDeAdapter = new WoMaiDaoDeAdapter(getActivity());
        recyclerview.setAdapter(woMaiDaoDeAdapter);
        // Only the view with id ll_lianximaijia is handled here; other child clicks fall through
        // the switch and do nothing.
        woMaiDaoDeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_lianximaijia:
                        Map<String, String> map2 = new TreeMap<>();
                        map2.put("token", AppContent.userBean.getToken());
                        map2.put("uid", AppContent.userBean.getUid());
                        // The seller uid is read from the adapter's current data at the clicked
                        // position, and concatenating "" turns it into a String for the map.
                        map2.put("fuid", woMaiDaoDeAdapter.getData().get(position).getSeller().getUid() + "");
                        map2.put("group_id", "0");
                        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map2), 1);
                        break;
                }
            }
        });
        //刷新和加载
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes buyorderSuccess replace the list instead
                // of appending to it.
                page = 1;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "2");
                map.put("page", page + "");
                map.put("limit", 20 + "");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so buyorderSuccess sees page > 1 and
                // appends the results.
                page++;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("status", "2");
                map.put("page", page + "");
                map.put("limit", 20 + "");
                presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));
            }
        });

        // Limits gestures to scroll edges: pull refresh only at the very top, and load-more only
        // when the list fills the view and is scrolled to its end.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Both checks return false once the bound RecyclerView field is null, for example
                // after the binding has been cleared.
                if (recyclerview == null) {
                    return false;
                }
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();

                int range = recyclerview.computeVerticalScrollRange();

                int offset = recyclerview.computeVerticalScrollOffset();

                int extent = recyclerview.computeVerticalScrollExtent();

                // When the content is shorter than the view, load-more is refused. Example: height
                // 1000 and range 600 returns false.
                if (recyclerview.getHeight() > range) {
                    return false;
                }
                // True at the bottom. Example: range 3000, offset 2000 and extent 1000 gives 3000
                // <= 3000, so load-more is allowed.
                return range <= offset + extent;

            }
        });

        // First load always starts from page 1.
        page = 1;
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("status", "2");
        map.put("page", page + "");
        map.put("limit", 20 + "");
        presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time a hide/show transaction makes this fragment visible again, the first page is
        // fetched afresh.
        if (!hidden) {
            page = 1;
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("status", "2");
            map.put("page", page + "");
            map.put("limit", 20 + "");
            presenter.buyorder(MapProcessingUtils.getInstance().getMap(map));

        }
    }

    @Override
    public WoMaiDaoDeTuiKuanPrsenter initPresenter() {
        return new WoMaiDaoDeTuiKuanPrsenter();
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    public void buyorderSuccess(ArrayList<WoMaiDaoDeBean> list) {
        // Both indicators are finished because a single callback serves both refresh and
        // load-more, and the caller is not known here.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // On page 1 the adapter data is replaced, and on any later page the results are appended.
        if (page == 1) {
            woMaiDaoDeAdapter.setNewData(list);
        } else {
            woMaiDaoDeAdapter.addData(list);
        }
        // An empty page past the first means no more data, so the counter steps back and the next
        // load-more retries the same number.
        if (list.size() == 0 && page > 1) {
            page--;
        }


    }

    @Override
    public void buyorderFail(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
        // Page 1 is never decremented, so the counter stays at one or above.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean bean, int group_id) {
        Intent intent1;
        // For a friend (is_friend == 1), the chat screen opens with ctype "0" and the friend's
        // uid. Otherwise the whole bean goes to the card screen with add_type "5".
        if (bean.getIs_friend() == 1) {
            intent1 = new Intent(getActivity(), DanLiaoActivity.class);
            intent1.putExtra("ctype", "0");
            intent1.putExtra("touid", bean.getFuid());

        } else {
            intent1 = new Intent(getActivity(), MingPianXiangQingActivity.class);
            intent1.putExtra("verifFriendBean", bean);
            intent1.putExtra("add_type", "5");

        }
        startActivity(intent1);
    }

    @Override
    public void verif_friendFail(String msg) {
        showToast(msg);
    }
}
