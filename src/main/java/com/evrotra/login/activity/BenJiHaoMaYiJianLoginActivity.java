/*
 * Logs the user in with the device's own phone number in one step. The confirm view calls
 * yijiandenglu, which reads the line number from TelephonyManager and hands it to the presenter's
 * phonelogin. The presenter reports back through phoneloginSuccess, which opens MainActivity, or
 * phoneloginFail, which only shows the message. The exit view finishes the activity.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BenJiHaoMaYiJianLoginCallBack;
import com.evrotra.prsenter.BenJiHaoMaYiJianLoginPrsenter;

public class BenJiHaoMaYiJianLoginActivity extends BaseActivity<BenJiHaoMaYiJianLoginCallBack, BenJiHaoMaYiJianLoginPrsenter> implements BenJiHaoMaYiJianLoginCallBack {
    /**
     * Package-private so the binding class can assign them; erPhone is a plain TextView here, not
     * an input field.
     */
    ImageView tvTuichu;
    TextView erPhone;
    TextView tvQuerendenglu;
    TextView tvShiyongqiyuhaoma;
    LinearLayout llWeixindenglu;
    TextView tvFuwuxieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_benjiyijiandenglu;
    }

    @Override
    public BenJiHaoMaYiJianLoginPrsenter initPresenter() {
        return new BenJiHaoMaYiJianLoginPrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_querendenglu:
                yijiandenglu();
                break;
            case R.id.tv_shiyongqiyuhaoma:
                break;
            case R.id.ll_weixindenglu:
                break;
            case R.id.tv_fuwuxieyi:
                break;
        }
        if (intent != null) startActivity(intent);
    }

    /**
     * 一键登录
     */
    private void yijiandenglu() {
        // Android allows these TelephonyManager reads only while the app holds the phone-state
        // permissions at run time; otherwise they throw SecurityException.
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        tm.getDeviceId();
        // Only the line number reaches the presenter, passed unchanged.
        presenter.phonelogin(tm.getLine1Number());
        tm.getSimSerialNumber();
        tm.getSubscriberId();

    }

    @Override
    public void phoneloginSuccess(String message) {
        showToast(message);
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void phoneloginFail(String message) {
        showToast(message);
    }
}
