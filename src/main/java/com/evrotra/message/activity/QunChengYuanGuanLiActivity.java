/*
 * Runs a group-member management screen with three tabs, picked by a RadioGroup, and each tab
 * shows its own fragment in the id_content container. intView reads the GroupBean from the
 * launching intent, reattaches any fragments the FragmentManager restored, and opens tab 1.
 * onCheckedChanged stores the tab number in num and calls showFragment. showFragment hides every
 * existing tab fragment and then shows or creates the chosen one, in a single transaction. The
 * image_jiaheimingdan button is visible only on tabs 2 and 3, and onViewClicked uses num to open
 * the matching add-member activity, passing the same GroupBean along.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.evrotra.callback.QunChengYuanGuanLiCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.fragment.JinZhiLinHongBaoFragment;
import com.evrotra.message.fragment.JingZhiFaYanFragment;
import com.evrotra.message.fragment.QiTianBuhuoYueFragment;
import com.evrotra.prsenter.QunChengYuanGuanLiPrsenter;

public class QunChengYuanGuanLiActivity extends BaseActivity<QunChengYuanGuanLiCallBack, QunChengYuanGuanLiPrsenter> implements RadioGroup.OnCheckedChangeListener {

    /**
     * These view fields are filled by the ViewBinding class through ButterKnife.bind and stay
     * package-visible so that class can assign them.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    FrameLayout idContent;
    ImageView imageJiaheimingdan;

    /**
     * Each fragment field stays null until that tab is first shown or a restored instance is
     * found, and showFragment and hideFragments rely on that null to decide between add and show.
     */
    private FragmentManager fragmentManager;
    private QiTianBuhuoYueFragment qiTianBuhuoYueFragment;
    private JinZhiLinHongBaoFragment jinZhiLinHongBaoFragment;
    private JingZhiFaYanFragment jingZhiFaYanFragment;
    private GroupBean groupBean;

    @Override
    public QunChengYuanGuanLiPrsenter initPresenter() {
        return new QunChengYuanGuanLiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qunchengyuanguanli;
    }


    @Override
    protected void intView() {

        // The group comes from the launch extras under the "groupBean" key and is handed to every
        // tab fragment.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");

        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // Restored fragments come back without the group that setGroupBean gave the old ones.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof QiTianBuhuoYueFragment) {
                qiTianBuhuoYueFragment = (QiTianBuhuoYueFragment) fragment;
                qiTianBuhuoYueFragment.setGroupBean(groupBean);
            } else if (fragment instanceof JingZhiFaYanFragment) {
                jingZhiFaYanFragment = (JingZhiFaYanFragment) fragment;
                jingZhiFaYanFragment.setGroupBean(groupBean);
            } else if (fragment instanceof JinZhiLinHongBaoFragment) {
                jinZhiLinHongBaoFragment = (JinZhiLinHongBaoFragment) fragment;
                jinZhiLinHongBaoFragment.setGroupBean(groupBean);
            }
        }
        // Tab 1 has no add action, so the add button starts hidden to match the first tab shown
        // below.
        imageJiaheimingdan.setVisibility(View.INVISIBLE);
        showFragment(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long request) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The switch is on the checked button's id. For example, checking rb3 sets num to 3 and
        // calls showFragment(3), which shows the red-packet fragment and the add button.
        switch (i) {
            case R.id.rb1:
                num = 1;
                showFragment(1);
                break;
            case R.id.rb2:
                num = 2;
                showFragment(2);
                break;
            case R.id.rb3:
                num = 3;
                showFragment(3);
                break;
            default:
                break;
        }
    }

    /**
     * Hiding all tabs first, then adding or showing one, leaves exactly one tab fragment visible
     * once the single commit runs.
     */
    public void showFragment(int num) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        this.hideFragments(transaction);
        switch (num) {
            case 1:
                imageJiaheimingdan.setVisibility(View.INVISIBLE);
                // A fragment is added only when its field is null, and is shown otherwise, so
                // repeat visits reuse one instance rather than stacking copies in id_content.
                if (qiTianBuhuoYueFragment == null) {
                    qiTianBuhuoYueFragment = new QiTianBuhuoYueFragment();
                    transaction.add(R.id.id_content, qiTianBuhuoYueFragment);
                } else {
                    transaction.show(qiTianBuhuoYueFragment);
                }
                // setGroupBean runs on every switch, after both add and show, so a fragment always
                // has the current group, including a newly created one.
                qiTianBuhuoYueFragment.setGroupBean(groupBean);
                break;
            case 2:
                imageJiaheimingdan.setVisibility(View.VISIBLE);
                if (jingZhiFaYanFragment == null) {
                    jingZhiFaYanFragment = new JingZhiFaYanFragment();
                    transaction.add(R.id.id_content, jingZhiFaYanFragment);
                } else {
                    transaction.show(jingZhiFaYanFragment);
                }
                jingZhiFaYanFragment.setGroupBean(groupBean);
                break;

            case 3:
                imageJiaheimingdan.setVisibility(View.VISIBLE);
                if (jinZhiLinHongBaoFragment == null) {
                    jinZhiLinHongBaoFragment = new JinZhiLinHongBaoFragment();
                    transaction.add(R.id.id_content, jinZhiLinHongBaoFragment);
                } else {
                    transaction.show(jinZhiLinHongBaoFragment);
                }
                jinZhiLinHongBaoFragment.setGroupBean(groupBean);
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each tab is hidden only if it already exists; tabs never opened have no fragment to
        // hide.
        if (qiTianBuhuoYueFragment != null) {
            transaction.hide(qiTianBuhuoYueFragment);
        }
        if (jingZhiFaYanFragment != null) {
            transaction.hide(jingZhiFaYanFragment);
        }
        if (jinZhiLinHongBaoFragment != null) {
            transaction.hide(jinZhiLinHongBaoFragment);
        }
    }

    /**
     * The last tab chosen through onCheckedChanged; onViewClicked reads it to pick the add target.
     * It starts at 2 until a radio change occurs.
     */
    private int num = 2;


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.image_jiaheimingdan:
                Intent intent = null;
                // The tab number picks the screen: 2 opens TianJiaJinYanRenYuanActivity and 3
                // opens TianJiaJinZhiLinHongBaoRenYuanActivity.
                switch (num) {
                    case 1:

                        break;
                    case 2:

                        intent = new Intent(QunChengYuanGuanLiActivity.this,
                                TianJiaJinYanRenYuanActivity.class);
                        break;

                    case 3:
                        intent = new Intent(QunChengYuanGuanLiActivity.this,
                                TianJiaJinZhiLinHongBaoRenYuanActivity.class);
                        break;
                }
                // The group goes under the same "groupBean" key this activity reads in intView.
                intent.putExtra("groupBean",groupBean);
                startActivity(intent);

                break;
            default:
                break;
        }
    }
}
