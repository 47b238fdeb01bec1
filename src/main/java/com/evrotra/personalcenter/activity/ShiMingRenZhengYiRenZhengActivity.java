/*
 * Shows the real name and identity number held in the shared AppContent.userInfoBean in two text
 * views, and closes the screen when the tvTuichu image is tapped. The base activity takes the
 * layout from getResLayout and the presenter from initPresenter. ButterKnife.bind in onCreate
 * fills the view fields and routes taps on both clickable views to onViewClicked.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShiMingRenZhengYiRenZhengCallBack;
import com.evrotra.prsenter.ShiMingRenZhengYiRenZhengPrsenter;

public class ShiMingRenZhengYiRenZhengActivity extends BaseActivity<ShiMingRenZhengYiRenZhengCallBack, ShiMingRenZhengYiRenZhengPrsenter> {


    ImageView tvTuichu;
    TextView etName;
    TextView etNumber;
    TextView tvYinsizhengce;

    @Override
    protected int getResLayout() {
        return R.layout.activityshimingrenzhengyirenzheng;
    }

    @Override
    public ShiMingRenZhengYiRenZhengPrsenter initPresenter() {
        return new ShiMingRenZhengYiRenZhengPrsenter();
    }

    @Override
    protected void intView() {
        // Both getters are called on the static AppContent.userInfoBean, so that object must be
        // non-null when this screen builds its views; whatever strings they return are shown as
        // they are.
        etName.setText(AppContent.userInfoBean.getReal_name());
        etNumber.setText(AppContent.userInfoBean.getIdentifyNum());
    }

    @Override
    public void doNext(long now) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_yinsizhengce:
                break;
        }
    }
}
