/*
 * Shows one of three fragments in the id_content frame, chosen by the radio group: rb1, rb2 and
 * rb3 set type to 1, 2 and 3. Each fragment is given a year-month string that starts as the
 * current month. showFragment builds one transaction that hides every existing fragment and then
 * shows the selected one, or adds it if it does not exist yet, so each fragment is created once
 * and kept. Tapping rl_time opens a CustomDatePicker. Its result rewrites dateStr, passes it to
 * every created fragment through setDateStr and calls onResume on the selected one. Fragments can
 * also read the value through getDateStr.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.evrotra.callback.ShouZhiMingXiCallBack;
import com.evrotra.personalcenter.fragment.ShouRuFragment;
import com.evrotra.personalcenter.fragment.TiXianFragment;
import com.evrotra.personalcenter.fragment.ZhiChuFragment;
import com.evrotra.personalcenter.time.CustomDatePicker;
import com.evrotra.prsenter.ShouZhiMingXiPrsenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShouZhiMingXiActivity extends BaseActivity<ShouZhiMingXiCallBack, ShouZhiMingXiPrsenter> implements RadioGroup.OnCheckedChangeListener {

    RelativeLayout imageFanhui;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioGroup rg;
    RelativeLayout rltitle;
    TextView tvTime;
    RelativeLayout rlTime;
    FrameLayout idContent;
    private CustomDatePicker datePicker;
    /**
     * 1 收入  2 支出  3提现
     */
    private int type = 1;
    private ShouRuFragment shouRuFragment;
    private ZhiChuFragment zhiChuFragment;
    private TiXianFragment tiXianFragment;
    private FragmentManager fragmentManager;

    public String getDateStr() {
        return dateStr;
    }

    /**
     * Holds text in yyyy-MM form; intView sets it first, and each picker result overwrites it.
     */
    private String dateStr;

    @Override
    public ShouZhiMingXiPrsenter initPresenter() {
        return new ShouZhiMingXiPrsenter();
    }

    @Override
    protected void intView() {
        // Only the year and month are kept, formatted in the default locale.
        dateStr = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        tvTime.setText(dateStr);
        rg.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // Reuse tab fragments that the fragment manager restored, so none is added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ShouRuFragment) {
                shouRuFragment = (ShouRuFragment) fragment;
            } else if (fragment instanceof ZhiChuFragment) {
                zhiChuFragment = (ZhiChuFragment) fragment;
            } else if (fragment instanceof TiXianFragment) {
                tiXianFragment = (TiXianFragment) fragment;
            }
        }
        // type is still 1 here, so startup shows the restored ShouRuFragment or adds a new one.
        showFragment(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves type unchanged, so the current fragment is shown again.
        switch (checkedId) {
            case R.id.rb1:
                type = 1;
                break;
            case R.id.rb2:
                type = 2;
                break;
            case R.id.rb3:
                type = 3;
                break;
        }
        showFragment(type);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shouzhimingxi

                ;
    }

    @Override
    public void doNext(long now) {

    }

    /**
     * The argument must be 1, 2 or 3. Any other value hides every fragment and adds none, so the
     * frame shows nothing.
     */
    public void showFragment(int i) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding runs in the same transaction before the show or add, so only the chosen fragment
        // ends up visible.
        hideFragments(ft);
        switch (i) {
            case 1:
                if (shouRuFragment == null) {
                    shouRuFragment = new ShouRuFragment();
                    ft.add(R.id.id_content, shouRuFragment);
                } else {
                    ft.show(shouRuFragment);
                }
                break;
            case 2:
                if (zhiChuFragment == null) {
                    zhiChuFragment = new ZhiChuFragment();
                    ft.add(R.id.id_content, zhiChuFragment);
                } else {
                    ft.show(zhiChuFragment);
                }
                break;
            case 3:
                if (tiXianFragment == null) {
                    tiXianFragment = new TiXianFragment();
                    ft.add(R.id.id_content, tiXianFragment);
                } else {
                    ft.show(tiXianFragment);
                }
                break;
        }
        // commit runs the transaction later, but the fragment fields are assigned at once, so the
        // next call already sees them as non-null and shows them instead of adding a second copy.
        ft.commit();
    }


    /**
     * Fragments that have not been created yet are skipped; any fragment that exists is hidden,
     * including the one about to be shown again.
     */
    private void hideFragments(FragmentTransaction ft) {

        if (shouRuFragment != null ) {
            ft.hide(shouRuFragment);
        }

        if (zhiChuFragment != null ) {
            ft.hide(zhiChuFragment);
        }

        if (tiXianFragment != null ) {
            ft.hide(tiXianFragment);
        }
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_time:
                // bf is the part before the space, that is, the date alone in yyyy-MM-dd form; it
                // is what show receives below.
                String nowString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                String bf = nowString.split(" ")[0];
                datePicker = new CustomDatePicker(this, "请选择日期",
                        new CustomDatePicker.ResultHandler() {
                            @Override
                            public void handle(String time) {
                                // Takes the part before the first space and splits it at dashes;
                                // the first two pieces are joined again, so a result in yyyy-MM-dd
                                // HH:mm form becomes yyyy-MM. A result with no dash would throw
                                // ArrayIndexOutOfBoundsException.
                                String[] strings = time.split(" ")[0].split("-");
                                dateStr = strings[0] + "-" + strings[1];
                                tvTime.setText(dateStr);

                                // Every created fragment gets the new value, including hidden
                                // ones, so switching tabs later uses the same month.
                                if (shouRuFragment != null) {
                                    shouRuFragment.setDateStr(dateStr);
                                }
                                if (zhiChuFragment != null) {
                                    zhiChuFragment.setDateStr(dateStr);
                                }
                                if (tiXianFragment != null) {
                                    tiXianFragment.setDateStr(dateStr);
                                }
                                // Only the selected fragment has its onResume called directly; it
                                // is non-null because showFragment created it when that tab was
                                // chosen.
                                if (type == 1) {
                                    shouRuFragment.onResume();
                                } else if (type == 2) {
                                    zhiChuFragment.onResume();
                                } else if (type == 3) {
                                    tiXianFragment.onResume();
                                }
                            }
                        }, "2007-01-01 00:00", nowString);
                datePicker.showSpecificTime(false);
                datePicker.setIsLoop(false);
                datePicker.setDayIsLoop(true);
                datePicker.setMonIsLoop(true);
                datePicker.show(bf);
                break;
        }
    }
}
