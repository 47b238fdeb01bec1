/*
 * Shows the purchase-success screen. Its only action is the back tap wired by the view binding:
 * onViewClicked posts a GouMaiShangPingChengGongBean on the default EventBus so registered
 * subscribers can react to the finished purchase, then closes the screen.
 */
package com.evrotra.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.GouMaiShangPingChengGongCallBack;
import com.evrotra.home.bean.GouMaiShangPingChengGongBean;
import com.evrotra.prsenter.GouMaiShangPingChengGongPrsenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买商品支付成功
 */

public class GouMaiShangPingChengGongActivity extends BaseActivity<GouMaiShangPingChengGongCallBack, GouMaiShangPingChengGongPrsenter> {

    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RelativeLayout rltitle;

    @Override
    public GouMaiShangPingChengGongPrsenter initPresenter() {
        return new GouMaiShangPingChengGongPrsenter();
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_goumaichenggong;
    }

    /**
     * Nothing is set up here; the layout alone renders the screen.
     */
    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        EventBus.getDefault().post(new GouMaiShangPingChengGongBean());
        finish();
    }
}
