/*
 * Security home screen that shows an app-lock toggle and opens the password, phone-number and
 * account-cancellation screens. The lock state lives in the "logintext" preferences under
 * "yingyongsuo" and is re-read on every onResume to pick the toggle image. Turning the lock off
 * goes through the presenter with gesture "0", and only gestureSuccesss saves false and redraws
 * the toggle. Turning it on just opens SheZhiYingYongSuoActivity. All clicks reach onViewClicked
 * through the Butter Knife binding set up in onCreate.
 */
package com.evrotra.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.AnQuanZhuYeCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.AnQuanZhuYePrsenter;

import java.util.Map;
import java.util.TreeMap;

/**
 *
 * 安全主页
 *
 * 安全：修改登录密码     忘记登录密码
 *      更换手机号码
 *      应用锁开关   设置应用锁 手势密码
 *      注销账户
 *
 */
public class AnQuanZhuYeActivity extends BaseActivity<AnQuanZhuYeCallBack, AnQuanZhuYePrsenter> implements AnQuanZhuYeCallBack {

    /**应用锁开关状态值*/
    private  boolean isyiyongsuo;
    /**
     * Assigned in onResume and used by gestureSuccesss, so it is null until the first resume.
     */
    private SharedPreferences share;
    ImageView imageFanhui;

    TextView tvTitle;

    RelativeLayout rltitle;

    LinearLayout llXiugaidenglumima;
    LinearLayout llWangjidenglumima;

    LinearLayout llGenghuanshoujihao;
    TextView tvZhuxiaozhanghao;

    ImageView checkBoxYingyongsuo;

    RelativeLayout rlFanhui;

    @Override
    public AnQuanZhuYePrsenter initPresenter() {
        return  new AnQuanZhuYePrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is read on each resume, so a value written while this screen was hidden shows up
        // when the user returns.
        share = context.getSharedPreferences("logintext", Context.MODE_PRIVATE); //私有数据
        isyiyongsuo = share.getBoolean("yingyongsuo", false);//读取yingyongsuo，如果不存在就返回false
        // The lock state only picks the switch image here; the ImageView has no checked state of
        // its own.
        if (isyiyongsuo) {
            checkBoxYingyongsuo.setImageResource(R.mipmap.kaiguankai);
        } else {
            checkBoxYingyongsuo.setImageResource(R.mipmap.kaiguanguan);
        }

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_anquanzhuye;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Android lifecycle runs onCreate before onResume, so the bound views exist when
        // onResume sets the toggle image.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void doNext(long number) {

    }


    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.check_box_yingyongsuo://应用锁开关

                // The off path changes nothing locally yet: the flag and image change only when
                // the server reply reaches gestureSuccesss.
                if (isyiyongsuo) {                              // 开启状态=》关闭状态
                    Map<String,String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    map.put("gesture","0");
                    presenter.gesture(MapProcessingUtils.getInstance().getMap(map));
                } else {                                        //关闭状态=》开启状态（设置应用锁手势密码）
                    // The flag is set before the lock is actually configured. The next onResume
                    // overwrites it with the stored value, so backing out of the lock screen
                    // without saving leaves the toggle off.
                    isyiyongsuo = true;
                    intent = new Intent(AnQuanZhuYeActivity.this, SheZhiYingYongSuoActivity.class);
                }
                break;
            case R.id.ll_xiugaidenglumima://修改登录密码
                intent = new Intent(AnQuanZhuYeActivity.this, XiuGaiDengLuMiMaActivity.class);
                break;
            case R.id.ll_wangjidenglumima://忘记登录密码
                intent = new Intent(AnQuanZhuYeActivity.this, CHongZhiDengLuMiMaActivity.class);
                break;
            case R.id.ll_genghuanshoujihao://更换手机号
                intent = new Intent(AnQuanZhuYeActivity.this, GengHuanShouJiHaoActivity.class);
                break;
            case R.id.tv_zhuxiaozhanghao://注销账户
                intent = new Intent(AnQuanZhuYeActivity.this,ZhuXiaoZhangHaoActivity.class);
                break;
        }
        // Only the branches that built an intent start a screen; back and switch-off leave it
        // null.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void gestureSuccesss(String message) {
        // In this class the gesture request is only sent with "0", so success always means the
        // lock is now off.
        isyiyongsuo = false;
        SharedPreferences.Editor edit = share.edit();
        edit.putBoolean("yingyongsuo", isyiyongsuo);
        // commit writes the preference synchronously before the toggle image is redrawn.
        edit.commit();

        if (isyiyongsuo) {
            checkBoxYingyongsuo.setImageResource(R.mipmap.kaiguankai);
        } else {
            checkBoxYingyongsuo.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    public void gestureFail(String message) {
        // On failure the flag and stored value are left untouched, so the toggle still shows on.
        showToast(message);
    }
}
