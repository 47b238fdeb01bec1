/*
 * Lists the user's groups, requested with type "0" through the presenter in onResume and again on
 * pull-to-refresh. On success the displayed list is replaced; on failure a toast is shown, and
 * both outcomes end the refresh animation. Tapping a group updates a state through
 * AppContent.cardServicel with the user id, group id and "0", then opens QunLiaoActivity with the
 * group id, ctype "1" and name.
 */
package com.evrotra.maillist.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.SuoYouQunLiaoCallBack;
import com.evrotra.maillist.adapter.WoDeQunLiaoAdapter;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.SuoYouQunLiaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class SuoYouQunLiaoFragment extends BaseFragment<SuoYouQunLiaoCallBack, SuoYouQunLiaoPrsenter> implements SuoYouQunLiaoCallBack, WoDeQunLiaoAdapter.WoDeQunLiaoInterface {
    /**
     * Both views are assigned by SuoYouQunLiaoFragment_ViewBinding and are null after unbind.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    private WoDeQunLiaoAdapter adapter;
    private ArrayList<WoDeQunLiaoBean> arrayList;

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        // The adapter shares arrayList, so my_groupSuccess refreshes it by editing that list in
        // place.
        adapter = new WoDeQunLiaoAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setWoDeQunLiaoInterface(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Sends the same request as onResume, and my_groupSuccess or my_groupFail ends the
                // refresh.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("type", "0");
                presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
            }


        });
        // Refresh is allowed only when the list is scrolled fully to the top, with offset 0. Both
        // checks return false once the view reference has been cleared.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) return false;
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) return false;
                recyclerview.getHeight();

                int computeVerticalScrollRange = recyclerview.computeVerticalScrollRange();
                int computeVerticalScrollOffset = recyclerview.computeVerticalScrollOffset();
                int computeVerticalScrollExtent = recyclerview.computeVerticalScrollExtent();
                // With range 2000, extent 800 and offset 1200, the list is at the bottom (2000 <=
                // 2000) and load-more is allowed; offset 1100 is not. Content shorter than the
                // view never allows it.
                if (recyclerview.getHeight() > computeVerticalScrollRange) {
                    return false;
                } else if (computeVerticalScrollRange <= computeVerticalScrollOffset + computeVerticalScrollExtent) {
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_suoyyouqunliao;
    }

    @Override
    public SuoYouQunLiaoPrsenter initPresenter() {
        return new SuoYouQunLiaoPrsenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("type", "0");
        presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * The position is used directly as an index into arrayList.
     */
    @Override
    public void WoDeQunLiao(View view, int poistion) {
        WoDeQunLiaoBean woDeQunLiaoBean=arrayList.get(poistion);
        AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(AppContent.userBean.getUid() +"",woDeQunLiaoBean.getId()+"", "0");
        Intent intent = new Intent(getActivity(), QunLiaoActivity.class);
        intent.putExtra("touid", arrayList.get(poistion).getId());
        intent.putExtra("ctype","1");
        intent.putExtra("name",arrayList.get(poistion).getName());
        startActivity(intent);
    }

    @Override
    public void doNext(long noReadCount) {

    }

    @Override
    public void my_groupSuccess(ArrayList<WoDeQunLiaoBean> ViList) {
        // Both finish calls are made, so whichever animation is running stops.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        arrayList.clear();
        arrayList.addAll(ViList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void my_groupFail(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
    }

}
