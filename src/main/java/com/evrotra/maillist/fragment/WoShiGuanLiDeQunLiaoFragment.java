/*
 * Shows a group list fetched through the presenter with type "2" and opens a group chat when an
 * entry is tapped. onResume and pull-to-refresh both send my_group with uid and token from
 * AppContent.userBean. my_groupSuccess replaces the contents of arrayList and notifies the
 * adapter. my_groupFail ends both refresh and load-more and shows a toast. intView must run first,
 * because it creates arrayList and adapter.
 */
package com.evrotra.maillist.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.WoShiGuanLiDeQunLiaoCallBack;
import com.evrotra.maillist.adapter.WoDeQunLiaoAdapter;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.WoShiGuanLiDeQunLiaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

public class WoShiGuanLiDeQunLiaoFragment extends BaseFragment<WoShiGuanLiDeQunLiaoCallBack, WoShiGuanLiDeQunLiaoPrsenter> implements WoDeQunLiaoAdapter.WoDeQunLiaoInterface, WoShiGuanLiDeQunLiaoCallBack {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private WoDeQunLiaoAdapter adapter;
    private ArrayList<WoDeQunLiaoBean> arrayList;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_woshiguanlidequanliao;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        // Never reassigned after this: my_groupSuccess clears and refills this instance, and
        // WoDeQunLiao reads from it by position.
        arrayList = new ArrayList<>();
        adapter = new WoDeQunLiaoAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setWoDeQunLiaoInterface(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Sends the same request as onResume; the success and failure callbacks stop the refresh
        // animation.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The TreeMap keeps its keys sorted, so MapProcessingUtils receives them as token,
                // type, uid.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("type", "2");
                presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // unbind in the view binding nulls recyclerview, which this check guards against.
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
                recyclerview.getHeight();

                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();

                // Content shorter than the view cannot load more: height 800 with range 500
                // returns false. Otherwise range 2000, extent 800 and offset 1200 satisfy range <=
                // offset + extent and return true.
                if ((recyclerview.getHeight()) > range) {
                    return false;
                }
                return range <= offset + extent;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so it also performs the initial load;
        // AppContent.userBean must be non-null.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("type", "2");
        presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public WoShiGuanLiDeQunLiaoPrsenter initPresenter() {
        return new WoShiGuanLiDeQunLiaoPrsenter();
    }

    @Override
    public void WoDeQunLiao(View view, int position) {
        // position must index into arrayList. The uid and group id are passed as strings, with "0"
        // as the last argument.
        WoDeQunLiaoBean woDeQunLiaoBean = arrayList.get(position);
        AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai("" + AppContent.userBean.getUid(), "" + woDeQunLiaoBean.getId(), "0");
        Intent intent = new Intent(getActivity(), QunLiaoActivity.class);
        intent.putExtra("touid", woDeQunLiaoBean.getId());
        intent.putExtra("ctype", "1");
        // Always uses getName for the title and does not consult a nick name.
        intent.putExtra("name", arrayList.get(position).getName());
        startActivity(intent);
    }

    @Override
    public void my_groupSuccess(ArrayList<WoDeQunLiaoBean> arrayList) {
        // Finishes both gestures, then swaps in the new items; an empty result empties the list.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void my_groupFail(String msg) {
        // Finishes both refresh and load-more and keeps the list shown before.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void doNext(long time) {

    }
}
