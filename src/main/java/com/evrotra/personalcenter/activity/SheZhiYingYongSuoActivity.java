/*
 * Lets the user set a gesture lock by drawing the same pattern twice. GestureContentView reports
 * each drawing to onGestureCodeInput: codes shorter than 4 are rejected, the first valid code is
 * stored and shown on the LockIndicator, and any later code must match it. A match sends uid,
 * token and the gesture to the presenter. Only when gestureSuccesss is called is the pattern
 * written to SharedPreferences, after which the screen closes. The mIsFirstInput flag is the
 * shared state that moves the flow from the first drawing to the confirming one.
 */
package com.evrotra.personalcenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.SheZhiYingYongSuoCall;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.SheZhiYingYongSuoPrsenter;
import com.evrotra.shoushimima.widget.GestureContentView;
import com.evrotra.shoushimima.widget.GestureDrawline;
import com.evrotra.shoushimima.widget.LockIndicator;

import java.util.Map;
import java.util.TreeMap;

//设置应用锁
public class SheZhiYingYongSuoActivity extends BaseActivity<SheZhiYingYongSuoCall, SheZhiYingYongSuoPrsenter> implements SheZhiYingYongSuoCall {

    /**
     * The preferences file where gestureSuccesss stores the pattern and the lock flag.
     */
    private static final String fileName = "logintext";
    ImageView imageFanhui;
    RelativeLayout rltitle;
    TextView tvTitle;

    private GestureContentView mGestureContentView;

    private String mParamSetUpcode = null;

    LinearLayout gestureTipLayout;
    LockIndicator lockIndicator;
    TextView textReset;

    /**
     * Becomes false after the first valid drawing and never returns to true here, so every later
     * drawing is compared with mFirstPassword.
     */
    private boolean mIsFirstInput = true;

    FrameLayout gestureContainer;
    RelativeLayout rlFanhui;

    /**
     * The first valid code: it is the reference for the confirming drawing and the value saved on
     * success.
     */
    private String mFirstPassword = null;

    private String mConfirmPassword = null;

    TextView textTip;

    private int mParamIntentCode;

    private String mParamPhoneNumber;

    @Override
    public SheZhiYingYongSuoPrsenter initPresenter() {
        return new SheZhiYingYongSuoPrsenter();
    }

    @Override
    protected void intView() {
        mGestureContentView = new GestureContentView(this, false, "", new GestureDrawline.GestureCallBack() {

            @Override
            public void onGestureCodeInput(String inputCode) {
                // A rejected code, for example one of length 3, returns early, so mIsFirstInput
                // and mFirstPassword stay as they were.
                if (!isInputPassValidate(inputCode)) {
                    textTip.setText(Html.fromHtml("<font color='#c70c1e'>最少链接4个点, 请重新输入</font>"));
                    mGestureContentView.clearDrawlineState(0L);
                    return;
                }
                if (mIsFirstInput) {
                    // 输入第一次手势密码
                    mFirstPassword = inputCode;
                    // Shows the accepted first pattern on the indicator, so the user can see what
                    // must be repeated.
                    updateCodeList(inputCode);
                    mGestureContentView.clearDrawlineState(0L);

                    textReset.setClickable(true);
                    textReset.setText("重新设置手势密码");
                } else {
                    if (inputCode.equals(mFirstPassword)) {
                        // 输入的第二次和第一次一样, 成功
                        Map<String,String> map=new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token",AppContent.userBean.getToken());
                        map.put("gesture",mFirstPassword);
                        // Only sends the request; nothing is stored locally until the presenter
                        // reports success.
                        presenter.gesture(MapProcessingUtils.getInstance().getMap(map));
                    } else {
                        // 输入的和第一次不一样, 失败
                        textTip.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
                        // 左右移动动画
                        Animation shakeAnimation = AnimationUtils.loadAnimation(SheZhiYingYongSuoActivity.this, R.anim.shake);
                        textTip.startAnimation(shakeAnimation);
                        mGestureContentView.clearDrawlineState(1300L);
                    }
                }
                // Reached after any valid drawing, whether it matched or not, so after a mismatch
                // the user keeps redrawing against the same first pattern.
                mIsFirstInput = false;
            }

            @Override
            public void checkedFail() {
            }

            @Override
            public void checkedSuccess() {
            }
        });

        // 设置手势解锁显示到哪个布局里面
        mGestureContentView.setParentView(gestureContainer);
        // An empty path starts the indicator with no pattern shown.
        updateCodeList("");
    }

    /**
     * 更新状态列表
     */
    private void updateCodeList(String inputCode) {
        // 更新选中图案
        lockIndicator.setPath(inputCode);
    }

    /**
     * 输入的密码是否符合要求
     */
    private boolean isInputPassValidate(String password) {
        // Null or fewer than 4 characters fails, while a length of exactly 4 passes.
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 设置手势密码成功
     */
    @Override
    public void gestureSuccesss(String message) {
        showToast("设置成功");
        // commit() writes synchronously, so "psdtype" and "yingyongsuo" are saved before finish()
        // closes the screen.
        SharedPreferences sp = getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("psdtype", mFirstPassword);
        editor.putBoolean("yingyongsuo", true);
        editor.commit();

        mGestureContentView.clearDrawlineState(0L);
        finish();
    }

    /**
     * 设置手势密码失败
     */
    @Override
    public void gestureFail(String message) {
        // State is left as it was, so the next valid drawing is still checked against
        // mFirstPassword and can trigger another request.
        showToast(message);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shezhiyinyongsuo;
    }
}
