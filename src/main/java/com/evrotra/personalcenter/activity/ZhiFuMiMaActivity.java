/*
 * Screen that inflates activity_zhifumima and binds its back icon, title views, ten digit-labelled
 * text views and rlShanchu through ButterKnife. Every bound click goes to onViewClicked, where
 * only the back icon has an effect: it closes the screen.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhiFuMiMaCallBack;
import com.evrotra.prsenter.ZhiFuMiMaPrsenter;

public class ZhiFuMiMaActivity extends BaseActivity<ZhiFuMiMaCallBack, ZhiFuMiMaPrsenter> {


    ImageView imageFanhui;
    TextView tvShezhijiaoyimima;
    RelativeLayout rlTitle;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv0;
    RelativeLayout rlShanchu;

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhifumima;
    }

    @Override
    public ZhiFuMiMaPrsenter initPresenter() {
        return new ZhiFuMiMaPrsenter();
    }
    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves ZhiFuMiMaActivity_ViewBinder for this class. Every lookup there is
        // required, so each id must already exist in the view hierarchy or binding throws.
        ButterKnife.bind(this);
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_shezhijiaoyimima:
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }
}
