/*
 * Collects a verification code to confirm a payment password that the previous screen passes in.
 * On start, intView reads the password extra, registers a listener on the VerifyCodeView and
 * starts a 60-second countdown whose callbacks land in onTick and onFinish. When the code input is
 * complete, it sends uid, password, code and token through the presenter's pay_pwd, and the
 * presenter answers through the four success and fail callbacks. The countdown state in
 * ischongxihuoqu decides whether the resend view may ask for a new code. On success, an event is
 * posted on the default EventBus and the screen closes.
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
import com.evrotra.callback.SheZhiXiuGaiZhiFuMiMaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.SheZhiXiuGaiZhiFuMiMaBean;
import com.evrotra.prsenter.SheZhiXiuGaiZhiFuMiMaPrsenter;
import com.evrotra.utils.MyCountDownTimer;
import com.evrotra.view.VerifyCodeView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//设置修改支付密码
public class SheZhiXiuGaiZhiFuMiMa extends BaseActivity<SheZhiXiuGaiZhiFuMiMaCallBack, SheZhiXiuGaiZhiFuMiMaPrsenter> implements SheZhiXiuGaiZhiFuMiMaCallBack, MyCountDownTimer.MyCountDownTimerInterface {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and nulled on unbind, so they
     * are null outside that window.
     */
    ImageView tvTuichu;
    TextView tvPhone;
    TextView tvDaojishi;
    VerifyCodeView verifycodeview;

    TextView tvChognxinhuoquyanzhengma;
    private boolean ischongxihuoqu = false;//倒计时结束后才能重新获取验证码
    private String password;//支付密码
    private MyCountDownTimer timer;//验证码倒计时
    private int type;
    /**
     * Holds the text of the most recent tick for the wait message; it stays empty until the first
     * tick arrives.
     */
    private String millisUntilFinished = "";


    @Override
    public SheZhiXiuGaiZhiFuMiMaPrsenter initPresenter() {
        return new SheZhiXiuGaiZhiFuMiMaPrsenter();
    }


    @Override
    protected void intView() {
        // The launching intent must carry extras with a "password" string; if the intent has no
        // extras at all, getExtras() returns null and this line throws.
        password = getIntent().getExtras().getString("password");
        verifycodeview.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String code = verifycodeview.getEditContent();

                // TreeMap keeps the keys sorted, so MapProcessingUtils always sees them in the
                // order code, password, token, uid.
                Map<String, String> map = new TreeMap<String, String>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("password", password);
                map.put("code", code);
                map.put("token", AppContent.userBean.getToken());
                presenter.pay_pwd(MapProcessingUtils.getInstance().getMap(map));
            }

            @Override
            public void invalidContent() {
            }
        });
        // The timer runs 60000 in steps of 1000, which gives about sixty onTick calls before
        // onFinish, and it is started at once, so resending is locked from the moment the screen
        // opens.
        timer = new MyCountDownTimer(60000, 1000);
        timer.setMyCountDownTimerInterface(this);
        timer.start();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shezhixiugaizhifumima;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reached through the listeners that SheZhiXiuGaiZhiFuMiMa_ViewBinding sets on tv_tuichu and
     * tv_chognxinhuoquyanzhengma, and dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_chognxinhuoquyanzhengma:
                // True only between onFinish and the next onTick, so a new code can be requested
                // only after the countdown has run out.
                if (ischongxihuoqu) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", AppContent.userInfoBean.getMobile());
                    map.put("type", type + "");
                    presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                    // Restarting the timer makes the next onTick set the flag back to false, which
                    // blocks further requests for another full countdown.
                    timer.start();
                } else {
                    // For example, if the last tick delivered "42", the toast reads "42秒之后才能重新获取".
                    showToast(millisUntilFinished + "秒之后才能重新获取");
                }

                break;
        }
    }


    @Override
    public void onTick(String time) {
        // Each tick both saves the text for the wait toast and shows it in tvDaojishi.
        millisUntilFinished = time;
        ischongxihuoqu = false;
        tvDaojishi.setText(time);
    }

    @Override
    public void onFinish() {
        // Opens the resend path; the display is set to "0" because the last tick may not have
        // shown zero.
        ischongxihuoqu = true;
        tvDaojishi.setText("0");
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getCodeSuccesss(String message) {
        showToast(message);
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void getCodeFail(String message) {
        showToast(message);
    }


    /**
     * 设置支付密码成功
     */
    @Override
    public void pay_pwdSuccesss(String message) {
        showToast(message);
        // Posted before finish(), so subscribers learn that the password changed even though this
        // screen then closes.
        EventBus.getDefault().post(new SheZhiXiuGaiZhiFuMiMaBean());
        finish();
    }

    /**
     * 设置支付密码失败
     */
    @Override
    public void pay_pwdFail(String message) {
        showToast(message);
    }

    @Override
    public void doNext(long number) {

    }
}
