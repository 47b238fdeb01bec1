/*
 * Shows one seller's shop: a header with the seller's avatar, nickname, certification label and
 * two item counts, followed by a paged list of that seller's goods. The seller id arrives as the
 * "userid" extra. intView builds the list and header and sends the first page request, and
 * pull-to-refresh and load-more reuse the same request with the shared page counter.
 * merchantSuccesss and merchantFail both end the refresh widget's loading state and keep page in
 * step with what was loaded. The contact button asks the presenter whether the seller is already a
 * friend, and verif_friendSuccess opens either a chat or a card screen from the answer.
 */
package com.evrotra.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.DianPuXiangQingCallBack;
import com.evrotra.home.adapter.DianPuXiangQingAdapter;
import com.evrotra.home.bean.DianPuXiangQingBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.DianPuXiangQingPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.Map;
import java.util.TreeMap;

/**
 * 店铺详情
 */

public class DianPuXiangQingActivity extends BaseActivity<DianPuXiangQingCallBack, DianPuXiangQingPrsenter> implements DianPuXiangQingCallBack {

    RelativeLayout imageFanhui;
    TextView tvName;
    ImageView imageLianximaijia;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;

    private ImageView imageTouxiang;
    private TextView tvUserName;
    private TextView tvShifourenzheng;
    private TextView tvFabubaobeishuliang;
    private TextView tvZaishoubaobeishuliang;

    /**
     * Seller whose shop is shown; sent as user_id in every page request and as fuid when
     * contacting the seller.
     */
    private int userid;
    private VerifFriendBean verifFriendBean;
    /**
     * Last page requested, counting from 1. Refresh sets it to 1, load-more raises it before each
     * request, and it is lowered again when that page fails or comes back empty.
     */
    private int page = 1;
    private DianPuXiangQingAdapter dianPuXiangQingAdapter;

    @Override
    public DianPuXiangQingPrsenter initPresenter() {
        return new DianPuXiangQingPrsenter();
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_dianpuxiangqing;
    }

    @Override
    protected void intView() {
        // The extra must be an Integer: the cast unboxes it, so a missing key throws
        // NullPointerException and another type throws ClassCastException.
        userid = (int) getIntent().getExtras().get("userid");
        // Viewing your own shop hides the contact button; INVISIBLE keeps its space, so the title
        // bar layout does not shift.
        if (AppContent.userBean.getUid().equals(userid + "")) {
            imageLianximaijia.setVisibility(View.INVISIBLE);
        } else {
            imageLianximaijia.setVisibility(View.VISIBLE);
        }
        // Inflated without a parent and added below as the adapter header, so the seller details
        // scroll with the goods list; its views are kept in fields for merchantSuccesss to fill.
        View view = LayoutInflater.from(context).inflate(R.layout.headet_dianpuxiangqing, null);
        imageTouxiang = view.findViewById(R.id.image_touxiang);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvShifourenzheng = view.findViewById(R.id.tv_shifourenzheng);
        tvFabubaobeishuliang = view.findViewById(R.id.tv_fabubaobeishuliang);
        tvZaishoubaobeishuliang = view.findViewById(R.id.tv_zaishoubaobeishuliang);

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        dianPuXiangQingAdapter = new DianPuXiangQingAdapter(this);
        recyclerview.setAdapter(dianPuXiangQingAdapter);
        dianPuXiangQingAdapter.addHeaderView(view);
        // Opens the goods detail screen with the id of the tapped item from the adapter's data
        // list.
        dianPuXiangQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DianPuXiangQingActivity.this, ShangPingXiangQingActivity.class);
                intent.putExtra("id", dianPuXiangQingAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at the first page, so merchantSuccesss replaces the list
                // instead of appending to it.
                page = 1;
                Map<String, String> map = new TreeMap<>();
                map.put("user_id", userid + "");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.merchant(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; if the page fails or is empty, the response
                // handlers step it back so the next load-more asks for the same page again.
                page++;
                Map<String, String> map = new TreeMap<>();
                map.put("user_id", userid + "");
                map.put("page", page + "");
                map.put("limit", "20");
                presenter.merchant(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        // Limits both pull gestures to the list's real edges.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {

            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh is allowed only while the list is scrolled fully to the top.
                return recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int i = recyclerview.getHeight();//高度
                int i1 = recyclerview.computeVerticalScrollRange();//相对高度
                int i2 = recyclerview.computeVerticalScrollOffset();//偏移值
                int i3 = recyclerview.computeVerticalScrollExtent();//可用值
                // Load-more needs content at least as tall as the list and a visible window that
                // reaches its end. Example: height 1000, range 2400, offset 1400 and extent 1000
                // give 2400 <= 2400, so true. A range of 800 under a height of 1000 gives false,
                // so a list shorter than the screen never loads more.
                if (recyclerview.getHeight() <= i1) {
                    if (i1 <= i2 + i3) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        // The first load uses page 1 with 20 items per page, the same request shape as refresh and
        // load-more.
        Map<String, String> map = new TreeMap<>();
        map.put("user_id", userid + "");
        map.put("page", page + "");
        map.put("limit", "20");
        presenter.merchant(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_lianximaijia:
                // Asks whether the current user and the seller are friends; the answer arrives in
                // verif_friendSuccess.
                Map<String, String> map = new TreeMap<>();
                map.put("token", AppContent.userBean.getToken());
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", userid + "");
                map.put("group_id", "0");

                presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 1);
                break;
        }
    }

    @Override
    public void merchantSuccesss(DianPuXiangQingBean bean) {
        // Both finish calls are made because the response may belong to either a refresh or a
        // load-more.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // The header is refilled from every response, load-more pages included.
        Glide.with(context).load(bean.getUser().getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        tvUserName.setText(bean.getUser().getNick());
        // A null card shows the seller as not certified; any card at all shows certified.
        if (bean.getCard() == null) {
            tvShifourenzheng.setText("未认证");
        } else {
            tvShifourenzheng.setText("已认证");
        }
        tvZaishoubaobeishuliang.setText(bean.getIn_stock() + "");
        tvFabubaobeishuliang.setText(bean.getStock() + "");

        // Page 1 replaces the list, so a refresh drops earlier pages; later pages are appended.
        if (page == 1) {
            dianPuXiangQingAdapter.setNewData(bean.getGoods());
        } else {
            dianPuXiangQingAdapter.addData(bean.getGoods());
        }
        // An empty later page undoes the increment from onLoadMore. Example: page 3 returns no
        // goods, page drops to 2, and the next load-more requests page 3 again.
        if (bean.getGoods().size() == 0) {
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void merchantFail(String error) {
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Failure rolls page back the same way, so a retry asks for the page that failed.
        if (page > 1) {
            page--;
        }
        showToast(error);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int method) {
        this.verifFriendBean = verifFriendBean;
        Intent intent;
        // is_friend 1 opens the one-to-one chat with the seller's id and name; any other value
        // opens the card screen carrying the whole result and add_type 5.
        if (verifFriendBean.getIs_friend() == 1) {
            intent = new Intent(this, DanLiaoActivity.class);
            intent.putExtra("ctype", "0");
            intent.putExtra("touid", verifFriendBean.getFuid());
            intent.putExtra("name", verifFriendBean.getFname());
        } else {
            intent = new Intent(this, MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "5");
        }
        startActivity(intent);
    }

    @Override
    public void verif_friendFail(String error) {
        showToast(error);
    }
}
