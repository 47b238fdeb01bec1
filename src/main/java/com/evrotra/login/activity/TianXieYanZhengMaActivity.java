/*
 * Finishes a login with a code entered in VerifyCodeView. intView reads mobile, unionid and type
 * from the launch extras, plus four profile strings when type is 5. It submits as soon as the view
 * reports a full code and starts a 60-second MyCountDownTimer, whose onTick and onFinish set
 * ischongxihuoqu for the resend tap to read. Both success callbacks set the JPush alias, post a
 * LoginBean on the default EventBus, open MainActivity and finish. newmobileloginSuccesss first
 * shows a dialog whose two buttons do the same thing.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TianXieYanZhengMaCallBask;
import com.evrotra.login.bean.LoginBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.TianXieYanZhengMaPrsenter;
import com.evrotra.utils.DeviceUuidFactory;
import com.evrotra.utils.Md5.Md5Main;
import com.evrotra.utils.MyCountDownTimer;
import com.evrotra.utils.SystemUtil;
import com.evrotra.view.VerifyCodeView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class TianXieYanZhengMaActivity extends BaseActivity<TianXieYanZhengMaCallBask, TianXieYanZhengMaPrsenter> implements TianXieYanZhengMaCallBask, MyCountDownTimer.MyCountDownTimerInterface {
    ImageView tvTuichu;
    TextView tvPhone;
    VerifyCodeView verifycodeview;
    TextView tvDaojishi;
    TextView tvChognxinhuoquyanzhengma;

    private MyCountDownTimer timer;

    /**
     * Last text passed to onTick, repeated in the wait toast; empty until the first tick.
     */
    private String millisUntilFinished = "";

    /**
     * False while the countdown runs and set true by onFinish; since the timer starts in intView,
     * resend is blocked on arrival.
     */
    private boolean ischongxihuoqu = false;
    private String mobile;
    private String unionid;
    private int type;
    /**
     * These four default to empty strings, so for any type other than 5 the login map still
     * carries the keys, with empty values.
     */
    private String openid = "";

    private String nick_name = "";

    private String head_img = "";

    private String sex = "";

    @Override
    public TianXieYanZhengMaPrsenter initPresenter() {
        return new TianXieYanZhengMaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tianxieyanzhengma;
    }

    @Override
    protected void intView() {
        // getExtras() must return a bundle here; getInt returns 0 if type is missing.
        mobile = getIntent().getExtras().getString("mobile");
        unionid = getIntent().getExtras().getString("unionid");
        type = getIntent().getExtras().getInt("type");

        if (type == 5) {
            openid = getIntent().getExtras().getString("openid");
            nick_name = getIntent().getExtras().getString("nick_name");
            head_img = getIntent().getExtras().getString("head_img");
            sex = getIntent().getExtras().getString("sex");
        }

        verifycodeview.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Fires once the view reports a complete code; the request reuses the device
                // fields of the password login and adds the code, unionid, type and the profile
                // strings.
                String verifycode = verifycodeview.getEditContent();

                Map<String, String> maps = new TreeMap<String, String>();
                maps.put("mobile", mobile);
                maps.put("code", verifycode);
                maps.put("device", SystemUtil.getSystemModel());
                maps.put("device_type", "Android");
                maps.put("device_version", SystemUtil.getSystemVersion());
                maps.put("imei", Md5Main.sign(new DeviceUuidFactory(TianXieYanZhengMaActivity.this).getDeviceUuid().toString()));
                maps.put("unionid", unionid);
                maps.put("type", type + "");
                maps.put("openid", openid);
                maps.put("nick_name", nick_name);
                maps.put("head_img", head_img);
                maps.put("sex", sex);
                presenter.mobile_login(MapProcessingUtils.getInstance().getMap(maps));

            }

            @Override
            public void invalidContent() {

            }
        });

        // 60000 ms in total with a 1000 ms step, so roughly sixty onTick calls come before
        // onFinish.
        timer = new MyCountDownTimer(1000 * 60, 1000);
        timer.setMyCountDownTimerInterface(this);
        timer.start();
    }

    @Override
    public void doNext(long id) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 按控件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;

            case R.id.tv_chognxinhuoquyanzhengma:

                // When allowed, the resend sends only mobile and type, in a HashMap whose key
                // order is unspecified, and restarts the timer; ischongxihuoqu stays true until
                // the next onTick.
                if (ischongxihuoqu) {
                    Map<String, String> maps2 = new HashMap<>();
                    maps2.put("mobile", mobile);
                    maps2.put("type", type + "");
                    presenter.getCode(MapProcessingUtils.getInstance().getMap(maps2));
                    timer.start();
                } else {
                    // During the countdown only a toast is shown, starting with the last tick
                    // text, for example 42 when that was the last value.
                    showToast(millisUntilFinished + "秒之后才能重新获取");
                }

                break;
        }
    }

    @Override
    public void mobileloginSuccesss(String message) {
        // AppContent.userBean must already hold the signed-in user, since its uid becomes the push
        // alias.
        JPushInterface.setAlias(getApplicationContext(), 0, AppContent.userBean.getUid());
        // Posting a LoginBean on the default bus lets any subscriber react to the completed login.
        EventBus.getDefault().post(new LoginBean());
        showToast(message);
        Intent intent = new Intent(TianXieYanZhengMaActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void mobileloginFail(String message) {
        showToast(message);
        // Clearing the code view lets the user type again; a fresh full entry triggers
        // inputComplete and another request.
        verifycodeview.chear();

    }

    @Override
    public void newmobileloginSuccesss(String message) {
        JPushInterface.setAlias(getApplicationContext(), 0, AppContent.userBean.getUid());
        // Cancel and outside touches are disabled, so the dialog closes only through one of its
        // buttons; both run the same event post, toast, navigation and finish.
        new AlertDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否同意").setMsg("登录即代表同意《用户服务协议》及《隐私政策》")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new LoginBean());
                        showToast(message);
                        Intent intent = new Intent(TianXieYanZhengMaActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LoginBean());
                showToast(message);
                Intent intent = new Intent(TianXieYanZhengMaActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }).show();

    }

    @Override
    public void getCodeSuccesss(String message) {
        showToast(message);
    }

    @Override
    public void getCodeFail(String message) {
        showToast(message);
    }

    @Override
    public void onTick(String s) {
        // Any tick, including those after a restart, locks resend again and shows the text as
        // given.
        millisUntilFinished = s;
        ischongxihuoqu = false;
        tvDaojishi.setText(s);
    }

    @Override
    public void onFinish() {
        // Shows 0 and unlocks resend; the next tap on tv_chognxinhuoquyanzhengma sends a new
        // request.
        ischongxihuoqu = true;
        tvDaojishi.setText("0");
    }
}
