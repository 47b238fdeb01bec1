/*
 * Checks the saved gesture password before the user can go on. intView reads "psdtype" from the
 * private "logintext" preferences and passes it to a GestureContentView, which is placed in the
 * gesture container. A correct gesture clears the drawing at once, toasts and finishes this
 * screen. A wrong one clears after 1300 ms and shows a red error text that shakes. The Back key,
 * on both press and release, calls AppContent.finishActivity and ends the process 200 ms later
 * instead of only closing this screen.
 */
package com.evrotra.personalcenter.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.RxAppActivity;
import com.evrotra.callback.YanZhengShouShiMiMaCallBack;
import com.evrotra.prsenter.YanZhengShouShiMiMaPrsenter;
import com.evrotra.shoushimima.widget.GestureContentView;
import com.evrotra.shoushimima.widget.GestureDrawline;
import com.evrotra.shoushimima.widget.LockIndicator;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class YanZhengShouShiMiMaActivity extends RxAppActivity<YanZhengShouShiMiMaCallBack, YanZhengShouShiMiMaPrsenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.lock_indicator)
    LockIndicator lockIndicator;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.text_reset)
    TextView textReset;
    @BindView(R.id.gesture_container)
    FrameLayout gestureContainer;
    @BindView(R.id.gesture_tip_layout)
    LinearLayout gestureTipLayout;
    private GestureContentView mGestureContentView;

    @Override
    protected int getResLayout() {
        return R.layout.activity_yanzhengshoushimima;
    }

    @Override
    public YanZhengShouShiMiMaPrsenter initPresenter() {
        return new YanZhengShouShiMiMaPrsenter();
    }




    @Override
    protected void intView() {

        //读取已保存的手势密码
        SharedPreferences sp = super.getSharedPreferences("logintext",
                Activity.MODE_PRIVATE);
        // Null when nothing is saved under "psdtype". It is passed to the gesture view as it is.
        String psdtype = sp.getString("psdtype", null);


        // 创建一个手势View
        mGestureContentView = new GestureContentView(this, true, psdtype,
                new GestureDrawline.GestureCallBack() {

                    @Override
                    public void checkedSuccess() {
                        // A delay of 0 ms clears the drawing at once, since the screen closes
                        // right after.
                        mGestureContentView.clearDrawlineState(0L);
                        showToast("密码正确");
                        finish();
                    }

                    @Override
                    public void checkedFail() {
                        // The 1300 ms delay here, against 0 ms on success, leaves the wrong
                        // pattern on screen while the error text shakes.
                        mGestureContentView.clearDrawlineState(1300L);
                        textTip.setVisibility(View.VISIBLE);
                        textTip.setText(Html.fromHtml("<font color='#c70c1e'>" + "密码错误" + "</font>"));
                        Animation shakeAnimation = AnimationUtils.loadAnimation(YanZhengShouShiMiMaActivity.this, R.anim.shake);
                        textTip.startAnimation(shakeAnimation);
                    }

                    // Raw gesture input is ignored; only the success and failure callbacks act.
                    @Override
                    public void onGestureCodeInput(String inputCode) {

                    }

                });
        // 设置手势解锁显示到哪个布局里面
        mGestureContentView.setParentView(gestureContainer);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //点击手机上面的返回键关闭程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The same branch runs in onKeyUp, so one Back press schedules the shutdown from both the
        // key-down and the key-up event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //彻底退出应用程序
            AppContent.finishActivity();
            // Observable.timer fires once after 200 ms on RxJava's default scheduler, and
            // System.exit(0) then ends the process. super.onKeyDown still runs first, so the
            // normal Back handling also takes place.
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(aLong -> System.exit(0));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //彻底退出应用程序
            AppContent.finishActivity();
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(aLong -> System.exit(0));
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void doNext(long number) {

    }

}
