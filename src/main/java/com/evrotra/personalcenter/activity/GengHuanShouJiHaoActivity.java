/*
 * Shows the user's bound mobile number with its middle digits hidden and opens
 * GengHuanBangDingShouJiActivity to change it. onResume reads the number from
 * AppContent.userInfoBean and falls back to AppContent.userBean when that is missing or empty.
 * Because of that, the shown number refreshes every time the user comes back to this screen.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.GengHuanShouJiHaoCallBack;
import com.evrotra.prsenter.GengHuanShouJiHaoPrsenter;

/**
 * 更换手机号: shows the bound number (masked) and leads to GengHuanBangDingShouJiActivity, which
 * verifies the new one. Opened from the security page.
 */
public class GengHuanShouJiHaoActivity extends BaseActivity<GengHuanShouJiHaoCallBack, GengHuanShouJiHaoPrsenter> implements GengHuanShouJiHaoCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    TextView tvPhone;
    TextView tvGenghuan;

    @Override
    public GengHuanShouJiHaoPrsenter initPresenter() {
        return new GengHuanShouJiHaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_genghuanshoujihao;
    }

    @Override
    protected void intView() {
        // The title is set in code; the layout's tv_title is shared.
        tvTitle.setText("更换手机号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a number changed on the next screen shows at once.
        String mobile = null;
        if (AppContent.userInfoBean != null) {
            mobile = AppContent.userInfoBean.getMobile();
        }
        // The fallback also covers a userInfoBean that exists but has an empty mobile.
        if (TextUtils.isEmpty(mobile) && AppContent.userBean != null) {
            mobile = AppContent.userBean.getMobile();
        }
        if (TextUtils.isEmpty(mobile)) {
            tvPhone.setText("未绑定手机号");
        } else if (mobile.length() >= 11) {
            tvPhone.setText("当前手机号: " + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        } else {
            tvPhone.setText("当前手机号: " + mobile);
        }
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_genghuan:
                // This screen is not finished, so returning to it runs onResume and rereads the
                // number.
                startActivity(new Intent(this, GengHuanBangDingShouJiActivity.class));
                break;
        }
    }
}
