/*
 * Shows the records for one red_id. intView reads the extras and asks the presenter for the
 * records with uid, token and red_id. financereceiverecordSuccess then fills the header, the list
 * and a status label. It also works out a state value, lunxunzhuangtai, from the response status,
 * ctype and whether the current user's uid appears among the records. That value is saved through
 * AppContent.cardServicel and sent to other screens as one of four EventBus beans. The two click
 * targets, back and tv_queding, reach onViewClicked through HongBaoXiangQingActivity_ViewBinding.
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

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.HongBaoXiangQingCallBack;
import com.evrotra.message.adapter.HongBaoXiangQingAdapter;
import com.evrotra.message.bean.DanLiaoHongBaoZhuangTaiBean;
import com.evrotra.message.bean.DanLiaoQiangHongBaoChengGongBean;
import com.evrotra.message.bean.HongBaoXiangQingBean;
import com.evrotra.message.bean.QunLiaoHongBaoZhuangTaiBean;
import com.evrotra.message.bean.QunLiaoQiangHongBaoChengGongBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;
import com.evrotra.prsenter.HongBaoXiangQingPrsnter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class HongBaoXiangQingActivity extends BaseActivity<HongBaoXiangQingCallBack, HongBaoXiangQingPrsnter> implements HongBaoXiangQingCallBack {
    /**
     * These view fields have package access so HongBaoXiangQingActivity_ViewBinding, in the same
     * package, can assign them; they stay null until ButterKnife.bind runs in onCreate.
     */
    ImageView imageFanhui;
    TextView tvName;
    TextView tvQueding;
    RelativeLayout rltitle;
    ImageView imageTouxiang;
    TextView tvUserName;
    RecyclerView recyclerview;
    RelativeLayout rl;
    TextView tvLingquzhuangtai;
    TextView tvMoney;

    @Override
    public HongBaoXiangQingPrsnter initPresenter() {
        return new HongBaoXiangQingPrsnter();
    }

    @Override
    protected void intView() {
        immersionBar.statusBarColor(R.color.fanqie).fitsSystemWindows(true)
                .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).keyboardMode(32).init();
        // getExtras() must be non-null here. A missing string key yields null, and a missing int
        // key yields 0, so an absent chongnageyemianguolai takes the non-2 event branch in the
        // success callback.
        red_id = getIntent().getExtras().getString("red_id");
        ctype = getIntent().getExtras().getInt("ctype");
        chongnageyemianguolai = getIntent().getExtras().getInt("chongnageyemianguolai");
        id = getIntent().getExtras().getString("id");
        L.i("id===="+id);
        // A TreeMap keeps the keys in sorted order (red_id, token, uid) when MapProcessingUtils
        // processes them.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("red_id", red_id);
        presenter.financereceiverecord(MapProcessingUtils.getInstance().getMap(map));


        // The success callback clears and refills this same list instance instead of replacing it,
        // so the adapter built below keeps seeing the current data.
        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        adapter = new HongBaoXiangQingAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private HongBaoXiangQingAdapter adapter;
    private String red_id;
    private int ctype;
    private int chongnageyemianguolai;
    private String id;
    private ArrayList<HongBaoXiangQingBean.ListBean> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_hongbaoxiangqing;
    }


    /**
     * Reached only through the debounced listeners that HongBaoXiangQingActivity_ViewBinding
     * attaches to image_fanhui and tv_queding; any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                startActivity(new Intent(this, HongBaoMingXiActivity.class));
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void financereceiverecordSuccess(HongBaoXiangQingBean message) {
        // The list's contents are replaced rather than the reference, because the adapter holds
        // this list.
        arrayList.clear();
        arrayList.addAll(message.getList());
        adapter.notifyDataSetChanged();
        Glide.with(context).load(message.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageTouxiang)).into(imageTouxiang);
        tvUserName.setText(message.getNick());
        tvMoney.setText(message.getRed_price());
        // Stays -1 if the status is outside 0 to 5, and that -1 is then both saved and posted.
        int lunxunzhuangtai = -1;
        boolean isLingqu = false;
        // isLingqu becomes true if any record's uid matches the current user. The loop does not
        // stop early, so duplicate matches change nothing.
        for (int i = 0; i < arrayList.size(); i++) {
            if (AppContent.userInfoBean.getUid() == arrayList.get(i).getUid()) {
                isLingqu = true;
            }
        }
        // For status 1, the result is 2 only when ctype is 1 and the user appears in the records;
        // every other case gives 1. The label text is the same in all three branches.
        if (message.getStatus() == 1) {
            lunxunzhuangtai = 1;
            if (ctype == 1) {
                if (isLingqu) {
                    lunxunzhuangtai = 2;
                    tvLingquzhuangtai.setText("已领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                } else {
                    lunxunzhuangtai = 1;
                    tvLingquzhuangtai.setText("已领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                }
            } else {
                lunxunzhuangtai = 1;
                tvLingquzhuangtai.setText("已领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
            }
        } else if (message.getStatus() == 2) {
            lunxunzhuangtai = 2;
            if (ctype == 1) {
                if (AppContent.userInfoBean.getUid() == message.getUid()) {
                    if (message.getRed_num() == 1) {
                        if (isLingqu) {
                            tvLingquzhuangtai.setText("已领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                            lunxunzhuangtai = 1;
                        } else {
                            tvLingquzhuangtai.setText("已领完 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                            lunxunzhuangtai = 2;
                        }
                    } else {
                        tvLingquzhuangtai.setText("已领完 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                        lunxunzhuangtai = 2;
                    }

                } else {
                    tvLingquzhuangtai.setText("已领完 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                    lunxunzhuangtai = 2;


                }
            } else {
                tvLingquzhuangtai.setText("已领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
                lunxunzhuangtai = 2;
            }

        } else if (message.getStatus() == 0) {
            lunxunzhuangtai = 0;
            tvLingquzhuangtai.setText("未领取 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
        } else if (message.getStatus() == 3) {
            lunxunzhuangtai = 3;
            tvLingquzhuangtai.setText("超时退款 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
        } else if (message.getStatus() == 4) {
            lunxunzhuangtai = 4;
            tvLingquzhuangtai.setText("取消支付 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
        } else if (message.getStatus() == 5) {
            lunxunzhuangtai = 5;
            tvLingquzhuangtai.setText("付款前失败 " + message.getGain_num() + "/" + message.getRed_num() + " (24小时内未领取红包完将发起自动退款)");
        }
        // Persists the computed state keyed by user uid, the id extra, ctype as a string and
        // red_id. This must run after the status branches so it stores the final value.
        AppContent.cardServicel.gaibianhongbaozhuangtais("" + AppContent.userBean.getUid(), id, ctype + "", red_id, lunxunzhuangtai);
        // When chongnageyemianguolai is 2, ctype 0 posts a bean carrying only red_id, and any
        // other ctype posts one that also carries the state. Otherwise the state alone decides: 0
        // posts DanLiaoHongBaoZhuangTaiBean, and anything else, including -1, posts
        // QunLiaoHongBaoZhuangTaiBean. Both use red_id as their position.
        if (chongnageyemianguolai == 2) {
            if (ctype == 0) {
                DanLiaoQiangHongBaoChengGongBean danLiaoQiangHongBaoChengGongBean = new DanLiaoQiangHongBaoChengGongBean();
                danLiaoQiangHongBaoChengGongBean.setRed_id(red_id);
                EventBus.getDefault().post(danLiaoQiangHongBaoChengGongBean);
            } else {
                QunLiaoQiangHongBaoChengGongBean qunLiaoQiangHongBaoChengGongBean = new QunLiaoQiangHongBaoChengGongBean();
                qunLiaoQiangHongBaoChengGongBean.setRed_id(red_id);
                qunLiaoQiangHongBaoChengGongBean.setType(lunxunzhuangtai);
                EventBus.getDefault().post(qunLiaoQiangHongBaoChengGongBean);
            }
        } else {
            if (lunxunzhuangtai == 0) {
                DanLiaoHongBaoZhuangTaiBean danLiaoHongBaoZhuangTaiBean = new DanLiaoHongBaoZhuangTaiBean();
                danLiaoHongBaoZhuangTaiBean.setPosition(red_id);
                danLiaoHongBaoZhuangTaiBean.setType(lunxunzhuangtai);
                EventBus.getDefault().post(danLiaoHongBaoZhuangTaiBean);
            } else {
                QunLiaoHongBaoZhuangTaiBean qunLiaoHongBaoZhuangTaiBean = new QunLiaoHongBaoZhuangTaiBean();
                qunLiaoHongBaoZhuangTaiBean.setPosition(red_id);
                qunLiaoHongBaoZhuangTaiBean.setType(lunxunzhuangtai);
                EventBus.getDefault().post(qunLiaoHongBaoZhuangTaiBean);
            }
        }
    }


    @Override
    public void financereceiverecordFail(String message) {
        showToast(message);
    }
}
