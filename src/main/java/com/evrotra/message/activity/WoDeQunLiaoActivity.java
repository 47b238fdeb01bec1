/*
 * Shows one of three fragments in a single container, switched by a three-button radio group.
 * intView finds the fragments the FragmentManager already holds by their types and then shows the
 * first. onCheckedChanged maps rb1, rb2 and rb3 to showFragment 1, 2 and 3. showFragment hides
 * every existing fragment and adds or shows the chosen one in one transaction. The three fragment
 * fields are the only record of what has been added, so they must match what the manager holds.
 * onViewClicked closes the screen.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.maillist.fragment.SuoYouQunLiaoFragment;
import com.evrotra.maillist.fragment.WoChuangJianDeQunLiaoFragment;
import com.evrotra.maillist.fragment.WoShiGuanLiDeQunLiaoFragment;

public class WoDeQunLiaoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Filled by ButterKnife.bind in onCreate through WoDeQunLiaoActivity_ViewBinding; the back
     * click is wired on rlFanhui, not imageFanhui.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    FrameLayout idContent;
    RelativeLayout rlFanhui;

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodequanliao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Set in intView. A fragment field that is still null means the fragment has not been added,
     * and showFragment then creates and adds it.
     */
    private FragmentManager fragmentManager;
    private WoChuangJianDeQunLiaoFragment woChuangJianDeQunLiaoFragment;
    private WoShiGuanLiDeQunLiaoFragment woShiGuanLiDeQunLiaoFragment;
    private SuoYouQunLiaoFragment suoYouQunLiaoFragment;

    @Override
    public BasePresenter initPresenter() {
        // An empty anonymous BasePresenter with no overrides satisfies the base class.
        BasePresenter basePresenter=new BasePresenter() {
        };
        return basePresenter;
    }

    @Override
    protected void intView() {
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // The fragments are added without tags, so restored ones are matched by class. Without
        // this, a rebuilt activity would add a second copy on top of the restored one.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof WoChuangJianDeQunLiaoFragment) {
                woChuangJianDeQunLiaoFragment = (WoChuangJianDeQunLiaoFragment) fragment;
            } else if (fragment instanceof WoShiGuanLiDeQunLiaoFragment) {
                woShiGuanLiDeQunLiaoFragment = (WoShiGuanLiDeQunLiaoFragment) fragment;
            } else if (fragment instanceof SuoYouQunLiaoFragment) {
                suoYouQunLiaoFragment = (SuoYouQunLiaoFragment) fragment;
            }
        }
        // Shows the first fragment directly instead of waiting for a radio change.
        showFragment(1);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 显示fragment
     *
     * @param index
     */
    public void showFragment(int index) {
        // Example: the first call with 3 hides the first fragment and adds SuoYouQunLiaoFragment;
        // a later call with 1 hides both and shows the first again. An index outside 1 to 3 leaves
        // all fragments hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //先隐藏所有fragment
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (woChuangJianDeQunLiaoFragment == null) {
                    woChuangJianDeQunLiaoFragment = new WoChuangJianDeQunLiaoFragment();
                    transaction.add(R.id.id_content, woChuangJianDeQunLiaoFragment);
                } else {
                    transaction.show(woChuangJianDeQunLiaoFragment);
                }
                break;
            case 2:
                if (woShiGuanLiDeQunLiaoFragment == null) {
                    woShiGuanLiDeQunLiaoFragment = new WoShiGuanLiDeQunLiaoFragment();
                    transaction.add(R.id.id_content, woShiGuanLiDeQunLiaoFragment);
                } else {
                    transaction.show(woShiGuanLiDeQunLiaoFragment);
                }
                break;
            case 3:
                if(suoYouQunLiaoFragment==null){
                    suoYouQunLiaoFragment=new SuoYouQunLiaoFragment();
                    transaction.add(R.id.id_content,suoYouQunLiaoFragment);
                }else{
                    transaction.show(suoYouQunLiaoFragment);
                }
                break;

        }
        // commit runs later, but the field is set first, so a quick repeat call shows the pending
        // fragment instead of adding another.
        transaction.commit();
    }

    /**
     * 隐藏所有
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (woChuangJianDeQunLiaoFragment != null) {
            transaction.hide(woChuangJianDeQunLiaoFragment);

        }
        if (woShiGuanLiDeQunLiaoFragment != null) {
            transaction.hide(woShiGuanLiDeQunLiaoFragment);

        }
        if(suoYouQunLiaoFragment!=null){
            transaction.hide(suoYouQunLiaoFragment);
        }

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unmatched ids are ignored.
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

    @Override
    public void doNext(long id) {

    }
}
