/*
 * Lists the members of one group in a pull-to-refresh RecyclerView and lets the user act on a
 * member with an is_take request. onResume and pull-to-refresh send the same take request, built
 * from the current user and groupBean. takeSuccess swaps in local contact names for nicknames,
 * then refills the list the adapter holds. A tap arrives through the adapter interface, records
 * the tapped bean in pendingTake under its position, and sends is_take. is_takeSuccess uses that
 * same position to drop the bean from the list.
 */
package com.evrotra.message.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.JinZhiLinHongBaoCallBack;
import com.evrotra.message.adapter.JinZhiLinHongBaoAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.JinZhiLinHongBaoBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.JinZhiLinHongBaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves as both the adapter's item-tap interface and the presenter's result callback, so requests
 * and their results meet in this class.
 */
public class JinZhiLinHongBaoFragment extends BaseFragment<JinZhiLinHongBaoCallBack, JinZhiLinHongBaoPrsenter> implements JinZhiLinHongBaoAdapter.JinZhiLinHongBaoInterface, JinZhiLinHongBaoCallBack {

    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    /**
     * Must be set before onResume or a refresh runs; both dereference groupBean.getGroup() without
     * a null check.
     */
    private GroupBean groupBean;
    /**
     * The same list instance given to the adapter; it is only changed in place, so the adapter's
     * reference stays valid.
     */
    private ArrayList<JinZhiLinHongBaoBean> arrayList;
    private JinZhiLinHongBaoAdapter adapter;
    // Entry each pending is_take was sent for, keyed by the position passed to the presenter.
    private final Map<Integer, JinZhiLinHongBaoBean> pendingTake = new HashMap<>();

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jingzhilinghongbao;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new JinZhiLinHongBaoAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setJinZhiLinHongBaoInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // TreeMap keeps the keys in sorted order: group_id, token, uid.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("group_id", groupBean.getGroup().getId() + "");
                map.put("token", AppContent.userBean.getToken());
                presenter.take(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Returns false while the recycler view is null rather than dereferencing it.
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only when the list is scrolled to its very top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int mVisibleHeight = recyclerview.getHeight();
                //内容总高度
                int mContentHeight = recyclerview.computeVerticalScrollRange();
                //已经滚动的距离
                int mScrollY = recyclerview.computeVerticalScrollOffset();
                //可显示的高度
                int ScrollHeight = recyclerview.computeVerticalScrollExtent();
                // If the content is shorter than the view, load-more is refused. Otherwise it is
                // allowed once the scrolled offset plus the visible extent reaches the range. For
                // example, range 2000, offset 1200 and extent 800 gives 2000 <= 2000, so true.
                if (recyclerview.getHeight() > mContentHeight) {
                    return false;
                }
                if (mContentHeight <= mScrollY + ScrollHeight) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public JinZhiLinHongBaoPrsenter initPresenter() {
        return new JinZhiLinHongBaoPrsenter();
    }

    @Override
    public void doNext(long type) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, using the same parameters as
        // pull-to-refresh.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.take(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void JinZhiLinHongBao(View v, int position) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        // fuid is the member's uid followed by a comma; uid 42 gives "42,".
        map.put("fuid", new StringBuffer().append(arrayList.get(position).getUid()).append(",").toString());
        map.put("is_take", "0");
        // Stored before sending so the success callback removes this exact object rather than
        // whatever sits at the index by then.
        pendingTake.put(position, arrayList.get(position));
        presenter.is_take(MapProcessingUtils.getInstance().getMap(map), position);
    }

    @Override
    public void takeSuccess(ArrayList<JinZhiLinHongBaoBean> jinZhiLinHongBaoBeanArrayList) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Re-reads the contact list into AppContent.arrayList on every successful load.
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        for (int i = 0; i < jinZhiLinHongBaoBeanArrayList.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                // When a contact's fuid equals the item's uid and its fname is non-empty, that
                // fname replaces the nickname. With several matching contacts, the last one wins.
                if (jinZhiLinHongBaoBeanArrayList.get(i).getUid() == AppContent.arrayList.get(j).getFuid() && !TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                    jinZhiLinHongBaoBeanArrayList.get(i).setNick_name(AppContent.arrayList.get(j).getFname());
                }
            }
        }
        // Refilled in place instead of reassigned, so the adapter keeps seeing the same list.
        arrayList.clear();
        arrayList.addAll(jinZhiLinHongBaoBeanArrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void is_takeSuccess(String msg, int position) {
        showToast(msg);
        // Removes the entry that was at the position captured when the request was sent.
        JinZhiLinHongBaoBean bean = pendingTake.remove(position);
        // Refreshes the adapter only if the stored bean was found and removed; an unknown position
        // or an already-replaced list changes nothing.
        if (bean != null && arrayList.remove(bean)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void is_takeFail(String msg) {
        showToast(msg);
    }
}
