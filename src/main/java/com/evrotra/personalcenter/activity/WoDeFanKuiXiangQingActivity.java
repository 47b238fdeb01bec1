/*
 * Shows one feedback item fetched by the int "id" extra and lets the user withdraw it while its
 * status is 0. intView reads the id and calls jiazai, which sends uid, token and id through the
 * presenter's complaintsinfo. complaintsinfoSuccess fills the status, time, text, reply and a row
 * of pictures, and it shows the withdraw button only for status 0. A confirmed withdraw calls
 * complaintsrevoke. Its success handler runs jiazai again, so the same fill path redraws the
 * screen with the new status.
 */
package com.evrotra.personalcenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeFanKuiXiangQingCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WoDeFanKuiXiangQingTuPianBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.WoDeFanKuiXiangQingPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 反馈详情: one feedback (complaintsinfo) with its pictures, state and the reply; while it is still
 * being handled it can be withdrawn (complaintsrevoke). Started with the int "id" extra from the
 * feedback list and from system messages.
 */
public class WoDeFanKuiXiangQingActivity extends BaseActivity<WoDeFanKuiXiangQingCallBack, WoDeFanKuiXiangQingPrsenter> implements WoDeFanKuiXiangQingCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    TextView tvZhuangtai;
    TextView tvTime;
    TextView tvNeirong;
    LinearLayout llTupian;
    TextView tvHuifu;
    TextView tvChexiao;
    /**
     * Feedback id from the "id" extra. jiazai and the withdraw request both send it as a decimal
     * string.
     */
    private int id;

    @Override
    public WoDeFanKuiXiangQingPrsenter initPresenter() {
        return new WoDeFanKuiXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodefankuixiangqing;
    }

    @Override
    protected void intView() {
        tvTitle.setText("反馈详情");
        // When the extra is missing, id stays 0 and "0" is sent to the server.
        id = getIntent().getIntExtra("id", 0);
        // Hidden until complaintsinfoSuccess knows the status, so the button never shows before
        // the details have loaded.
        tvChexiao.setVisibility(View.GONE);
        jiazai();
    }

    /**
     * Builds the request for complaintsinfo. It can run more than once: at start and again after
     * each successful withdraw.
     */
    private void jiazai() {
        // A TreeMap keeps the keys in sorted order (id, token, uid) before
        // MapProcessingUtils.getMap receives them.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("id", id + "");
        presenter.complaintsinfo(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Click target for both bound views. The back arrow closes the screen, and the withdraw text
     * asks for confirmation first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_chexiao:
                // The request is sent only from the positive button. The negative button has a
                // null listener, so it just dismisses the dialog.
                new AlertDialog(this).builder()
                        .setTitle("确定撤销该反馈?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same parameters as jiazai. Only the presenter call differs.
                                Map<String, String> map = new TreeMap<>();
                                map.put("uid", AppContent.userBean.getUid());
                                map.put("token", AppContent.userBean.getToken());
                                map.put("id", id + "");
                                presenter.complaintsrevoke(MapProcessingUtils.getInstance().getMap(map));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    @Override
    public void complaintsinfoSuccess(WoDeFanKuiXiangQingTuPianBean bean) {
        // The status text comes from WoDeFanKuiActivity.zhuangtai. The same status value also
        // decides whether the withdraw button is visible below.
        tvZhuangtai.setText(WoDeFanKuiActivity.zhuangtai(bean.getStatus()));
        tvTime.setText(bean.getCreate_time());
        tvNeirong.setText(bean.getContext());
        // An empty or null reply shows the placeholder text instead of a blank line.
        tvHuifu.setText(TextUtils.isEmpty(bean.getReply()) ? "暂无回复" : bean.getReply());
        // Only feedback still being handled can be withdrawn.
        tvChexiao.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The pictures come as one comma-separated list of addresses.
        llTupian.removeAllViews();
        // The picture row was cleared just above, so a reload after withdrawing replaces the
        // pictures instead of adding a second set.
        if (!TextUtils.isEmpty(bean.getAttrs())) {
            // Each picture is an 80dp square with an 8dp gap on its right. At density 2.0 that is
            // 160 px and 16 px; at 1.5 it is 120 px and 12 px.
            int size = Math.round(80 * getResources().getDisplayMetrics().density);
            int margin = Math.round(8 * getResources().getDisplayMetrics().density);
            // Splitting "a,,b," gives "a", "", "b". The trailing empty piece is dropped by split,
            // and the middle one is skipped below.
            for (String url : bean.getAttrs().split(",")) {
                // Skips blank pieces, such as the empty entry between two commas. The address is
                // trimmed before loading, so "a, b" works too.
                if (TextUtils.isEmpty(url.trim())) {
                    continue;
                }
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = margin;
                llTupian.addView(imageView, params);
                // Glide loads the trimmed address into the view just added. The request is tied to
                // this activity, so it does not outlive the screen.
                Glide.with(this).load(url.trim()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(imageView);
            }
        }
        // If every piece was blank, no view was added and the whole row stays hidden.
        llTupian.setVisibility(llTupian.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void complaintsinfoFali(String result) {
        showToast(result);
    }

    @Override
    public void complaintsrevokeSuccess(String s) {
        // Reloads instead of editing the screen by hand, so the status, the reply and the withdraw
        // button all come from fresh data.
        showToast(s);
        jiazai();
    }

    @Override
    public void complaintsrevokeFali(String result) {
        showToast(result);
    }
}
