/*
 * Shows a paged list of records fetched through TiXianMingXiPrsenter.withdrawrecord, with
 * pull-to-refresh and load-more on a SmartRefreshLayout, and opens a detail screen for a tapped
 * row. onResume and pull-to-refresh reset page to 1 before requesting, while load-more increments
 * page first. Each request sends uid, token, page and a limit of 20 through MapProcessingUtils.
 * The presenter answers with withdrawrecordSuccess or withdrawrecordFail. These end both
 * animations, adjust page, fill arrayList, which the adapter shares, and show ll only when that
 * list is empty.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.evrotra.callback.TiXianMingXiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.TiXianMingXiAdapter;
import com.evrotra.personalcenter.bean.TiXianMingXiBean;
import com.evrotra.prsenter.TiXianMingXiPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as its own presenter callback and as the adapter's row-tap listener through
 * TiXianMingXi(view, position).
 */
public class TiXianMingXiActivity extends BaseActivity<TiXianMingXiCallBack, TiXianMingXiPrsenter>implements TiXianMingXiAdapter.TiXianMingXi ,TiXianMingXiCallBack{


    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Last page requested, starting at 1. It is lowered again on failure, or on success when the
     * list was still empty before the new page's records were added, so the next load-more asks
     * for the same number.
     */
    private int page = 1;
    /**
     * The adapter is given this same list instance, so it is only changed in place (clear, addAll)
     * and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<TiXianMingXiBean.RecordsBean>arrayList;
    private TiXianMingXiAdapter adapter;
    @BindView(R.id.ll)
    LinearLayout ll;
    @Override
    public TiXianMingXiPrsenter initPresenter() {
        return new TiXianMingXiPrsenter();
    }


    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.white)));
        arrayList=new ArrayList<>();
        adapter= new TiXianMingXiAdapter(this,arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this activity so that a tap on a row reaches TiXianMingXi with that row's
        // position.
        adapter.setTiXianMingXi(this);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1, so withdrawrecordSuccess clears the list before
                // adding rows.
                page = 1;
                // TreeMap keeps the keys in sorted order when the map is handed to
                // MapProcessingUtils.
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page+"");
                map.put("limit", "20");
                map.put("c_type", "1");
                presenter.withdrawrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; the result handlers lower it again if the
                // load fails.
                page++;
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("page", page+"");
                map.put("limit", "20");
                map.put("c_type", "1");
                presenter.withdrawrecord(MapProcessingUtils.getInstance().getMap(map));
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Pull-to-refresh is allowed only when the list is scrolled to the very top, that
                // is, at offset 0.
                int firstItemPosition = recyclerview.computeVerticalScrollOffset();
                if (firstItemPosition == 0)
                    return true;
                else
                    return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                // Load-more is refused when the content is shorter than the view (height greater
                // than range). Otherwise it is allowed once offset plus extent reaches range. For
                // example, with range 2000 and extent 800, an offset of 1200 gives 2000 and allows
                // it, while 1100 does not.
                int height = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                if (recyclerview.getHeight()>range){
                    return false;
                }
                if (range <= offset + extent) {
                    return true;
                } else
                    return false;

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, including on return from the detail screen, page 1 is
        // reloaded and replaces the list.
        page = 1;
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("page", page+"");
        map.put("limit", "20");
        presenter.withdrawrecord(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tixianmingxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }




    /**
     * Back button: closes this screen.
     */
    @OnClick({R.id.image_fanhui })
    public void onViewClicked() {
        finish();
    }

    @Override
    public void TiXianMingXi(View view,int  position) {
        Intent intent = new Intent(TiXianMingXiActivity.this, TiXianMingXiXiangQingActivity.class);
        // Passes the tapped row as the extra "bean", which TiXianMingXiXiangQingActivity reads
        // back as a RecordsBean; position must be within arrayList.
        intent.putExtra("bean",arrayList.get(position));
        startActivity(intent);
    }

    @Override
    public void withdrawrecordSuccess(TiXianMingXiBean data) {
        // Both animations are ended whichever one started the request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Page 1 replaces the list; later pages append to it.
        if (page==1){
            arrayList.clear();
        }
        // The list can be empty here while page is above 1 only if nothing was loaded before this
        // load-more, so page steps back one to stay in line with the data shown.
        if (arrayList.size()==0){
            if (page>1){
                page-=1;
            }
        }
        arrayList.addAll(data.getRecords());
        adapter.notifyDataSetChanged();
        // ll serves as the empty-state view; INVISIBLE hides it but keeps its space in the layout.
        if (arrayList.size()==0){
            ll.setVisibility(View.VISIBLE);
        }else {
            ll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void withdrawrecordFail(String msg) {
        showToast(msg);
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Undoes the load-more increment so the next load-more asks for the same page; page never
        // drops below 1.
        if (page>1){
            page-=1;
        }
        if (arrayList.size()==0){
            ll.setVisibility(View.VISIBLE);
        }else {
            ll.setVisibility(View.INVISIBLE);
        }
    }
}
