/*
 * Shows one of two fragments, BeiYiChuQunFragment or ZhuDongTuiChuFragment, in a single container,
 * switched by a two-button radio group. intView reads the GroupBean from the starting intent,
 * finds fragments restored under fixed tags, and shows the first one. onCheckedChanged then calls
 * showFragment, which hides both fragments and adds or shows the chosen one in one transaction.
 * Each fragment gets the group through setGroupBean before it is added. onViewClicked is wired to
 * the back image by the binding class and closes the screen.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TuiQunChengYuanCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.fragment.BeiYiChuQunFragment;
import com.evrotra.message.fragment.ZhuDongTuiChuFragment;
import com.evrotra.prsenter.TuiQunChengYuanPtsenter;

public class TuiQunChengYuanActivity extends BaseActivity<TuiQunChengYuanCallBack, TuiQunChengYuanPtsenter> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Filled by ButterKnife.bind in onCreate through TuiQunChengYuanActivity_ViewBinding; null
     * before that and after unbind.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rg;
    FrameLayout idContent;
    /**
     * Group passed in by the caller; every fragment this screen creates or restores receives it.
     */
    private GroupBean groupBean;

    @Override
    public void doNext(long id) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tuiquchengyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public TuiQunChengYuanPtsenter initPresenter() {
        return new TuiQunChengYuanPtsenter();
    }


    private FragmentManager fragmentManager;
    private ZhuDongTuiChuFragment zhuDongTuiChuFragment;
    private BeiYiChuQunFragment beiYiChuQunFragment;
    /**
     * Fixed tags let intView find the fragments the FragmentManager recreates after the activity
     * is rebuilt, so showFragment does not add duplicates.
     */
    private static final String TAG_BEI_YI_CHU_QUN = "beiYiChuQunFragment";
    private static final String TAG_ZHU_DONG_TUI_CHU = "zhuDongTuiChuFragment";

    @Override
    protected void intView() {
        // Requires the starting intent to carry a GroupBean extra under "groupBean"; the cast
        // fails for any other type.
        groupBean = (GroupBean)getIntent().getExtras().get("groupBean");
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        beiYiChuQunFragment = (BeiYiChuQunFragment) fragmentManager.findFragmentByTag(TAG_BEI_YI_CHU_QUN);
        zhuDongTuiChuFragment = (ZhuDongTuiChuFragment) fragmentManager.findFragmentByTag(TAG_ZHU_DONG_TUI_CHU);
        // Restored fragments come back without the group that setGroupBean gave the old ones.
        if (beiYiChuQunFragment != null) {
            beiYiChuQunFragment.setGroupBean(groupBean);
        }
        if (zhuDongTuiChuFragment != null) {
            zhuDongTuiChuFragment.setGroupBean(groupBean);
        }
        // Shows the first fragment directly rather than through the radio listener.
        showFragment(1);
    }


    public void onViewClicked() {

        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than rb1 and rb2 fall through with no fragment change.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
        }

    }


    /**
     * 显示fragment
     *
     * @param index
     */
    public void showFragment(int index) {
        // Hiding and then showing in one transaction keeps at most one fragment visible. Example:
        // the first call with 2 hides BeiYiChuQunFragment and adds ZhuDongTuiChuFragment; a later
        // call with 1 hides both and shows BeiYiChuQunFragment again.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //先隐藏所有fragment
        hideFragments(transaction);
        switch (index) {
            case 1:
                // setGroupBean runs only when a fragment is built or restored, so a later change to
                // groupBean does not reach a fragment that already exists.
                if (beiYiChuQunFragment == null) {
                    beiYiChuQunFragment = new BeiYiChuQunFragment();
                    beiYiChuQunFragment.setGroupBean(groupBean);
                    transaction.add(R.id.id_content, beiYiChuQunFragment, TAG_BEI_YI_CHU_QUN);
                } else {
                    transaction.show(beiYiChuQunFragment);
                }
                break;
            case 2:
                if (zhuDongTuiChuFragment == null) {
                    zhuDongTuiChuFragment = new ZhuDongTuiChuFragment();
                    zhuDongTuiChuFragment.setGroupBean(groupBean);
                    transaction.add(R.id.id_content, zhuDongTuiChuFragment, TAG_ZHU_DONG_TUI_CHU);
                } else {
                    transaction.show(zhuDongTuiChuFragment);
                }
                break;


        }
        // commit runs later, but the fields are already set, so a quick second call shows the
        // pending fragment instead of adding it again.
        transaction.commit();
    }

    /**
     * 隐藏所有
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null checks cover fragments not yet created; hiding one that is already hidden is
        // harmless.
        if (beiYiChuQunFragment != null) {
            transaction.hide(beiYiChuQunFragment);

        }
        if (zhuDongTuiChuFragment != null) {
            transaction.hide(zhuDongTuiChuFragment);

        }

    }
}
