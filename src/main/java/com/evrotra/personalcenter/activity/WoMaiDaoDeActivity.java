/*
 * Shows orders under three tabs, chosen with a RadioGroup, and displays each tab's fragment in
 * id_content. Each fragment is created on its first selection, then hidden and shown rather than
 * replaced, so it keeps its state while other tabs are open. intView registers the tab listener,
 * picks up any tab fragments already held by the fragment manager, and opens tab 1. Each tab
 * change runs one transaction: hide every existing fragment, then add or show the selected one.
 */
package com.evrotra.personalcenter.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoMaiDaoDeCallBack;
import com.evrotra.personalcenter.fragment.WoMaiDaoDeDaiShouHuoFragment;
import com.evrotra.personalcenter.fragment.WoMaiDaoDeQuanBuFragment;
import com.evrotra.personalcenter.fragment.WoMaiDaoDeTuiKuanFragment;
import com.evrotra.prsenter.WoMaiDaoDePrsenter;

public class WoMaiDaoDeActivity extends BaseActivity<WoMaiDaoDeCallBack, WoMaiDaoDePrsenter> implements RadioGroup.OnCheckedChangeListener {
    ImageView imageFanhui;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    FrameLayout idContent;

    private FragmentManager fragmentManager;
    private WoMaiDaoDeQuanBuFragment woMaiDaoDeQuanBuFragment;
    private WoMaiDaoDeDaiShouHuoFragment woMaiDaoDeDaiShouHuoFragment;
    private WoMaiDaoDeTuiKuanFragment woMaiDaoDeTuiKuanFragment;

    @Override
    protected void intView() {
        // The listener is registered before any tab is shown, so later checks of rb1, rb2 or rb3
        // go through onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // Tab fragments restored by the fragment manager are reused, so they are hidden and not added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof WoMaiDaoDeQuanBuFragment) {
                woMaiDaoDeQuanBuFragment = (WoMaiDaoDeQuanBuFragment) fragment;
            } else if (fragment instanceof WoMaiDaoDeDaiShouHuoFragment) {
                woMaiDaoDeDaiShouHuoFragment = (WoMaiDaoDeDaiShouHuoFragment) fragment;
            } else if (fragment instanceof WoMaiDaoDeTuiKuanFragment) {
                woMaiDaoDeTuiKuanFragment = (WoMaiDaoDeTuiKuanFragment) fragment;
            }
        }
        // Starts on tab 1 whatever radio button the layout has checked.
        showFragment(1);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_womaidaode;
    }

    @Override
    public WoMaiDaoDePrsenter initPresenter() {
        return new WoMaiDaoDePrsenter();
    }

    /**
     * Called by the view binding when the back image is tapped.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。1表示全部，2表示待收货，3表示退款。
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first leaves only the selected fragment visible. For example, the first switch
        // from tab 1 to tab 2 hides QuanBu, then adds DaiShouHuo.
        hideFragments(transaction);
        // An index outside 1 to 3 adds nothing, so the commit leaves every tab hidden.
        switch (index) {
            case 1:
                if (woMaiDaoDeQuanBuFragment == null) {
                    woMaiDaoDeQuanBuFragment = new WoMaiDaoDeQuanBuFragment();
                    // Added only once. Later selections reach the else branch, because the field
                    // is now set.
                    transaction.add(R.id.id_content, woMaiDaoDeQuanBuFragment);
                } else {
                    transaction.show(woMaiDaoDeQuanBuFragment);
                }
                break;
            case 2:
                if (woMaiDaoDeDaiShouHuoFragment == null) {
                    woMaiDaoDeDaiShouHuoFragment = new WoMaiDaoDeDaiShouHuoFragment();
                    transaction.add(R.id.id_content, woMaiDaoDeDaiShouHuoFragment);
                } else {
                    transaction.show(woMaiDaoDeDaiShouHuoFragment);
                }
                break;
            case 3:
                if (woMaiDaoDeTuiKuanFragment == null) {
                    woMaiDaoDeTuiKuanFragment = new WoMaiDaoDeTuiKuanFragment();
                    transaction.add(R.id.id_content, woMaiDaoDeTuiKuanFragment);
                } else {
                    transaction.show(woMaiDaoDeTuiKuanFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (woMaiDaoDeQuanBuFragment != null) {
            transaction.hide(woMaiDaoDeQuanBuFragment);
        }
        if (woMaiDaoDeDaiShouHuoFragment != null) {
            transaction.hide(woMaiDaoDeDaiShouHuoFragment);
        }
        if (woMaiDaoDeTuiKuanFragment != null) {
            transaction.hide(woMaiDaoDeTuiKuanFragment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three buttons are ignored and leave the current tab showing.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
            case R.id.rb3:
                showFragment(3);
                break;
        }
    }
}
