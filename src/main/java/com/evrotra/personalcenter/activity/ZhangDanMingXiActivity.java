/*
 * Shows the detail of one trade record. intView reads tradeRecordId from the launching intent's
 * extras and sends it, with uid and token, through ZhangDanMingXiPrsenter. tradeRecordIdSuccess
 * then fills the text views from the returned bean, and a failed load only shows a toast. The copy
 * view puts the displayed serial number on the system clipboard, and the back view closes the
 * screen.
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
import com.evrotra.callback.ZhangDanMingXiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;
import com.evrotra.prsenter.ZhangDanMingXiPrsenter;

import java.util.Map;
import java.util.TreeMap;

public class ZhangDanMingXiActivity extends BaseActivity<ZhangDanMingXiCallBack, ZhangDanMingXiPrsenter> implements ZhangDanMingXiCallBack {


    RelativeLayout imageFanhui;
    RelativeLayout rltitle;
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
    public ZhangDanMingXiPrsenter initPresenter() {
        return new ZhangDanMingXiPrsenter();
    }

    @Override
    protected void intView() {
        // getExtras() is used without a check, so the activity must be started with extras that
        // carry tradeRecordId.
        tradeRecordId = getIntent().getExtras().getString("tradeRecordId");

        Map<String,String> map = new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("tradeRecordId",tradeRecordId);
        presenter.tradeRecordId(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * The no-argument variant registered on the back view next to onViewClicked(View).
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhangdanmingxi;
    }

    /**
     * The amount gets its sign from direction: an amount of 12.5 shows as "-12.5" for DECREASE and
     * "+12.5" for INCREASE, and any other direction leaves the layout's text. The trade name fills
     * two views, and the summary is wrapped in 【】.
     */
    @Override
    public void tradeRecordIdSuccess(ZhangDanMingXiBean bean) {
        tvLaiyuan.setText(bean.getTradename());
        //    INCREASE;	增加   DECREASE;	减少
        if (bean.getDirection().equals("DECREASE")){
            tvJineNumber.setText("-" + bean.getAmount());
        }else if (bean.getDirection().equals("INCREASE")){
            tvJineNumber.setText("+" + bean.getAmount());
        }
        tvTypes.setText(bean.getTradename());
        tvType.setText("【" + bean.getSummary() + "】");
        tvTime.setText(bean.getCompleteDateTime());
        tvJiaoyidanhao.setText(bean.getSerialNumber());
    }

    @Override
    public void tradeRecordIdFail(String error) {
        showToast(error);
    }

    /**
     * Dispatches clicks from the back view and the copy view by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_fuzhi:
                // Copies the trimmed serial-number text as currently shown, so before the load
                // succeeds it copies whatever text the layout holds.
                copy(tvJiaoyidanhao.getText().toString().trim());
                break;
        }
    }
    /**
     * 复制到剪贴板
     */
    private void copy(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast is shown right after setPrimaryClip returns.
        showToast("复制成功");
    }

    @Override
    public void doNext(long l) {
    }
}
