/*
 * Hosts the three collection tabs and switches between them with hide and show. Each tab fragment
 * is created only the first time it is chosen. intView registers for EventBus events, reads the
 * extras and picks up fragments that survived a recreation. It then wires the radio group and
 * shows the first tab. The screen finishes on any posted WoDeShouChangBean. onDestroy unregisters
 * from EventBus.
 */
package com.evrotra.personalcenter.activity;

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

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeShouChangCallBack;
import com.evrotra.personalcenter.bean.WoDeShouChangBean;
import com.evrotra.personalcenter.fragment.WoDeShouCahngShangPingFragment;
import com.evrotra.personalcenter.fragment.WoDeShouChangWenZiFragment;
import com.evrotra.personalcenter.fragment.WodeShouchangTupianFragent;
import com.evrotra.prsenter.WoDeShouChangPRSenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏: saved texts, pictures and goods in three tabs. The "type" extra is 0 when browsing (from
 * the personal centre) and 1 when a chat picks an item to send; "ctype" then names the chat kind
 * (0 single, 1 group). The tab fragments read both through getType and getCtype when they attach;
 * once one of them has sent an item it posts a WoDeShouChangBean and this screen closes.
 */
public class WoDeShouChangActivity extends BaseActivity<WoDeShouChangCallBack, WoDeShouChangPRSenter> implements WoDeShouChangCallBack, RadioGroup.OnCheckedChangeListener {
    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    FrameLayout idContent;

    /**
     * Stays 0 unless intView reads another value from the extras.
     */
    private int type = 0;
    /**
     * -1 means no chat kind was passed.
     */
    private int ctype = -1;
    private FragmentManager fragmentManager;
    private WoDeShouChangWenZiFragment wenZiFragment;
    private WodeShouchangTupianFragent tupianFragent;
    private WoDeShouCahngShangPingFragment shangPingFragment;

    /**
     * Returns the extra's value only after intView has run; before that it is 0.
     */
    public int getType() {
        return type;
    }

    /**
     * Before intView, or when no "ctype" extra was given, this is -1.
     */
    public int getCtype() {
        return ctype;
    }

    @Override
    public WoDeShouChangPRSenter initPresenter() {
        return new WoDeShouChangPRSenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wodeshouchang;
    }

    @Override
    protected void intView() {
        // Registered before any tab can post its event. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Without extras both fields keep their defaults, so the screen opens in browsing mode.
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 0);
            ctype = getIntent().getIntExtra("ctype", -1);
        }
        // Any type other than 0 is treated as picking mode.
        if (type == 0) {
            tvTitle.setText("我的收藏");
        } else {
            // Goods cannot be sent into a chat, so picking shows texts and pictures only.
            tvTitle.setText("选择收藏");
            rb3.setVisibility(View.GONE);
        }
        // After a recreation the fragment manager already holds the old tabs. Picking them up here
        // keeps showFragment from adding a second copy of each on top.
        fragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof WoDeShouChangWenZiFragment) {
                wenZiFragment = (WoDeShouChangWenZiFragment) fragment;
            } else if (fragment instanceof WodeShouchangTupianFragent) {
                tupianFragent = (WodeShouchangTupianFragent) fragment;
            } else if (fragment instanceof WoDeShouCahngShangPingFragment) {
                shangPingFragment = (WoDeShouCahngShangPingFragment) fragment;
            }
        }
        // Set after the fragments are recovered, so a check change always finds the fields
        // current.
        rg.setOnCheckedChangeListener(this);
        // Always starts on the first tab, whichever tab was shown before a recreation.
        showFragment(1);
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked() {
        finish();
    }

    /**
     * @param index 1 文字, 2 图片, 3 商品
     */
    public void showFragment(int index) {
        // First hides every tab that exists, then adds or shows the chosen one. Example: with tabs
        // 1 and 2 created, showFragment(3) hides both and adds a new tab 3.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tabs are hidden, not removed, so their loaded lists and scroll positions survive
        // switching.
        for (Fragment fragment : new Fragment[]{wenZiFragment, tupianFragent, shangPingFragment}) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // An index other than 1 to 3 leaves every tab hidden.
        switch (index) {
            case 1:
                if (wenZiFragment == null) {
                    wenZiFragment = new WoDeShouChangWenZiFragment();
                    transaction.add(R.id.id_content, wenZiFragment);
                } else {
                    transaction.show(wenZiFragment);
                }
                break;
            case 2:
                if (tupianFragent == null) {
                    tupianFragent = new WodeShouchangTupianFragent();
                    transaction.add(R.id.id_content, tupianFragent);
                } else {
                    transaction.show(tupianFragent);
                }
                break;
            case 3:
                if (shangPingFragment == null) {
                    shangPingFragment = new WoDeShouCahngShangPingFragment();
                    transaction.add(R.id.id_content, shangPingFragment);
                } else {
                    transaction.show(shangPingFragment);
                }
                break;
        }
        // commit only schedules the transaction; the switch happens on the main thread shortly
        // afterwards.
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button id to its tab index. Other ids are ignored.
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

    /**
     * Posted by a tab after it sent an item into the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WoDeShouChangBean bean) {
        // Every WoDeShouChangBean posted while this screen is registered closes it, whatever the
        // bean holds.
        finish();
    }

    @Override
    public void getCollectionSuccess(ArrayList<WoDeShouChangBean> woDeShouChangBeenList) {

    }

    @Override
    public void getCollectionFail(String result) {
        showToast(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the register in intView, so no event reaches this
        // screen after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
