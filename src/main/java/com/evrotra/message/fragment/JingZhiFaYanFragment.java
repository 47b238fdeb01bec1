/*
 * Shows a group's member list and lets the user send a per-member request that, on success, drops
 * that member from the list. Each resume and each pull-to-refresh sends uid, group_id and token
 * through presenter.mute. The reply arrives in muteSuccess or muteFail, and both end the pull
 * animations. muteSuccess copies contact names from the mail list into the fetched rows before
 * replacing the shown list. A row action reaches JingZhiFaYan through the adapter interface, which
 * records the row's bean by position and calls presenter.is_mute; is_muteSuccess later removes
 * that recorded bean.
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
import com.evrotra.callback.JingZhiFaYanCallBack;
import com.evrotra.message.adapter.JingZhiFaYanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.JingZhiFaYanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.JingZhiFaYanPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class JingZhiFaYanFragment extends BaseFragment<JingZhiFaYanCallBack, JingZhiFaYanPrsenter> implements JingZhiFaYanAdapter.JingZhiFaYanInterface, JingZhiFaYanCallBack {
    /**
     * Filled by JingZhiFaYanFragment_ViewBinding from the layout and set back to null by its
     * unbind, which is why the scroll checks below test for null.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    private GroupBean groupBean;
    private JingZhiFaYanAdapter adapter;
    /**
     * Rows on screen. The list is created in intView and afterwards only changed in place
     * (clear/addAll, remove), each change followed by a notify to the adapter.
     */
    private ArrayList<JingZhiFaYanBean> arrayList;
    // Member each pending unmute was sent for, keyed by the position passed to the presenter.
    private final Map<Integer, JingZhiFaYanBean> pendingUnmute = new HashMap<>();


    /**
     * Must run before onResume, because onResume, refresh and row actions all call
     * groupBean.getGroup(), which throws a NullPointerException on a null groupBean.
     */
    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jinzhifayan;
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        adapter = new JingZhiFaYanAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this fragment so that a row action calls back into JingZhiFaYan with the row
        // position.
        adapter.setJingZhiFaYanInterface(this);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the onResume request; the list is replaced only when
                // muteSuccess answers.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("group_id", groupBean.getGroup().getId() + "");
                map.put("token", AppContent.userBean.getToken());
                presenter.mute(MapProcessingUtils.getInstance().getMap(map));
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
                // The binding nulls this view on unbind, so a check that arrives afterwards
                // refuses the gesture instead of throwing.
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only when the list is scrolled exactly to the top (offset 0).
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
                // Content shorter than the view, e.g. height 1000 with range 600, does not allow
                // load-more.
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
        // Reloads the list on every resume; the TreeMap hands the keys over in sorted order
        // (group_id, token, uid).
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.mute(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public JingZhiFaYanPrsenter initPresenter() {
        return new JingZhiFaYanPrsenter();
    }

    @Override
    public void JingZhiFaYan(View view, int position) {
        StringBuffer stringBuffer = new StringBuffer();
        // fuid is the row's uid followed by a comma, so a uid of 42 becomes "42,".
        stringBuffer.append(arrayList.get(position).getUid()).append(",");
        // The TreeMap keeps the six keys in alphabetical order: fuid, group_id, is_mute, time,
        // token, uid.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid", stringBuffer.toString());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("is_mute", "1");
        map.put("time", "0");
        map.put("token", AppContent.userBean.getToken());
        // Stored before the request so the reply can find this exact bean even if rows move. A
        // second tap at the same position before the reply overwrites the earlier entry.
        pendingUnmute.put(position, arrayList.get(position));
        presenter.is_mute(MapProcessingUtils.getInstance().getMap(map), position);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void muteSuccess(ArrayList<JingZhiFaYanBean> arrays) {
        // Ends both the refresh and the load-more animations, whichever one started this request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Refreshes the shared AppContent.arrayList from the card service before names are
        // matched.
        AppContent.arrayList = AppContent.cardServicel.getMailList();
        for (int i = 0; i < arrays.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                // Every row is compared with every contact. A matching contact with a non-empty
                // fname replaces the row's nick_name, and when several contacts match, the last
                // one in the list wins.
                if (arrays.get(i).getUid() == AppContent.arrayList.get(j).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        arrays.get(i).setNick_name(AppContent.arrayList.get(j).getFname());

                    }

                }
            }
        }
        // Clears and refills the same list instance instead of assigning a new one, which keeps
        // the object the adapter was built with.
        arrayList.clear();
        arrayList.addAll(arrays);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void muteFail(String msg) {
        // Failure also ends both animations so the spinner does not stay on screen, then shows the
        // server message.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void is_muteSuccess(String msg, int position) {
        // Removes the member that was at the position captured when the request was sent.
        showToast(msg);
        JingZhiFaYanBean bean = pendingUnmute.remove(position);
        // Removing by object instead of by index targets the right member even when rows have
        // shifted since the request. If no entry was stored, or the bean is no longer in the list,
        // nothing changes and no notify is sent.
        if (bean != null && arrayList.remove(bean)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void is_muteFali(String msg) {
        // The pending entry stays in pendingUnmute; a later request at the same position replaces
        // it.
        showToast(msg);
    }
}
