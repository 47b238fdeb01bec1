/*
 * Shows the details of one transaction record. intView takes the record id from the launching
 * intent's extras and puts it with the current user's uid and token into a sorted map. It passes
 * the processed map to the presenter, which answers through tradeRecordIdSuccess (fills the text
 * views) or tradeRecordIdFail (shows a toast). The back view closes the screen, and the copy view
 * puts the displayed serial number on the clipboard. The view fields are filled by
 * ButterKnife.bind in onCreate.
 */
package com.evrotra.personalcenter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShouZhiMingXiXiangQingCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;
import com.evrotra.prsenter.ShouZhiMingXiXiangQingPrsenter;

import java.util.Map;
import java.util.TreeMap;

public class ShouZhiMingXiXiangQingActivity extends BaseActivity<ShouZhiMingXiXiangQingCallBack, ShouZhiMingXiXiangQingPrsenter> implements ShouZhiMingXiXiangQingCallBack {
    RelativeLayout imageFanhui;
    TextView tvType;
    TextView tvLaizhi;
    TextView tvLaiyuan;
    TextView tvJineNumber;
    TextView tvTypes;
    TextView tvTime;
    TextView tvJiaoyidanhao;
    TextView tvFuzhi;
    TextView tvYue;
    TextView tvBeizhu;
    private String tradeRecordId;

    @Override
    public ShouZhiMingXiXiangQingPrsenter initPresenter() {
        return new ShouZhiMingXiXiangQingPrsenter();
    }


    @Override
    protected void intView() {
        // getExtras() is null when the intent carries no extras, so launching without extras
        // throws a NullPointerException here; a missing key only yields a null id.
        tradeRecordId = getIntent().getExtras().getString("tradeRecordId");
        // A TreeMap iterates its keys alphabetically, here "token", "tradeRecordId", "uid", so
        // getMap sees them in that order.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("tradeRecordId", tradeRecordId);
        // The answer comes back asynchronously through tradeRecordIdSuccess or tradeRecordIdFail.
        presenter.tradeRecordId(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shouzhimingxixiangqing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long time) {

    }


    /**
     * Registered by the view binding for both the back view and the copy view, so the view id
     * decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_fuzhi:
                // Copies whatever tvJiaoyidanhao shows, which is the serial number once
                // tradeRecordIdSuccess has run and the layout's text before that.
                copy(tvJiaoyidanhao.getText().toString().trim());
                break;
        }
    }

    /**
     * 复制内容
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the plain text matters to a later paste.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        showToast("复制成功");
    }


    @Override
    public void tradeRecordIdSuccess(ZhangDanMingXiBean zhangDanMingXiBean) {
        tvLaiyuan.setText(zhangDanMingXiBean.getTradename());
        // Only the two exact direction strings set the amount; any other value leaves tvJineNumber
        // with its previous text, and a null direction throws. For example, DECREASE with amount
        // 12.5 shows "-12.5".
        if (zhangDanMingXiBean.getDirection().equals("DECREASE")) {
            tvJineNumber.setText("-" + zhangDanMingXiBean.getAmount());
        } else if (zhangDanMingXiBean.getDirection().equals("INCREASE")) {
            tvJineNumber.setText("+" + zhangDanMingXiBean.getAmount());
        }
        tvTypes.setText(zhangDanMingXiBean.getTradename());
        // The summary is shown wrapped in 【】 brackets, e.g. "【Refund】".
        tvType.setText("【" +zhangDanMingXiBean.getSummary() + "】");
        tvTime.setText(zhangDanMingXiBean.getCompleteDateTime());
        tvJiaoyidanhao.setText(zhangDanMingXiBean.getSerialNumber());
    }

    @Override
    public void tradeRecordIdFail(String s) {
        showToast(s);
    }
}
