/*
 * Shows a list of items for one group and lets the user open a single item or, after a
 * confirmation dialog, send allredreceive for all of them. intView reads the group from the
 * launching intent, attaches the adapter and scroll rules to the RecyclerView and sends the first
 * undonered request. Results come back through undoneredSuccess or undoneredFali, which refill the
 * list and title or show a toast. allredreceiveSuccess repeats the undonered request so the list
 * reloads. The view fields are filled by ChangShiJianWeiLinQuDeHongBao_ViewBinding, which also
 * routes both clickable views to onViewClicked.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ChangShiJianWeiLinQuDeHongBaoCall;
import com.evrotra.message.adapter.ChangShiJianWeiLingQuHongBaoAdapter;
import com.evrotra.message.bean.ChangShiJianWeiLingQuHongBaoBean;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.ChangShiJianWeiLinQuDeHongBaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ChangShiJianWeiLinQuDeHongBao extends BaseActivity<ChangShiJianWeiLinQuDeHongBaoCall, ChangShiJianWeiLinQuDeHongBaoPrsenter> implements ChangShiJianWeiLingQuHongBaoAdapter.ChangShiJianWeiLingQuHongBaoInterface, ChangShiJianWeiLinQuDeHongBaoCall {

    /**
     * These view fields are package-visible because ChangShiJianWeiLinQuDeHongBao_ViewBinding
     * assigns them directly and sets them back to null in unbind.
     */
    TextView tvTitle;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    RelativeLayout mRootView;
    TextView tvYijianlingqu;
    RelativeLayout imageFanhui;

    private ChangShiJianWeiLingQuHongBaoAdapter adapter;
    /**
     * List handed to the adapter; undoneredSuccess clears and refills it before
     * notifyDataSetChanged, and the row callback and onViewClicked index it and check its size, so
     * adapter positions must match this list.
     */
    private ArrayList<ChangShiJianWeiLingQuHongBaoBean> arrayList;

    /**
     * Read once in intView from the "groupBean" extra; its group id is sent as group_id with every
     * request this screen makes.
     */
    private GroupBean groupBean;

    @Override
    public ChangShiJianWeiLinQuDeHongBaoPrsenter initPresenter() {
        return new ChangShiJianWeiLinQuDeHongBaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_changshijianweilingqudehongbao;
    }

    @Override
    protected void intView() {
        // The intent must carry extras holding a GroupBean under "groupBean", or this cast fails
        // before any view is set up.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.white)));

        arrayList = new ArrayList<>();

        adapter = new ChangShiJianWeiLingQuHongBaoAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setChangShiJianWeiLingQuHongBaoInterface(this);

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Lets SmartRefreshLayout start a pull only at the edges of the list, judged from
        // RecyclerView scroll metrics; both checks return false while recyclerview is null.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Refresh is allowed only while the vertical scroll offset is zero, that is, while
                // the list sits at its very top.
                if (recyclerview.computeVerticalScrollOffset() == 0) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }

                int recyclerViewHeight = recyclerview.getHeight();
                int recyclerViewScrollRange = recyclerview.computeVerticalScrollRange();
                int recyclerViewScrollTo = recyclerview.computeVerticalScrollOffset();

                // Example: with range 2000, offset 1200 and extent 800, 2000 <= 2000 holds, so
                // load-more is allowed; at offset 1100 the sum is 1900 and it is refused. A view
                // 900 tall whose range is 600 is refused by the first test, because its content is
                // shorter than the view.
                int recyclerViewScrollEx = recyclerview.computeVerticalScrollExtent();
                //不够一屏不加载更多
                if (recyclerViewHeight > recyclerViewScrollRange) {
                    return false;
                } else if ((recyclerViewScrollRange <= (recyclerViewScrollTo + recyclerViewScrollEx))) {
                    //在最底部，不能再向上滑
                    return true;
                }
                return false;
            }
        });

        // TreeMap keeps the keys sorted (group_id, token, uid), so the parameters always reach
        // MapProcessingUtils.getMap in the same order; allredreceiveSuccess and the confirm
        // handler build the same three keys.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("group_id", groupBean.getGroup().getId() + "");
        presenter.undonered(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate and uses this activity's ViewBinder to fill
        // the view fields and attach the click listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void ChangShiJianWeiLingQuHongBao(View view, int i) {
        Intent intent = new Intent(this, QiangHongBaoActivity.class);
        intent.putExtra("red_id", arrayList.get(i).getId() + "");
        intent.putExtra("touxiang", arrayList.get(i).getHead());
        intent.putExtra("name", arrayList.get(i).getNick());
        intent.putExtra("hongbaoshuoming", "年年有鱼,大吉大利");
        intent.putExtra("ctype", 1);
        intent.putExtra("message", 0);
        intent.putExtra("id", arrayList.get(i).getUid());
        startActivity(intent);
    }

    @Override
    public void undoneredSuccess(ArrayList<ChangShiJianWeiLingQuHongBaoBean> arrayList2) {
        arrayList.clear();

        for (int i = 0; i < arrayList2.size(); i++) {
            for (int j = 0; j < AppContent.arrayList.size(); j++) {
                if (arrayList2.get(i).getUid() == AppContent.arrayList.get(j).getFuid()) {
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
                        arrayList2.get(i).setNick(AppContent.arrayList.get(j).getFname());
                    }
                }
            }
        }
        arrayList.addAll(arrayList2);

        // The count is appended only when the list is not empty; for 3 items the title ends in
        // "（3)".
        if (arrayList2.size() == 0) {
            tvTitle.setText("未领取红包");
        } else {
            tvTitle.setText("未领取红包（" + arrayList2.size() + ")");
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void undoneredFali(String msg) {
        showToast(msg);
    }

    @Override
    public void allredreceiveSuccess(String msg) {
        showToast(msg);

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("group_id", groupBean.getGroup().getId() + "");
        presenter.undonered(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void allredreceiveFali(String msg) {
        showToast(msg);
    }

    /**
     * Shared click target for both views wired in the ViewBinding; the branch is chosen by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_yijianlingqu:
                // With an empty list, no dialog is shown and no request is sent; only a toast
                // appears.
                if (arrayList.size() != 0) {
                    new AlertDialog(this).builder().setTitle("确定一键领取？")
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Map<String, String> map = new TreeMap<>();
                                    map.put("uid", AppContent.userBean.getUid());
                                    map.put("token", AppContent.userBean.getToken());
                                    map.put("group_id", groupBean.getGroup().getId() + "");
                                    presenter.allredreceive(MapProcessingUtils.getInstance().getMap(map));
                                }
                            }).setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    showToast("没有可领取的红包");
                }

                break;
        }
    }

    @Override
    public void doNext(long time_difference) {

    }
}
