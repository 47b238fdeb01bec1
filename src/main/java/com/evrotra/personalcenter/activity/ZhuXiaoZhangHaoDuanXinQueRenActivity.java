/*
 * Screen that confirms a request with a code typed into a VerifyCodeView. Once the view reports a
 * complete entry, the code is sent through presenter.logout together with the stored uid and
 * token. On success the USER preferences and the in-memory user state are wiped, the WebSocket is
 * closed and the app restarts at LogInActivity. On failure the entry is cleared and the screen
 * closes. A 60-second MyCountDownTimer drives the countdown text and the ischongxihuoqu flag that
 * gates requesting a new code.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhuXiaoZhangHaoDuanXinQueRenCallBack;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhuXiaoZhangHaoDuanXinQueRenPrsenter;
import com.evrotra.utils.MyCountDownTimer;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.view.VerifyCodeView;

import java.util.Map;
import java.util.TreeMap;

public class ZhuXiaoZhangHaoDuanXinQueRenActivity extends BaseActivity<ZhuXiaoZhangHaoDuanXinQueRenCallBack, ZhuXiaoZhangHaoDuanXinQueRenPrsenter> implements MyCountDownTimer.MyCountDownTimerInterface, ZhuXiaoZhangHaoDuanXinQueRenCallBack {


    ImageView imageFanhui;
    TextView tvPhone;
    TextView tvChognxinhuoquyanzhengma;
    TextView tvDaojishi;
    VerifyCodeView verifycodeview;
    LinearLayout llTankuang;
    private MyCountDownTimer timer;

    /**
     * Holds the last countdown text from onTick, reused in the toast shown when a resend is
     * refused.
     */
    private String millisUntilFinished = "";
    /**
     * Set to true only by onFinish, and each onTick resets it, so a resend is allowed only once
     * the countdown has fully run out.
     */
    private boolean ischongxihuoqu = false;

    @Override
    public ZhuXiaoZhangHaoDuanXinQueRenPrsenter initPresenter() {
        return new ZhuXiaoZhangHaoDuanXinQueRenPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhuxiaozhanghaoduanxinqueren;
    }

    @Override
    protected void intView() {
        verifycodeview.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // TreeMap order sends the keys as code, token, type, uid. AppContent.userBean must
                // be set here, or getUid throws.
                String editContent = verifycodeview.getEditContent();
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                map.put("code", editContent);
                map.put("type", "7");
                presenter.logout(MapProcessingUtils.getInstance().getMap(map));
            }

            @Override
            public void invalidContent() {
            }
        });
        // A 60000 ms countdown with a 1000 ms step, started as soon as the view is set up.
        timer = new MyCountDownTimer(60000L, 1000L);
        timer.setMyCountDownTimerInterface(this);
        timer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_fanhui) {
            finish();
        } else if (id == R.id.tv_chognxinhuoquyanzhengma) {
            // Before the first onFinish, or while a restarted countdown runs, the tap only shows
            // the remaining-time toast.
            if (ischongxihuoqu) {
                Map<String, String> map = new TreeMap<>();
                map.put("mobile", AppContent.userInfoBean.getMobile());
                map.put("type", "7");
                presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                // Restarting the timer makes its next onTick set the flag back to false, blocking
                // another resend for a new 60 seconds.
                timer.start();
            } else showToast(millisUntilFinished + "秒之后才能重新获取");
        } else if (id == R.id.verifycodeview) {
            showKeyboard();
        }
    }

    @Override
    public void onTick(String millisUntilFinished) {
        ZhuXiaoZhangHaoDuanXinQueRenActivity.this.millisUntilFinished = millisUntilFinished;
        ischongxihuoqu = false;
        tvDaojishi.setText(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        ischongxihuoqu = true;
        tvDaojishi.setText("0");
    }

    @Override
    public void logoutSuccesss(String msg) {
        showToast(msg);
        // commit writes synchronously, so the cleared preferences are stored before LogInActivity
        // starts.
        SharedPreferences pref = context.getSharedPreferences("USER", MODE_APPEND);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.commit();
        AppContent.userBean = null;
        AppContent.userInfoBean = null;
        WebSocketManager.getInstance().close();
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so back navigation
        // cannot return to screens that used the cleared user state.
        startActivity(new Intent(this, LogInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void logoutFail(String msg) {
        showToast(msg);
        // The code entry is emptied before the screen closes, which returns to the previous
        // screen.
        verifycodeview.chear();
        finish();
    }

    @Override
    public void getCodeSuccesss(String msg) {
        showToast(msg);
    }

    @Override
    public void getCodeFail(String msg) {
        showToast(msg);
    }
}
