/*
 * Shows two tabs of records for one month, each hosted by its own fragment in the id_content
 * frame, under a summary of count and amount. Radio buttons set index and call showFragment, which
 * hides any existing fragments and adds or shows the chosen one in one transaction. Fragments
 * report their loaded bean through the HongBaoMingXiShou and HongBaoMingXiFa callbacks; the
 * activity keeps the latest of each and writes the summary only for the selected tab. dateStr
 * starts at the current month, is replaced from the date picker, and is pushed into both fragments
 * before the selected fragment's onResume is called.
 */
package com.evrotra.personalcenter.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.HongBaoMingXiCallBack;
import com.evrotra.personalcenter.bean.HongBaoMingXiBean;
import com.evrotra.personalcenter.bean.HongBaoMingXiFaBean;
import com.evrotra.personalcenter.fragment.HongBaoMingXiFaFragmnet;
import com.evrotra.personalcenter.fragment.HongBaoMingXiShouFragment;
import com.evrotra.personalcenter.time.CustomDatePicker;
import com.evrotra.prsenter.HongBaoMingXiPrsenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the callback for both fragment types, so every fragment it creates or finds
 * restored reports back into the bean fields below.
 */
public class HongBaoMingXiActivity extends BaseActivity<HongBaoMingXiCallBack,HongBaoMingXiPrsenter> implements RadioGroup.OnCheckedChangeListener, HongBaoMingXiShouFragment.HongBaoMingXiShou, HongBaoMingXiFaFragmnet.HongBaoMingXiFa {


    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_jine_number)
    TextView tvJineNumber;
    @BindView(R.id.tv_hongbaozongshu)
    TextView tvHongbaozongshu;
    /**
     * Selected tab: 1 for the HongBaoMingXiShouFragment tab (rb1), 2 for the
     * HongBaoMingXiFaFragmnet tab (rb2). It starts at 1, so the first tab appears on launch; any
     * other value makes showFragment only hide and settext write nothing.
     */
    private int index=1;
    private FragmentManager fragmentManager;
    private HongBaoMingXiFaFragmnet hongBaoMingXiFaFragmnet;
    private HongBaoMingXiShouFragment hongBaoMingXiShouFragment;
    private CustomDatePicker datePicker;
    /**
     * Current month as four-digit year, dash, two-digit month; the same form comes from the clock
     * in intView and from the picker handler.
     */
    private String dateStr;
    /**
     * Latest bean from each fragment's callback; each stays null until its fragment first reports,
     * and every summary update checks for that.
     */
    private HongBaoMingXiBean baoMingXiBean;
    private HongBaoMingXiFaBean hongBaoMingXiFaBean;

    public String getDateStr() {
        return dateStr;
    }

    @Override
    public HongBaoMingXiPrsenter initPresenter() {
        return new HongBaoMingXiPrsenter();
    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_hongbaomingxi;
    }

    @Override
    protected void intView() {
        // Seeds the month from the device clock, formatted with the default locale, and shows it
        // before the first tab is displayed.
        dateStr = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        tvTime.setText(dateStr);
        rg.setOnCheckedChangeListener(this);
        this.fragmentManager = getSupportFragmentManager();
        // Tab fragments that the fragment manager restored are reused, so none is added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HongBaoMingXiShouFragment) {
                hongBaoMingXiShouFragment = (HongBaoMingXiShouFragment) fragment;
                hongBaoMingXiShouFragment.setHongBaoMingXiShou(this);
            } else if (fragment instanceof HongBaoMingXiFaFragmnet) {
                hongBaoMingXiFaFragmnet = (HongBaoMingXiFaFragmnet) fragment;
                hongBaoMingXiFaFragmnet.setHongBaoMingXiFa(this);
            }
        }
        // Runs after the restore loop, so a restored fragment is shown rather than a second copy
        // being added.
        showFragment(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views annotated with BindView stay null until this call assigns them, so code that
        // touches them must run after it.
        ButterKnife.bind(this);
    }
    @Override
    public void doNext(long number) {

    }
    @OnClick({R.id.image_fanhui, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.rl_time:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // The current date-time serves twice: its date part is the picker's initial
                // selection, and the full value is passed as the picker's upper bound.
                String now = sdf.format(new Date());
                String date = now.split(" ")[0];
                datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // Worked case: a result shaped yyyy-MM-dd HH:mm splits on the space to
                        // yyyy-MM-dd, then on dashes to three parts, and the first two rejoin as
                        // yyyy-MM, dropping the day.
                        String timeStr = time.split(" ")[0];
                        String timeStrs[]=timeStr.split("-");
                        dateStr=timeStrs[0]+"-"+timeStrs[1];
                        tvTime.setText(dateStr);
                        if (hongBaoMingXiShouFragment!=null){
                            hongBaoMingXiShouFragment.setDateStr(dateStr);
                        }
                        if (hongBaoMingXiFaFragmnet!=null){
                            hongBaoMingXiFaFragmnet.setDateStr(dateStr);
                        }
                        // Calls onResume directly on the selected tab's fragment only; the other
                        // fragment just keeps the month it was given.
                        if (index==1){
                            hongBaoMingXiShouFragment.onResume();
                        }else if (index==2){
                            hongBaoMingXiFaFragmnet.onResume();
                        }
                    }
                }, "2007-01-01 00:00", now);


                datePicker.showSpecificTime(false); // 不显示时和分
                datePicker.setIsLoop(false); // 不允许循环滚动
                datePicker.setDayIsLoop(true);
                datePicker.setMonIsLoop(true);
                // 显示
                datePicker.show(date);

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching tabs updates index first, then shows the fragment, then fills the summary from
        // the stored bean. When that tab's bean is still null, the summary keeps its previous text
        // until the fragment's callback arrives and settext writes it.
        switch (checkedId) {
            case R.id.rb1:
                index=1;
                showFragment(index);
                if (baoMingXiBean!=null){
                    tvType.setText("收到红包共计(元)");
                    tvHongbaozongshu.setText("收到的红包总数： "+baoMingXiBean.getTotalcount());
                    tvJineNumber.setText(baoMingXiBean.getTotalamount()+"");
                }
                break;
            case R.id.rb2:
                index=2;
                showFragment(index);
                if (hongBaoMingXiFaBean!=null){
                    tvType.setText("发出红包共计(元)");
                    tvHongbaozongshu.setText("发出的红包总数： "+hongBaoMingXiFaBean.getTotalcount());
                    tvJineNumber.setText(hongBaoMingXiFaBean.getTotalamount()+"");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one transaction that first hides both fragments, then shows the chosen one or, on its
     * first visit, creates it, sets this activity as its callback and adds it to id_content. The
     * second tab's fragment therefore does not exist until rb2 is first checked. commit schedules
     * the change rather than applying it at once.
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (hongBaoMingXiShouFragment == null) {
                    hongBaoMingXiShouFragment = new HongBaoMingXiShouFragment();
                    hongBaoMingXiShouFragment.setHongBaoMingXiShou(HongBaoMingXiActivity.this);
                    transaction.add(R.id.id_content, hongBaoMingXiShouFragment);
                } else {
                    transaction.show(hongBaoMingXiShouFragment);
                }
                break;
            case 2:
                if (hongBaoMingXiFaFragmnet == null) {
                    hongBaoMingXiFaFragmnet = new HongBaoMingXiFaFragmnet();
                    hongBaoMingXiFaFragmnet.setHongBaoMingXiFa(HongBaoMingXiActivity.this);
                    transaction.add(R.id.id_content, hongBaoMingXiFaFragmnet);
                } else {
                    transaction.show(hongBaoMingXiFaFragmnet);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Null checks are needed because each fragment exists only after its tab was first shown or
     * after it was restored.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (hongBaoMingXiShouFragment != null) {
            ft.hide(hongBaoMingXiShouFragment);
        }
        if (hongBaoMingXiFaFragmnet != null) {
            ft.hide(hongBaoMingXiFaFragmnet);
        }
    }
    @Override
    public void HongBaoMingXiShou(HongBaoMingXiBean baoMingXiBean) {
        this.baoMingXiBean=baoMingXiBean;
        settext();
    }
    @Override
    public void HongBaoMingXiFa(HongBaoMingXiFaBean hongBaoMingXiFaBean) {
        // Same for the second tab: the bean is always stored, but written only when index is 2.
        this.hongBaoMingXiFaBean=hongBaoMingXiFaBean;
        settext();
    }

    /**
     * Writes the summary for the selected tab only, and does nothing while that tab's bean has
     * not arrived yet. The other tab's bean may still be null.
     */
    private void settext(){
        if (index==1 && baoMingXiBean!=null){
            tvType.setText("收到红包共计(元)");
            tvHongbaozongshu.setText("收到的红包总数： "+baoMingXiBean.getTotalcount());
            tvJineNumber.setText(baoMingXiBean.getTotalamount());
        }else if (index==2 && hongBaoMingXiFaBean!=null){
            tvType.setText("发出红包共计(元)");
            tvHongbaozongshu.setText("发出的红包总数： "+hongBaoMingXiFaBean.getTotalcount());
            tvJineNumber.setText(hongBaoMingXiFaBean.getTotalamount());
        }
    }
}
