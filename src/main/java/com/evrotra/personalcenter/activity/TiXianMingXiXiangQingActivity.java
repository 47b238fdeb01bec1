/*
 * Shows the details of one list row that TiXianMingXiActivity passes in as the "bean" extra, and
 * lets the user copy its serial number. intView reads the bean and fills the amount, type label,
 * completion time and serial number, and hides two text views. onViewClicked handles both the back
 * button and the copy action, telling them apart by view id.
 */
package com.evrotra.personalcenter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TiXianMingXiXiangQingACaLLBack;
import com.evrotra.personalcenter.bean.TiXianMingXiBean;
import com.evrotra.prsenter.TiXianMingXiXiangQingPrsenter;

public class TiXianMingXiXiangQingActivity extends BaseActivity<TiXianMingXiXiangQingACaLLBack, TiXianMingXiXiangQingPrsenter> {
    /**
     * Row shown on this screen; set in intView and read again when copying, so a copy only works
     * after intView has run.
     */
    private TiXianMingXiBean.RecordsBean tiXianMingXiBean;


    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_laizhi)
    TextView tvLaizhi;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_jine_number)
    TextView tvJineNumber;
    @BindView(R.id.tv_types)
    TextView tvTypes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jiaoyidanhao)
    TextView tvJiaoyidanhao;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    @Override
    public TiXianMingXiXiangQingPrsenter initPresenter() {
        return new TiXianMingXiXiangQingPrsenter();
    }


    @Override
    protected void intView() {
        // The screen depends on being started with a "bean" extra holding a RecordsBean; without
        // extras or that key, this line or the next call on the bean fails.
        tiXianMingXiBean = (TiXianMingXiBean.RecordsBean)getIntent().getExtras().get("bean");
        tvLaizhi.setVisibility(View.INVISIBLE);
        tvLaiyuan.setVisibility(View.INVISIBLE);
        // The amount is shown with a leading minus sign; for example, an amount of 50 shows as
        // -50.
        tvJineNumber.setText("-"+tiXianMingXiBean.getAmount());
        // Fixed type label: this screen only shows records of this one kind.
        tvType.setText("提现");
        tvTime.setText(tiXianMingXiBean.getCompleteDateTime());
        tvJiaoyidanhao.setText(tiXianMingXiBean.getSerialNumber());
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tixianmingxixiangqing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }




    @OnClick({R.id.image_fanhui, R.id.tv_fuzhi})
    public void onViewClicked(View view) {
        // Both ids share this handler, bound through ButterKnife, so the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_fuzhi:
                // Copies the same serial number that tvJiaoyidanhao shows, with a null label, then
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText(null, tiXianMingXiBean.getSerialNumber()));
                showToast("复制成功");
                break;
        }
    }
}
