/*
 * Shows a group list fetched through the presenter and opens a group chat when an entry is tapped.
 * Both onResume and pull-to-refresh send my_group with uid and token from AppContent.userBean and
 * type "3". The reply goes to my_groupSuccess, which replaces the contents of arrayList and
 * notifies the adapter, or to my_groupFail, which shows a toast. arrayList and adapter are created
 * in intView, so the callbacks and the tap handler depend on it having run first.
 */
package com.evrotra.maillist.fragment;

import android.content.Intent;
import android.text.TextUtils;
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
import com.evrotra.callback.WoChuangJianDeQunLiaoCallBack;
import com.evrotra.maillist.adapter.WoDeQunLiaoAdapter;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.WoChuangJianDeQunLiaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;

public class WoChuangJianDeQunLiaoFragment extends BaseFragment<WoChuangJianDeQunLiaoCallBack, WoChuangJianDeQunLiaoPrsenter> implements WoDeQunLiaoAdapter.WoDeQunLiaoInterface, WoChuangJianDeQunLiaoCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    private WoDeQunLiaoAdapter adapter;
    private ArrayList<WoDeQunLiaoBean> arrayList;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wochuangjiandequnliao;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        // Created once here and never reassigned: my_groupSuccess clears and refills this same
        // instance, and WoDeQunLiao reads from it by position.
        arrayList = new ArrayList<>();
        adapter = new WoDeQunLiaoAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setWoDeQunLiaoInterface(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh repeats the request that onResume sends; my_groupSuccess and
        // my_groupFail end the refresh animation.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A TreeMap iterates its keys in sorted order, so the entries reach
                // MapProcessingUtils as token, type, uid.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("type", "3");
                presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The view binding's unbind sets recyclerview to null, so the decider refuses
                // instead of dereferencing it.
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

                // Content shorter than the view never counts as reaching the bottom: height 800
                // with range 500 returns false. Otherwise the bottom is reached when offset plus
                // extent covers the range; range 2000, extent 800 and offset 1200 give true.
                if ((recyclerview.getHeight()) > range) {
                    return false;
                }
                return range <= offset + extent;
            }
        });
    }

    @Override
    public WoChuangJianDeQunLiaoPrsenter initPresenter() {
        return new WoChuangJianDeQunLiaoPrsenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first, so there is no separate initial load;
        // AppContent.userBean must be non-null here.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("type", "3");
        presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void WoDeQunLiao(View view, int position) {
        WoDeQunLiaoBean woDeQunLiaoBean = arrayList.get(position);
        // position must be a valid index into arrayList. The uid and group id are passed as
        // strings built by concatenation, with "0" as the third argument.
        AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai("" + AppContent.userBean.getUid(), "" + woDeQunLiaoBean.getId(), "0");
        Intent intent = new Intent(getActivity(), QunLiaoActivity.class);
        intent.putExtra("touid", woDeQunLiaoBean.getId());
        intent.putExtra("ctype", "1");
        // TextUtils.isEmpty treats null and "" alike, so the chat title falls back to getName
        // whenever the nick name is missing or empty.
        if (!TextUtils.isEmpty(woDeQunLiaoBean.getNick_name())) {
            intent.putExtra("name", woDeQunLiaoBean.getNick_name());
        } else {
            intent.putExtra("name", woDeQunLiaoBean.getName());
        }
        startActivity(intent);
    }

    @Override
    public void my_groupSuccess(ArrayList<WoDeQunLiaoBean> arrayList) {
        // Ends both refresh and load-more, then replaces the whole list, so an empty result leaves
        // it empty.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void my_groupFail(String msg) {
        // Only the refresh is finished, and the list shown before stays unchanged.
        smartfreshlayout.finishRefresh();
        showToast(msg);
    }

    @Override
    public void doNext(long time) {

    }
}
