/*
 * Shows a paged list of reward records for one group on one chosen day, with the total amount and
 * record count from the latest response. intView reads the group and a mode flag from the
 * launching Intent, sets up the list and the pull-to-refresh layout, and onResume fetches page 1.
 * Every fetch goes through xuanzshi, which sends the shared page and dateStr values to
 * presenter.getreward. Results come back through getrewardSuccess or getrewardFail, which replace
 * or append rows depending on page. Picking a new date resets page to 1 and fetches again; the
 * settings entry opens ShangJingGuanLiSheZhiActivity with the same group.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShangJingGuanLiCallBack;
import com.evrotra.message.adapter.ShangJingGuanLiAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.ShangJInGuanLiBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.time.CustomDatePicker;
import com.evrotra.prsenter.ShangJingGuanLiPrsenter;
import com.evrotra.utils.HuoQuDiZhi;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ShangJingGuanLiActivity extends BaseActivity<ShangJingGuanLiCallBack, ShangJingGuanLiPrsenter> implements ShangJingGuanLiCallBack {


    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    TextView tvShezhi;
    RelativeLayout rltitle;
    TextView tvZongjine;
    TextView tvNumebei;
    RecyclerView recyclerview;
    SmartRefreshLayout smartfreshlayout;
    TextView tvTime;
    ImageView image;
    /**
     * 1-based page number sent with each request. It is reset to 1 on resume, pull-to-refresh and
     * date change, and incremented on load-more. getrewardFail rolls it back, and getrewardSuccess
     * reads it to choose between replacing and appending rows.
     */
    private int page=1;
    private GroupBean groupBean;
    private ShangJingGuanLiAdapter adapter;
    private CustomDatePicker datePicker;
    /**
     * Read from the "typessss" extra, where Bundle.getInt gives 0 if the key is absent; only the
     * value 1 lets the settings entry appear.
     */
    private int typessss=1;
    /**
     * Day filter sent as "addymd" in yyyy-MM-dd form; it starts as today and is replaced by the
     * date picker.
     */
    private String dateStr = "";

    @Override
    public ShangJingGuanLiPrsenter initPresenter() {
        return new ShangJingGuanLiPrsenter();
    }

    @Override
    protected void intView() {
        // Without an explicit Locale, SimpleDateFormat uses the device default locale for this
        // string.
        dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        tvTime.setText(dateStr);
        // The launching Intent must carry extras with a "groupBean" entry; its user and group are
        // read below and in every request.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        typessss = getIntent().getExtras().getInt("typessss");
         // The settings entry is visible only when typessss is 1 and the group's user type is "3";
         // in every other case it is hidden.
         if(typessss==1){
             if(groupBean.getUser().getUser_type().equals("3")){
                 tvShezhi.setVisibility(View.VISIBLE);
             }else{
                 tvShezhi.setVisibility(View.GONE);
             }
         }else{
             tvShezhi.setVisibility(View.GONE);
         }
        adapter = new ShangJingGuanLiAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so getrewardSuccess replaces the whole list.
                page=1;
                xuanzshi();
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, getrewardFail steps it
                // back so the next load-more asks for the same page.
                page++;
                xuanzshi();
            }
        });
        // Refresh is allowed only when the list is scrolled to the very top (offset 0), and
        // load-more only when the bottom has been reached.
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerview == null) {
                    return false;
                }
                return recyclerview.computeVerticalScrollOffset() == 0 ;

            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int recyclerViewHeight = recyclerview.getHeight();
                int totalLength = recyclerview.computeVerticalScrollRange();
                int scrollLength = recyclerview.computeVerticalScrollOffset();
                int intvisibleLength = recyclerview.computeVerticalScrollExtent();
                // When the view is taller than its whole content (for example height 900 and range
                // 600), the list cannot scroll, so load-more is refused.
                if( recyclerview.getHeight()>totalLength){
                    return  false;
                }
                // Bottom test: with range 1200, offset 400 and extent 800, 1200 <= 400 + 800
                // holds, so load-more may start.
                return totalLength <= scrollLength + intvisibleLength;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        xuanzshi();
    }

    /**
     * Builds a TreeMap so the keys are kept in sorted order, passes it through MapProcessingUtils
     * and asks the presenter for one page of 20 records for this group and day.
     */
    private void xuanzshi() {
        Map map = new TreeMap<>();
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
        map.put("gid", groupBean.getGroup().getId()+"");
        map.put("addymd", dateStr);
        map.put("limit", "20");
        map.put("page", page + "");
        presenter.getreward(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_shangjinguanli;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields and click listeners through
        // ShangJingGuanLiActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the back image, the time row and the settings text;
     * ShangJingGuanLiActivity_ViewBinding routes their clicks here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_time:
                // The current time is the latest date the picker offers, and its date part (before
                // the space) is the value shown when the picker opens.
                String nowTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                String currentTimeDate = nowTimeStr.split(" ")[0];
                datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        // Keeps only the date part of the picked "yyyy-MM-dd HH:mm" string and
                        // rebuilds it as year-month-day, then restarts from page 1 for that day.
                        String[] split = time.split(" ")[0].split("-");
                        dateStr = split[0] + "-" + split[1] + "-" + split[2];
                        tvTime.setText(dateStr);
                        page=1;
                        xuanzshi();
                    }
                }, "2007-01-01 00:00", nowTimeStr);
                // The picker is set up to show a day with no time part.
                datePicker.showSpecificTime(false);
                datePicker.showday(true);
                datePicker.setIsLoop(false);
                datePicker.setDayIsLoop(true);
                datePicker.setMonIsLoop(true);
                datePicker.show(currentTimeDate);
                break;
            case R.id.tv_shezhi:
                Intent intent = new Intent(this, ShangJingGuanLiSheZhiActivity.class);
                // The settings screen reads this same "groupBean" extra in its intView.
                intent.putExtra("groupBean", groupBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void getrewardSuccess(ShangJInGuanLiBean fhb) {
        // Stops both the refresh and load-more indicators, since either one may have started the
        // request.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();

        // Page 1 replaces the rows; later pages are appended after the existing ones. The totals
        // are always taken from the latest response.
        if (page == 1) {
            adapter.setNewData(fhb.getList());
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(adapter.getData().size(), fhb.getList());
            adapter.notifyDataSetChanged();
        }

        tvZongjine.setText(fhb.getTotalamount() + "");
        tvNumebei.setText(fhb.getTotalcount() + "");
    }

    @Override
    public void getrewardFail(String msg) {
        // The indicators are stopped here as well, so neither one stays spinning after an error.
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // Only pages after the first are rolled back; a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }
}
