/*
 * Screen that switches among three fragments in one container through a radio group. intView first
 * recovers any fragments the FragmentManager already holds under their class-name tags, then shows
 * the first. Each radio change calls showFragment, which in one transaction hides every fragment
 * it knows of and then adds the chosen one on first use or shows it after that. The three fragment
 * fields double as the record of what has been added, so they and the tags must stay in step.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeDingDanCallBack;
import com.evrotra.personalcenter.fragment.WoDeDingDanDaiChuLiFragment;
import com.evrotra.personalcenter.fragment.WoDeDingDanQuanBuFragment;
import com.evrotra.personalcenter.fragment.WoDeDingDanShouHouFragment;
import com.evrotra.prsenter.WoDeDingDanPrsenter;

public class WoDeDingDanActivity extends BaseActivity<WoDeDingDanCallBack, WoDeDingDanPrsenter> implements RadioGroup.OnCheckedChangeListener {
    ImageView imageFanhui;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    FrameLayout idContent;
    /**
     * Set in intView, so showFragment relies on intView having run first.
     */
    private FragmentManager fragmentManager;
    private WoDeDingDanDaiChuLiFragment woDeDingDanDaiChuLiFragment;
    private WoDeDingDanQuanBuFragment woDeDingDanQuanBuFragment;
    private WoDeDingDanShouHouFragment woDeDingDanShouHouFragment;

    @Override
    public WoDeDingDanPrsenter initPresenter() {
        return new WoDeDingDanPrsenter();
    }

    @Override
    protected void intView() {
        // The activity listens on the group as a whole, so no listener is set on rb1, rb2 or rb3.
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // Finding fragments by tag reuses instances the manager already holds, so showFragment
        // shows them instead of adding a second copy over the first.
        woDeDingDanQuanBuFragment = (WoDeDingDanQuanBuFragment) fragmentManager.findFragmentByTag(WoDeDingDanQuanBuFragment.class.getName());
        woDeDingDanDaiChuLiFragment = (WoDeDingDanDaiChuLiFragment) fragmentManager.findFragmentByTag(WoDeDingDanDaiChuLiFragment.class.getName());
        woDeDingDanShouHouFragment = (WoDeDingDanShouHouFragment) fragmentManager.findFragmentByTag(WoDeDingDanShouHouFragment.class.getName());
        // Index 1 is the first fragment, so the screen opens on it whatever the radio group's
        // initial check.
        showFragment(1);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodedingdan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Takes no View because only one view is bound to it; it simply finishes the activity.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Example: starting on 1, checking rb3 hides the first fragment, adds a new third one tagged
     * with its class name, and commits; checking rb1 afterwards hides both and shows the first
     * without re-creating it. An index outside 1 to 3 hides everything and shows nothing.
     */
    public void showFragment(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding everything first means only the fragment chosen below stays visible, whichever
        // one was showing before.
        hideFragments(ft);
        switch (index) {
            case 1:

                // A null field means the fragment was never added, so it is created and added once
                // under its tag; after that it is only shown.
                if (woDeDingDanQuanBuFragment == null) {
                    woDeDingDanQuanBuFragment = new WoDeDingDanQuanBuFragment();
                    ft.add(R.id.id_content, woDeDingDanQuanBuFragment, WoDeDingDanQuanBuFragment.class.getName());
                } else {
                    ft.show(woDeDingDanQuanBuFragment);
                }
                break;
            case 2:

                if (woDeDingDanDaiChuLiFragment == null) {
                    woDeDingDanDaiChuLiFragment = new WoDeDingDanDaiChuLiFragment();
                    ft.add(R.id.id_content, woDeDingDanDaiChuLiFragment, WoDeDingDanDaiChuLiFragment.class.getName());
                } else {
                    ft.show(woDeDingDanDaiChuLiFragment);
                }
                break;
            case 3:

                if (woDeDingDanShouHouFragment == null) {
                    woDeDingDanShouHouFragment = new WoDeDingDanShouHouFragment();
                    ft.add(R.id.id_content, woDeDingDanShouHouFragment, WoDeDingDanShouHouFragment.class.getName());
                } else {
                    ft.show(woDeDingDanShouHouFragment);
                }
                break;
        }
        // Nothing takes effect until this commit, and all the hides and the add or show apply
        // together.
        ft.commit();
    }

    /**
     * Null checks skip fragments not yet added, since hide() needs a fragment instance.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (woDeDingDanDaiChuLiFragment != null) {
            ft.hide(woDeDingDanDaiChuLiFragment);
        }
        if (woDeDingDanShouHouFragment != null) {
            ft.hide(woDeDingDanShouHouFragment);
        }
        if (woDeDingDanQuanBuFragment != null) {
            ft.hide(woDeDingDanQuanBuFragment);
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button id to the index showFragment expects; any other id leaves the
        // current fragment as it is.
        switch (i) {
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
