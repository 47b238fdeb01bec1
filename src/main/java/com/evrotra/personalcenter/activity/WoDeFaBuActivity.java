/*
 * Switches between two fragments inside id_content, driven by the radio group: intView installs
 * the listener and shows the first tab, and each checked change calls showFragment. showFragment
 * hides whatever exists, then shows or adds the requested one in a single transaction, so each
 * fragment keeps its state between switches.
 */
package com.evrotra.personalcenter.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeFaBuCallBack;
import com.evrotra.personalcenter.fragment.ChuShouZhongFragment;
import com.evrotra.personalcenter.fragment.YiXiaJiaFragment;
import com.evrotra.prsenter.WoDeFaBuPrsenter;

/**
 * 我发布的: the user's goods in two tabs, 出售中 and 已下架. Each tab is a fragment added on first
 * use and afterwards only shown or hidden. Opened from the personal centre.
 */
public class WoDeFaBuActivity extends BaseActivity<WoDeFaBuCallBack, WoDeFaBuPrsenter> implements WoDeFaBuCallBack, RadioGroup.OnCheckedChangeListener {
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rg;
    FrameLayout idContent;

    private FragmentManager fragmentManager;
    /**
     * Both stay null until first shown or until recovered by tag after the activity is recreated.
     */
    private ChuShouZhongFragment chuShouZhongFragment;
    private YiXiaJiaFragment yiXiaJiaFragment;

    @Override
    public WoDeFaBuPrsenter initPresenter() {
        return new WoDeFaBuPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodefabu;
    }

    @Override
    protected void intView() {
        tvTitle.setText("我发布的");
        fragmentManager = getSupportFragmentManager();
        rg.setOnCheckedChangeListener(this);
        // The first tab is shown directly, because installing the listener does not fire it for
        // the current selection.
        showFragment(1);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Reached through the back icon's listener in the binding.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * @param index 1 出售中, 2 已下架
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated the fragment manager may still hold fragments under
        // these tags; looking them up first avoids adding a second copy over them.
        if (chuShouZhongFragment == null) {
            chuShouZhongFragment = (ChuShouZhongFragment) fragmentManager.findFragmentByTag("chuShouZhong");
        }
        if (yiXiaJiaFragment == null) {
            yiXiaJiaFragment = (YiXiaJiaFragment) fragmentManager.findFragmentByTag("yiXiaJia");
        }
        // Hiding both before showing one keeps exactly one visible; an index other than 1 or 2
        // leaves both hidden.
        if (chuShouZhongFragment != null) {
            transaction.hide(chuShouZhongFragment);
        }
        if (yiXiaJiaFragment != null) {
            transaction.hide(yiXiaJiaFragment);
        }
        switch (index) {
            case 1:
                if (chuShouZhongFragment == null) {
                    chuShouZhongFragment = new ChuShouZhongFragment();
                    // Added under the tag looked up above, so a later call finds it again.
                    transaction.add(R.id.id_content, chuShouZhongFragment, "chuShouZhong");
                } else {
                    transaction.show(chuShouZhongFragment);
                }
                break;
            case 2:
                if (yiXiaJiaFragment == null) {
                    yiXiaJiaFragment = new YiXiaJiaFragment();
                    transaction.add(R.id.id_content, yiXiaJiaFragment, "yiXiaJia");
                } else {
                    transaction.show(yiXiaJiaFragment);
                }
                break;
        }
        // commit is scheduled rather than run at once, so the fragment is not yet attached when
        // this method returns.
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than rb1 and rb2 change nothing.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
        }
    }
}
