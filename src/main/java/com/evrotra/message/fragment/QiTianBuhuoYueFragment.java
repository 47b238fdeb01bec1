/*
 * Shows a group's member list and lets the user send a per-member request that, on success, drops
 * that member from the list. Each resume and each pull-to-refresh sends token, uid and group_id
 * through presenter.active. activeSuccess copies contact names from the mail list into the rows
 * and replaces the shown list. A row action reaches QiTianBuhuoYue through the adapter interface,
 * which records the row's bean by position and calls presenter.abort; abortSuccess later removes
 * that recorded bean. setGroupBean must be called before the fragment resumes, since every request
 * reads the group id.
 */
package com.evrotra.message.fragment;

import android.text.TextUtils;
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
import com.evrotra.callback.QiTianBuhuoYueCallBack;
import com.evrotra.message.adapter.QiTianBuhuoYueAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QiTianBuhuoYueBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.QiTianBuhuoYuePrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class QiTianBuhuoYueFragment extends BaseFragment<QiTianBuhuoYueCallBack, QiTianBuhuoYuePrsenter> implements QiTianBuhuoYueAdapter.QiTianBuhuoYueInterface, QiTianBuhuoYueCallBack {
    /**
     * Filled by QiTianBuhuoYueFragment_ViewBinding and nulled by its unbind, hence the null checks
     * in the scroll decider.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    private GroupBean groupBean;

    /**
     * Needed before onResume: every request calls groupBean.getGroup(), which throws on a null
     * groupBean.
     */
    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    private QiTianBuhuoYueAdapter adapter;
    /**
     * Rows on screen. The list is changed only in place, and each change is followed by a notify
     * to the adapter.
     */
    private ArrayList<QiTianBuhuoYueBean> arrayList;
    // Member each pending removal was sent for, keyed by the position passed to the presenter.
    private final Map<Integer, QiTianBuhuoYueBean> pendingAbort = new HashMap<>();

    @Override
    protected int getResLayout() {
        return R.layout.fragment_qitianbuhuoyue;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new QiTianBuhuoYueAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setQiTianBuhuoYueInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the onResume request; the list changes only when
                // activeSuccess answers.
                Map<String, String> map = new TreeMap<>();

                map.put("token", AppContent.userBean.getToken());
                map.put("uid", AppContent.userBean.getUid());
                map.put("group_id", groupBean.getGroup().getId() + "");
                presenter.active(MapProcessingUtils.getInstance().getMap(map));

            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Returns false once the binding has nulled the view, so a late gesture is refused
                // instead of throwing.
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only at scroll offset 0.
                return recyclerview.computeVerticalScrollOffset() == 0 ? true : false;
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
                // Content shorter than the view (height 1000, range 600) does not allow load-more.
                if (recyclerview.getHeight() > range) {
                    return false;
                } else if (range > offset + extent) {
                    return false;
                } else {
                    return true;
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; the TreeMap orders the keys as group_id, token, uid regardless
        // of insertion order.
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        presenter.active(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public QiTianBuhuoYuePrsenter initPresenter() {
        return new QiTianBuhuoYuePrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void QiTianBuhuoYue(View view, int position) {
        StringBuffer stringBuffer = new StringBuffer();
        // out_uid is the row's uid plus a trailing comma, e.g. 42 becomes "42,".
        stringBuffer.append(arrayList.get(position).getUid()).append(",");
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("out_uid", stringBuffer.toString());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        // Recorded before the request so the reply can find this bean even if rows move. A second
        // tap at the same position before the reply replaces it.
        pendingAbort.put(position, arrayList.get(position));
        presenter.abort(MapProcessingUtils.getInstance().getMap(map), position);
    }

    @Override
    public void activeSuccess(ArrayList<QiTianBuhuoYueBean> arrays) {
        // Ends both pull animations, whichever one started this request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        for (int i = 0; i < arrays.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                // Each row is checked against each contact. A non-empty fname replaces nick_name,
                // and if several contacts match, the last one in the list wins.
                if (arrays.get(i).getUid() == AppContent.arrayList.get(j).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        arrays.get(i).setNick_name(AppContent.arrayList.get(j).getFname());

                    }

                }
            }
        }
        // Refills the same list instance the adapter was given instead of assigning a new one.
        arrayList.clear();
        arrayList.addAll(arrays);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void activeFial(String msg) {
        showToast(msg);
    }

    @Override
    public void abortSuccess(String msg, int position) {
        showToast(msg);
        // Removes the member that was at the position captured when the request was sent.
        QiTianBuhuoYueBean bean = pendingAbort.remove(position);
        // Removing by object keeps the right member even if rows have shifted. With no stored
        // entry, or with the bean no longer listed, nothing changes and no notify is sent.
        if (bean != null && arrayList.remove(bean)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void abortFail(String msg) {
        // The pendingAbort entry is kept; a later request at the same position overwrites it.
        showToast(msg);
    }
}
