/*
 * Shows a logout confirmation screen. Cancelling or tapping the background closes it. Confirming
 * wipes the saved "USER" preferences and the in-memory user beans, sets the JPush alias to "0",
 * closes the WebSocketManager connection and restarts the app at the login screen. Taps reach
 * onViewClicked through the ButterKnife binding set up in onCreate.
 */
package com.evrotra.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.utils.WebSocketManager;

public class TuiChuDengLuTiShiKuang extends BaseActivity {
    TextView tvQuxiao;
    TextView tvQuding;
    RelativeLayout llbeijin;

    @Override
    protected int getResLayout() {
        return R.layout.activity_tuichudenglutishikuang;
    }

    @Override
    protected void intView() {

    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three view fields and routes their taps to onViewClicked; until this runs the
        // fields are null and no tap reaches the switch below.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long requestCode) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_quding:
                // commit() writes synchronously, so the stored login is gone before the login
                // screen below starts.
                SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_APPEND);
                SharedPreferences.Editor edit = preferences.edit();
                edit.clear();
                edit.commit();
                // Clearing the static beans as well means any code reading AppContent sees no user
                // from this point on, not only after a restart.
                AppContent.userBean = null;
                AppContent.userInfoBean = null;
                JPushInterface.setAlias(getApplicationContext(), 0, "0");//解除推送
                WebSocketManager.getInstance().close();//关闭连接
                // NEW_TASK together with CLEAR_TASK drops every activity in the current task, this
                // one included, so Back cannot return to a logged-in screen.
                startActivity(new Intent(this, LogInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                JPushInterface.setAlias(getApplicationContext(), 0, "0");//解除推送
                break;
            // Tapping the dimmed background behaves the same as cancel.
            case R.id.llbeijin:
                finish();
                break;
            default:
                break;
        }
    }
}
