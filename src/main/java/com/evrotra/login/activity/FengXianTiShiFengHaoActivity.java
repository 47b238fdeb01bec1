/*
 * Shows the notice screen laid out by activity_fengxiantishifenghao, with its two views bound in
 * onCreate and clicks dispatched by view id in onViewClicked. The exit view finishes the activity,
 * and the presenter comes from initPresenter.
 */
package com.evrotra.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FengXianTiShiFengHaoCallBack;
import com.evrotra.prsenter.FengXianTiShiFengHaoPrsenter;

/**
 * 封号提示
 */
public class FengXianTiShiFengHaoActivity extends BaseActivity<FengXianTiShiFengHaoCallBack, FengXianTiShiFengHaoPrsenter> {


    /**
     * Package-private so the binding class in this package can assign them when ButterKnife.bind
     * runs.
     */
    ImageView tvTuichu;
    TextView tvDianhuashenshu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public FengXianTiShiFengHaoPrsenter initPresenter() {
        return new FengXianTiShiFengHaoPrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fengxiantishifenghao;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_dianhuashenshu:
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }
}
