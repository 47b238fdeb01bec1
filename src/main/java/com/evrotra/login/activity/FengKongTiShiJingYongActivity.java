/*
 * Shows ban details for the current account. intView asks the presenter for them with forbid().
 * forbidSuccess stores the returned bean and fills the avatar, nickname, account, reason and
 * ban-period views, using fixed texts where a field is empty. forbidFail shows the message and
 * closes the screen.
 */
package com.evrotra.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FengKongTiShiJingYongCallBack;
import com.evrotra.login.bean.FengKongTiShiJingYonBean;
import com.evrotra.prsenter.FengKongTiShiJingYongPrsenter;
import com.evrotra.utils.BasisTimesUtils;
import com.evrotra.utils.RequestOptionsUtils;

/**
 * 封禁提示
 */
public class FengKongTiShiJingYongActivity extends BaseActivity<FengKongTiShiJingYongCallBack, FengKongTiShiJingYongPrsenter> implements FengKongTiShiJingYongCallBack {


    ImageView tvTuichu;
    ImageView imageTouxiang;
    TextView tvShaming;
    TextView tvDuoduohao;
    TextView tvQixian;
    TextView tvYuanying;
    TextView tvYueduguifan;
    LinearLayout llTiqucaichan;
    private FengKongTiShiJingYonBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public FengKongTiShiJingYongPrsenter initPresenter() {
        return new FengKongTiShiJingYongPrsenter();
    }

    @Override
    protected void intView() {
        // The views are filled only when the presenter answers; until then they show whatever the
        // layout gives them.
        presenter.forbid();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fengxiantishijingyong;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_yueduguifan:
                break;
            case R.id.ll_tiqucaichan:
                break;
        }

    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void forbidSuccess(FengKongTiShiJingYonBean bean) {
        this.bean = bean;
        // Glide.with(this) ties the image load to this activity's lifecycle; the request options
        // come from RequestOptionsUtils for the given context.
        Glide.with(this).load(bean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        // A null or empty nickname shows a fixed placeholder; TextUtils.isEmpty treats null and ""
        // alike.
        if (TextUtils.isEmpty(bean.getNick()))
            tvShaming.setText("某某某");
        else
            tvShaming.setText(bean.getNick());
        // The account line keeps its label prefix in both cases; only the part after it changes.
        if (TextUtils.isEmpty(bean.getAccount()))
            tvDuoduohao.setText("小鱼号： 无");
        else
            tvDuoduohao.setText("小鱼号： " + bean.getAccount());
        if (TextUtils.isEmpty(bean.getReason()))
            tvYuanying.setText("未知");
        else
            tvYuanying.setText(bean.getReason());
        // A ban_time of 0 gets a fixed label instead of a formatted date.
        if (bean.getBan_time() == 0L) {
            tvQixian.setText("永久");
        } else {
            // Any other value is multiplied by 1000L in long arithmetic before getStringTimeOfYMD
            // formats it; for example, 86400 becomes 86400000.
            tvQixian.setText("到" + BasisTimesUtils.getStringTimeOfYMD(Long.valueOf(bean.getBan_time() * 1000L)));
        }

    }

    @Override
    public void forbidFail(String obj) {
        // Shows the error, then closes the screen, since no details arrived to display.
        showToast(obj);
        finish();
    }

}
