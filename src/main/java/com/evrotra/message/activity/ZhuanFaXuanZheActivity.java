/*
 * Hosts two list fragments in one container and switches between them with a radio group, closing
 * itself when a ZhuanFaChengGongBean event arrives. intView registers on EventBus, stores the
 * QunLiaoBean extra that getBean returns, picks up any fragments the FragmentManager already
 * holds, and shows the first fragment. Each radio change maps to index 1 or 2 and calls
 * showFragment. showFragment hides both fragments and then adds or shows the chosen one in a
 * single transaction. onDestroy unregisters from EventBus.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ZhuanFaChengGongBean;
import com.evrotra.message.fragment.ZhuanFaHaoYouFragment;
import com.evrotra.message.fragment.ZhuanFaQunLiaoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanFaXuanZheActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rg;
    FrameLayout idContent;
    /**
     * Selects the fragment to show: 1 for ZhuanFaHaoYouFragment, 2 for ZhuanFaQunLiaoFragment. It
     * starts at 1.
     */
    private int index = 1;
    private FragmentManager fragmentManager;
    private ZhuanFaQunLiaoFragment zhuanFaQunLiaoFragment;
    private ZhuanFaHaoYouFragment zhuanFaHaoYouFragment;
    private QunLiaoBean bean;


    public QunLiaoBean getBean() {
        return bean;
    }

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous BasePresenter meets BaseActivity's requirement, since this screen
        // does no presenter work.
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhuanfanxuanzhe;
    }

    @Override
    protected void intView() {
        // Pairs with the unregister in onDestroy. Because the subscriber is sticky, a sticky
        // ZhuanFaChengGongBean posted earlier is delivered on registration and closes the screen
        // at once.
        EventBus.getDefault().register(this);
        bean = (QunLiaoBean) getIntent().getExtras().get("bean");
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager may already hold these fragments.
        // Picking them up here keeps showFragment from adding second copies on top of them.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ZhuanFaHaoYouFragment) {
                zhuanFaHaoYouFragment = (ZhuanFaHaoYouFragment) fragment;
            } else if (fragment instanceof ZhuanFaQunLiaoFragment) {
                zhuanFaQunLiaoFragment = (ZhuanFaQunLiaoFragment) fragment;
            }
        }
        showFragment(index);
    }

    @Override
    public void doNext(long num) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ZhuanFaChengGongBean bean) {
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public void onViewClicked() {
        finish();
    }

    /**
     * 切换某个fragment
     */
    public void showFragment(int index) {

        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        // 先隐藏全部，再显示选中的
        hideFragments(transaction);
        // Hiding both fragments first and then adding or showing one keeps just that fragment
        // visible. Each fragment is created and added the first time it is chosen and only shown
        // after that. Any index other than 1 or 2 just hides both.
        switch (index) {
            case 1:    // 好友
                if (zhuanFaHaoYouFragment == null) {
                    zhuanFaHaoYouFragment = new ZhuanFaHaoYouFragment();
                    transaction.add(R.id.id_content, zhuanFaHaoYouFragment);
                } else {
                    transaction.show(zhuanFaHaoYouFragment);
                }
                break;
            case 2:   // 群聊
                if (zhuanFaQunLiaoFragment == null) {
                    zhuanFaQunLiaoFragment = new ZhuanFaQunLiaoFragment();
                    transaction.add(R.id.id_content, zhuanFaQunLiaoFragment);
                } else {
                    transaction.show(zhuanFaQunLiaoFragment);
                }
                break;
            default:
                break;
        }
        // The hide, add and show steps all commit together as one transaction.
        transaction.commit();
    }


    /**
     * 隐藏全部fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments that have not been created yet.
        if (zhuanFaHaoYouFragment != null) {
            transaction.hide(zhuanFaHaoYouFragment);
        }
        if (zhuanFaQunLiaoFragment != null) {
            transaction.hide(zhuanFaQunLiaoFragment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves index unchanged, so the current fragment is simply shown again.
        switch (checkedId) {
            case R.id.rb1:
                index = 1;
                break;
            case R.id.rb2:
                index = 2;
                break;
        }
        showFragment(index);
    }
}
