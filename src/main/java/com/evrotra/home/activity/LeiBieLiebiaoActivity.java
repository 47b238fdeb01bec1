/*
 * Shows a paged goods list for the category id passed in the launching intent, with search and
 * three sort modes. Every fetch goes through presenter.goods(page, type_id, name, sotr), and the
 * result comes back in goodsSuccess or goodsFail. Refresh, sorting and searching all reset page to
 * 1 so the next success replaces the list. Load-more increments page so the next success appends,
 * and a failed load-more steps page back. Tapping an item opens ShangPingXiangQingActivity with
 * that item's id.
 */
package com.evrotra.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.LeiBieLiebiaoCallBack;
import com.evrotra.message.adapter.DuoDuoTuiJianAdapter;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.evrotra.prsenter.LeiBieLiebiaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class LeiBieLiebiaoActivity extends BaseActivity<LeiBieLiebiaoCallBack, LeiBieLiebiaoPrsenter> implements LeiBieLiebiaoCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.tv_zuixin)
    TextView tvZuixin;
    @BindView(R.id.image_xiaoliang)
    ImageView imageXiaoliang;
    @BindView(R.id.rl_xiaoliang)
    RelativeLayout rlXiaoliang;
    @BindView(R.id.image_jiage)
    ImageView imageJiage;
    @BindView(R.id.rl_jiage)
    RelativeLayout rlJiage;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.duoduotuijianrecyclerview)
    RecyclerView duoduotuijianrecyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    /**
     * Page numbering is 1-based. goodsSuccess uses this value to choose between replacing and
     * appending the adapter data.
     */
    private int page = 1;
    /**
     * Stays -1 if the intent has no extras. If extras exist without "type_id", Bundle.getInt
     * returns 0 instead.
     */
    private int type_id = -1;
    private DuoDuoTuiJianAdapter duoDuoTuiJianAdapter;
    /**
     * Search text sent with every request; it is trimmed and is never null.
     */
    private String name = "";
    /**
     * Sort code: -1 none, 1 set by tv_zuixin, 2/3 alternated by rl_xiaoliang, 4/5 alternated by
     * rl_jiage.
     */
    private int sotr = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_leibieliebiao;
    }

    @Override
    public LeiBieLiebiaoPrsenter initPresenter() {

        return new LeiBieLiebiaoPrsenter();
    }

    @Override
    protected void intView() {
        if (getIntent().getExtras() != null) {
            type_id = getIntent().getExtras().getInt("type_id");
        }
        duoduotuijianrecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        duoDuoTuiJianAdapter = new DuoDuoTuiJianAdapter(this);
        duoduotuijianrecyclerview.setAdapter(duoDuoTuiJianAdapter);
        duoDuoTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LeiBieLiebiaoActivity.this, ShangPingXiangQingActivity.class);
                // position indexes the adapter's current data, so the id matches the row that was
                // tapped even after appends.
                intent.putExtra("id", duoDuoTuiJianAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes goodsSuccess replace the list rather than append to
                // stale rows.
                page = 1;
                presenter.goods(page, type_id, name, sotr);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; goodsFail undoes this if the fetch fails.
                page++;
                presenter.goods(page, type_id, name, sotr);
            }
        });
        // First load uses page 1, the intent's type_id, an empty name and sort -1.
        presenter.goods(page, type_id, name, sotr);
        etSousuo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press sends one request
                // instead of two. This path also resets the sort to -1, unlike the tv_sousuo
                // button.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    page = 1;
                    name = etSousuo.getText().toString().trim();
                    sotr = -1;
                    presenter.goods(page, type_id, name, sotr);
                    hideKeyboard(etSousuo);
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });
    }


    public void onViewClicked(View view) {
        // The search box is re-read on every click, so sort taps also carry whatever text is
        // currently typed.
        name = etSousuo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_xiaoliang:
                // The price arrow is greyed first, since only one sort column shows a direction at
                // a time.
                Glide.with(context).load(R.mipmap.shangxiajiatouhuise).apply(RequestOptionsUtils.getchuoyichuo(context, imageJiage)).into(imageJiage);
                // Toggle example: from sotr 1 a tap gives 2 with the down arrow, the next tap
                // gives 3 with the up arrow, then back to 2.
                if (sotr == 2 || sotr == 3) {
                    if (sotr == 2) {
                        sotr = 3;
                        Glide.with(context).load(R.mipmap.shangxiajiatouxiangshang).apply(RequestOptionsUtils.getchuoyichuo(context, imageXiaoliang)).into(imageXiaoliang);
                    } else if (sotr == 3) {
                        Glide.with(context).load(R.mipmap.shangxiajiantouxiangxia).apply(RequestOptionsUtils.getchuoyichuo(context, imageXiaoliang)).into(imageXiaoliang);
                        sotr = 2;
                    }
                } else {
                    sotr = 2;
                    Glide.with(context).load(R.mipmap.shangxiajiantouxiangxia).apply(RequestOptionsUtils.getchuoyichuo(context, imageXiaoliang)).into(imageXiaoliang);
                }
                page = 1;
                presenter.goods(page, type_id, name, sotr);
                break;
            case R.id.tv_zuixin:
                // A repeat tap while already sorted by 1 sends no request. Switching to 1 greys
                // both arrows.
                if (sotr != 1) {
                    sotr = 1;
                    page = 1;
                    presenter.goods(page, type_id, name, sotr);
                    Glide.with(context).load(R.mipmap.shangxiajiatouhuise).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageXiaoliang);
                    Glide.with(context).load(R.mipmap.shangxiajiatouhuise).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageJiage);
                }
                break;
            case R.id.rl_jiage:
                Glide.with(context).load(R.mipmap.shangxiajiatouhuise).apply(RequestOptionsUtils.getchuoyichuo(context, imageXiaoliang)).into(imageXiaoliang);
                // Same toggle as sales, using 4 (down arrow) and 5 (up arrow), e.g. -1 → 4 → 5 →
                // 4.
                if (sotr == 4 || sotr == 5) {
                    if (sotr == 4) {
                        sotr = 5;
                        Glide.with(context).load(R.mipmap.shangxiajiatouxiangshang).apply(RequestOptionsUtils.getchuoyichuo(context, imageJiage)).into(imageJiage);
                    } else if (sotr == 5) {
                        sotr = 4;
                        Glide.with(context).load(R.mipmap.shangxiajiantouxiangxia).apply(RequestOptionsUtils.getchuoyichuo(context, imageJiage)).into(imageJiage);
                    }
                } else {
                    sotr = 4;
                    Glide.with(context).load(R.mipmap.shangxiajiantouxiangxia).apply(RequestOptionsUtils.getchuoyichuo(context, imageJiage)).into(imageJiage);
                }
                page = 1;

                presenter.goods(page, type_id, name, sotr);
                break;
            // Search by button keeps the current sotr, whereas the Enter key resets it to -1.
            case R.id.tv_sousuo:
                page = 1;
                presenter.goods(page, type_id, name, sotr);
                break;
        }
    }

    @Override
    public void goodsSuccess(ArrayList<DuoDuoTuiJianBean> date) {
        // Both indicators are stopped because the request may have come from either a refresh or a
        // load-more.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        if (page == 1) {
            duoDuoTuiJianAdapter.setNewData(date);
        } else {
            duoDuoTuiJianAdapter.addData(date);
        }
    }

    @Override
    public void goodsFail(String error) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(error);
        // After a failed load-more, say page went from 2 to 3, it returns to 2 so the next
        // load-more retries page 3. A failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void doNext(long number) {

    }

}
