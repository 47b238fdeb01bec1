/*
 * Lets the user bind a new mobile number. A code request for the typed number goes to
 * presenter.getCode with type "5", and a successful reply starts the countdown. Each tick sets
 * ischongxihuoqu to false, so further taps on the code button are ignored until onFinish sets it
 * back. The confirm tap sends uid, the new number and the code to presenter.update_mobile; on
 * success the number is copied into AppContent.userInfoBean and the screen closes.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.GengHuanBangDingShouJiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.GengHuanBangDingShouJiPrsenter;
import com.evrotra.utils.MyCountDownTimer;

import java.util.Map;
import java.util.TreeMap;

public class GengHuanBangDingShouJiActivity extends BaseActivity<GengHuanBangDingShouJiCallBack, GengHuanBangDingShouJiPrsenter> implements GengHuanBangDingShouJiCallBack, MyCountDownTimer.MyCountDownTimerInterface {
    ImageView imageFanhui;
    TextView tvPhone;
    EditText etNeePhone;
    TextView tvGetcode;
    EditText etCode;
    LinearLayout llTankuang;
    TextView tvQuerengenghuan;
    /**
     * Created in intView with this activity as its listener, so onTick and onFinish below drive
     * the resend button.
     */
    private MyCountDownTimer timer;
    private String millisUntilFinished = "";
    /**
     * True while a code may be requested; false from the first tick until the countdown finishes.
     */
    private boolean ischongxihuoqu = true;


    @Override
    protected int getResLayout() {
        return R.layout.activity_genghuanbangdingshoujihao;
    }

    @Override
    public GengHuanBangDingShouJiPrsenter initPresenter() {
        return new GengHuanBangDingShouJiPrsenter();
    }

    @Override
    protected void intView() {
        timer = new MyCountDownTimer(60000, 1000);
        timer.setMyCountDownTimerInterface(this);
        // Shows the current number from AppContent.userInfoBean, which must already be set when
        // this screen opens.
        tvPhone.setText(AppContent.userInfoBean.getMobile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long next) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_getcode:
                // Taps during the countdown do nothing: no request and no message.
                if (ischongxihuoqu) {
                    String phone = etNeePhone.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {


                        Map<String, String> stringStringMap = new TreeMap<>();
                        stringStringMap.put("mobile", phone);
                        stringStringMap.put("type", "5");
                        presenter.getCode(MapProcessingUtils.getInstance().getMap(stringStringMap));
                    } else {
                        showToast("请输入手机号码");
                    }
                }
                break;
            case R.id.tv_querengenghuan:
                String code = etCode.getText().toString().trim();
                String phone = etNeePhone.getText().toString().trim();
                // The code is checked first, so with both fields empty only the code toast
                // appears. With a code but an empty phone, nothing is sent.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }

                if (!TextUtils.isEmpty(phone)) {
                    // TreeMap orders the keys as code, mobile, uid before MapProcessingUtils
                    // builds the request.
                    Map<String, String> stringStringMap = new TreeMap<>();
                    stringStringMap.put("uid", AppContent.userInfoBean.getUid() + "");
                    stringStringMap.put("mobile", phone);
                    stringStringMap.put("code", code);
                    presenter.update_mobile(MapProcessingUtils.getInstance().getMap(stringStringMap));
                }
                break;
        }
    }

    @Override
    public void getCodeSuccesss(String msg) {
        // The countdown starts only after the server accepts the request, not on the tap itself.
        timer.start();
        showToast(msg);

    }

    @Override
    public void getCodeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void update_mobileSuccesss(String msg) {
        showToast(msg);
        // Keeps the in-memory user info in step with the server, so screens that read
        // AppContent.userInfoBean show the new number.
        AppContent.userInfoBean.setMobile(etNeePhone.getText().toString().trim());
        finish();
    }

    @Override
    public void update_mobileFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onTick(String millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        ischongxihuoqu = false;

        // The label shows the value passed in by the timer, followed by 秒.
        tvGetcode.setText("重新获取" + millisUntilFinished + "秒");


    }

    @Override
    public void onFinish() {
        // Re-enables code requests, and the button text returns to the plain resend label.
        ischongxihuoqu = true;
        tvGetcode.setText("重新获取");

    }
}
