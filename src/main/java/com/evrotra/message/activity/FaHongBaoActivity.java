/*
 * Screen for sending a red packet either to one person or to a group, chosen by the "type" extra.
 * The user types into one of three input tabs. Text watchers recompute the total shown in tvMoney
 * and enable the send button only when the per-packet amount lies between limits fetched at
 * start-up. A tap on the button captures money, geshu, touid and type, then sends verify_chat. Its
 * success sends financered, and that success opens the WalletPay sheet, whose result posts a group
 * or personal envelope event on EventBus and closes the screen. The ismazutiaojian flag and the
 * red_type, type and touid fields are state shared by the watchers, the tab listener, the click
 * handler and the presenter callbacks.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FaHongBaoCallBack;
import com.evrotra.message.bean.FaHongBaoBean;
import com.evrotra.message.bean.FaHongBaoHuoZhiFuMiMa;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.message.bean.QunRedEnvelopeBean;
import com.evrotra.message.bean.ZhiDingRenYuanBean;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.FaHongBaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发红包
 */
public class FaHongBaoActivity extends BaseActivity<FaHongBaoCallBack, FaHongBaoPrsenter> implements FaHongBaoCallBack, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    /**
     * Per-packet amount in the group normal tab, and the only amount field used when sending to a
     * single person.
     */
    @BindView(R.id.et_qunhongbao_money)
    EditText etQunhongbaoMoney;
    /**
     * Packet count for the group normal tab; the total is this count times the amount in
     * etQunhongbaoMoney.
     */
    @BindView(R.id.et_qunhongbaogeshu)
    EditText etQunhongbaogeshu;
    @BindView(R.id.tv_qunJineNumber)
    TextView tvQunJineNumber;
    @BindView(R.id.et_shuoming)
    EditText etShuoming;
    /**
     * Send button; it is styled as enabled (tv_yimanzutiaojian, black text) or disabled
     * (tv_weimanzutiaojian, white text) in step with ismazutiaojian, and a tap does nothing while
     * that flag is false.
     */
    @BindView(R.id.tv_saiqianjinhongbao)
    TextView tvSaiqianjinhongbao;
    @BindView(R.id.ll_pthongbao_getshu)
    LinearLayout llPthongbaoGetshu;
    @BindView(R.id.tv_qunrenshu)
    TextView tvQunrenshu;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    /**
     * Container of the normal tab; onCheckedChanged keeps exactly one of llPthongbao, llSqhongbao
     * and llZdhongbao visible.
     */
    @BindView(R.id.ll_pthongbao)
    LinearLayout llPthongbao;
    /**
     * Total amount in the lucky tab; the per-packet figure checked against the limits is this
     * total divided by etShouqihongbaogeshu.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_shouishuoming)
    EditText etShouishuoming;
    @BindView(R.id.et_shouqihongbaogeshu)
    EditText etShouqihongbaogeshu;
    @BindView(R.id.ll_sqhongbao)
    LinearLayout llSqhongbao;
    /**
     * Amount in the specified-person tab; the tab always sends a count of "1", so this value is
     * checked directly against the per-packet limits.
     */
    @BindView(R.id.et_zhiding_mongey)
    EditText etZhidingMongey;
    @BindView(R.id.ll_zhidinglingquren)
    LinearLayout llZhidinglingquren;
    @BindView(R.id.tv_xuanqurenyuan)
    ImageView tvXuanqurenyuan;
    @BindView(R.id.tv_zhidinglingquren)
    TextView tvZhidinglingquren;
    @BindView(R.id.et_dingzhihopngbaoshuoming)
    EditText etDingzhihopngbaoshuoming;
    @BindView(R.id.ll_zdhongbao)
    LinearLayout llZdhongbao;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Total shown to the user; the watchers write either the typed amount, a product for the
     * normal tab, or "0.00" when the fields are empty.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Warning line for the min or max limit; it turns VISIBLE with the limit text on a breach and
     * INVISIBLE once the value is back in range.
     */
    @BindView(R.id.tv_dangezuigaojine)
    TextView tvDangezuigaojine;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.tv_rg)
    RadioGroup tvRg;
    /**
     * Per-packet limits: getMing is the minimum and getMax the maximum. The field stays null until
     * getamountSuccess runs, and isAmountLimitMissing guards every use of it.
     */
    private GetamountBean getamountBean;
    /**
     * Last parsed financered response, kept alongside the local copy the wallet callback reads.
     */
    private FaHongBaoBean faHongBaoBean;
    /**
     * Singleton taken in intView; it is initialised with this activity only after financered
     * succeeds, and it is destroyed in the payment callback.
     */
    private WalletPay walletPay;
    /*1人员（群）2(个人)*/
    private int target_type = 2;
    /*1拼手气红包 2普通红包*/
    private int red_type = 2;
    /**
     * Sent unchanged as the "method" parameter of every financered request.
     */
    private int method = 1;
    private String red_price, red_num, key;
    /**
     * Receiver id from the launching intent; it is sent as "fuid" to verify_chat and as
     * "target_id" to financered and the picker screen.
     */
    private int target_id;
    /*红包类型 type 0 普通/拼手气红包 2 指定人员红包*/
    private String type = "0";
    /**
     * Count captured in onViewClicked and read later by verify_chatSuccess, so it must be set
     * before verify_chat is sent.
     */
    private String geshu;
    /**
     * Amount captured in onViewClicked and sent as red_price by verify_chatSuccess.
     */
    private String money;
    /**
     * Id of the chosen receiver for the specified-person tab; "0" means nobody has been chosen,
     * and the click handler rejects type "2" while it still equals "0".
     */
    private String touid = "0";
    /**
     * Gate for the send button; every watcher path ends by setting it, so it reflects only the
     * field edited last.
     */
    private boolean ismazutiaojian = false;
    /**
     * Created while the activity is being constructed, so it is bound to the main looper; the
     * WalletPay sheet is therefore always evoked on the UI thread, even though financeredSuccess
     * posts from a worker thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // what 0 is the only message sent; its obj is the parsed financered response that
            // carries the wallet credentials.
            if (message.what == 0) {
                FaHongBaoBean faHongBaoBean = (FaHongBaoBean) message.obj;
                walletPay.evoke(faHongBaoBean.getRs().getMerchantId(), faHongBaoBean.getRs().getWalletId(), faHongBaoBean.getRs().getToken(), AuthType.REDPACKET.name());
            }
            return false;
        }
    });

    @Override
    public FaHongBaoPrsenter initPresenter() {
        return new FaHongBaoPrsenter();
    }

    @Override
    protected void intView() {
        // Colours the status bar and uses pan mode, so the soft keyboard shifts the window instead
        // of resizing it over the input rows.
        immersionBar
                .statusBarColor(R.color.liaotiankuangbeijing)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Radio changes go to onCheckedChanged, which switches the type and red_type fields and
        // the visible input tab.
        tvRg.setOnCheckedChangeListener(this);
        walletPay = WalletPay.Companion.getInstance();
        // Requests the per-packet limits, with name "redamount"; the watchers reject amounts until
        // the result arrives, because isAmountLimitMissing returns true while getamountBean is
        // null.
        Map<String, String> map = new TreeMap<>();
        map.put("name", "redamount");
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.getamount(MapProcessingUtils.getInstance().getMap(map));
        // ismazutiaojian is still false here, so the button always starts in the disabled style.
        if (ismazutiaojian) {
            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
        }
        // Both subscribers are sticky, so the latest ZhiDingRenYuanBean or FaHongBaoHuoZhiFuMiMa
        // posted with postSticky is delivered as soon as this registration runs; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // getInt yields 0 when the key is absent, in which case neither branch below runs and the
        // layout keeps its XML visibility.
        target_type = getIntent().getExtras().getInt("type");
        target_id = getIntent().getExtras().getInt("target_id");
        // One-to-one mode hides the group size, the tab selector and the count row, leaving only
        // the amount and note fields.
        if (target_type == 2) {
            //个人
            tvQunrenshu.setVisibility(View.GONE);
            tvRg.setVisibility(View.GONE);
            llPthongbaoGetshu.setVisibility(View.GONE);
        } else if (target_type == 1) {
            tvRg.setVisibility(View.VISIBLE);
            int renshu = getIntent().getExtras().getInt("renshu");
            tvQunrenshu.setText("群人数：" + renshu);
            llZhidinglingquren.setVisibility(View.VISIBLE);
            tvZhiding.setVisibility(View.VISIBLE);
        }

        // Limits the amount field to two decimal places as characters are typed.
        etQunhongbaoMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //最多两位小数
                if (source.equals(".") && dest.toString().length() == 0) {
                    // Typing "." into an empty field yields "0.", so the text never starts with a
                    // bare point.
                    return "0.";
                }
                // The check looks at the existing text: "12.3" gives ".3" (length 2) and the input
                // is accepted, while "12.34" gives ".34" (length 3) and the input is replaced by
                // an empty string.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        }});
        etQunhongbaoMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores an empty text; afterTextChanged handles the reset for that case.
                if (TextUtils.isEmpty(s.toString())) return;
                if (s.toString().contains(".")) {
                    // Catches text that bypassed the filter, such as a paste. For "1.2345", 6 - 1
                    // - 1 = 4 > 2, so the text is cut to "1.23" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // setText re-enters this watcher with the trimmed text, which no longer
                        // has more than two decimals, so the recursion stops after one pass.
                        etQunhongbaoMoney.setText(s);
                        etQunhongbaoMoney.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a point: "05" is reset to "0", with the
                // cursor after it.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etQunhongbaoMoney.setText(s.subSequence(0, 1));
                        etQunhongbaoMoney.setSelection(1);
                        return;
                    }
                    // Length 4 matches "0.dd". "0.00" parses to 0 < 0.01, so the field becomes
                    // "0.01"; re-entry with "0.01" passes this test and stops.
                    if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01) {
                            showToast("最小为0.01");
                            etQunhongbaoMoney.setText("0.01");
                            etQunhongbaoMoney.setSelection(etQunhongbaoMoney.getText().toString().trim().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates the per-packet amount, then shows the total and sets the button state.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    tvDangezuigaojine.setVisibility(View.INVISIBLE);
                    tvMoney.setText("0.00");
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                }
                String trim1 = etQunhongbaogeshu.getText().toString().trim();
                BigDecimal danhongbao = new BigDecimal(trim);
                // Without limits the button stays disabled and tvMoney keeps its previous text.
                if (isAmountLimitMissing()) return;
                // Comparison is by double, so "0.009" (kept only if it got past the filter)
                // against a minimum of 0.01 shows the minimum warning and disables the button.
                if (danhongbao.doubleValue() < getamountBean.getMing().doubleValue()) {
                    tvDangezuigaojine.setVisibility(View.VISIBLE);
                    tvDangezuigaojine.setText("单个红包最低金额 " + getamountBean.getMing() + "元");
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                }

                if (danhongbao.doubleValue() > getamountBean.getMax().doubleValue()) {
                    tvDangezuigaojine.setVisibility(View.VISIBLE);
                    tvDangezuigaojine.setText("单个红包最高金额 " + getamountBean.getMax() + "元");
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                }
                tvDangezuigaojine.setVisibility(View.INVISIBLE);
                // In group mode the total depends on the count. In one-to-one mode the amount
                // itself is the total and the count field is ignored.
                if (target_type == 1) {
                    if (TextUtils.isEmpty(trim1)) {
                        tvMoney.setText(trim);
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    } else {
                        BigDecimal bigDecimal = new BigDecimal(trim1);
                        // A count of "0" shows just the amount and keeps the button disabled,
                        // since no packet would be sent.
                        if (bigDecimal.doubleValue() == 0) {
                            tvMoney.setText(trim);
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        // For example, count "3" times amount "0.50" gives 1.50; BigDecimal keeps
                        // the scale of 2 from the amount, so no rounding occurs.
                        BigDecimal multiply = bigDecimal.multiply(danhongbao);
                        tvMoney.setText(multiply.toString());
                    }
                } else {
                    tvMoney.setText(trim);
                }
                // Reached only when the amount is within limits and, in group mode, the count is
                // non-zero.
                ismazutiaojian = true;
                tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
            }
        });
        // Mirror of the amount watcher for the count field, so editing either field re-evaluates
        // the same pair.
        etQunhongbaogeshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                String danhongbao = etQunhongbaoMoney.getText().toString().trim();
                // With no count the total falls back to the amount alone, or to "0.00" if that is
                // empty as well.
                if (TextUtils.isEmpty(trim)) {
                    if (!TextUtils.isEmpty(danhongbao)) {
                        tvMoney.setText(danhongbao);
                    } else {
                        tvMoney.setText("0.00");
                    }
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                } else {
                    if (!TextUtils.isEmpty(danhongbao)) {
                        BigDecimal danhongbaojine = new BigDecimal(danhongbao);
                        BigDecimal geshu = new BigDecimal(trim);
                        // A zero amount makes the total "0.00" whatever the count.
                        if (danhongbaojine.doubleValue() == 0) {
                            tvMoney.setText("0.00");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        // A zero count shows the bare amount, matching the amount watcher's
                        // display for the same input.
                        if (geshu.doubleValue() == 0) {
                            tvMoney.setText(danhongbao);
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        // The total is written before the limit checks, so the product stays
                        // visible even when the per-packet amount then fails a limit.
                        BigDecimal multiply = geshu.multiply(danhongbaojine);
                        tvMoney.setText(multiply.toString());
                        // Only the per-packet amount is checked against the limits; the count has
                        // no bound here.
                        if (isAmountLimitMissing()) return;
                        if (danhongbaojine.doubleValue() < getamountBean.getMing().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最低金额 " + getamountBean.getMing() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }

                        if (danhongbaojine.doubleValue() > getamountBean.getMax().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最高金额 " + getamountBean.getMax() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        tvDangezuigaojine.setVisibility(View.INVISIBLE);
                        ismazutiaojian = true;
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
                        return;
                    } else {
                        tvMoney.setText("0.00");
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    }

                }
            }
        });
        // Same two-decimal filter as the normal amount field, applied to the lucky-tab total.
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //最多两位小数
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Same input clean-up as the normal amount field; afterTextChanged differs because this
        // field holds a total that is split among the packets.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) return;
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                    if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01) {
                            showToast("最小为0.01");
                            etMoney.setText("0.01");
                            etMoney.setSelection(etMoney.getText().toString().trim().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvMoney always shows the typed total here; the count is used only to derive the
                // per-packet average.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    tvMoney.setText("0.00");
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                } else {
                    String danhongbao = etShouqihongbaogeshu.getText().toString().trim();
                    tvMoney.setText(trim);
                    if (TextUtils.isEmpty(danhongbao)) {
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    } else {
                        BigDecimal zongmoney = new BigDecimal(trim);
                        BigDecimal geshu = new BigDecimal(danhongbao);
                        // A zero count would make the division below throw, so it disables the
                        // button first.
                        if (geshu.doubleValue() == 0) {
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        // Average per packet to four places, rounded HALF_UP. A total of 1 over 3
                        // packets gives 0.3333, and 0.02 over 3 gives 0.0067, which is below a
                        // 0.01 minimum and so triggers the warning.
                        BigDecimal divide = zongmoney.divide(geshu, 4, RoundingMode.HALF_UP);
                        if (isAmountLimitMissing()) return;
                        if (divide.doubleValue() < getamountBean.getMing().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最低金额 " + getamountBean.getMing() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }

                        if (divide.doubleValue() > getamountBean.getMax().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最高金额 " + getamountBean.getMax() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        tvDangezuigaojine.setVisibility(View.INVISIBLE);
                        ismazutiaojian = true;
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
        });
        // Re-runs the lucky-tab average check when the count changes, using the total from
        // etMoney.
        etShouqihongbaogeshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                String danhongbao = etMoney.getText().toString().trim();
                // Clearing the count only disables the button; tvMoney keeps the total, which does
                // not depend on the count.
                if (TextUtils.isEmpty(trim)) {
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                } else {
                    if (!TextUtils.isEmpty(danhongbao)) {
                        BigDecimal geshu = new BigDecimal(trim);
                        BigDecimal danhongbaojine = new BigDecimal(danhongbao);
                        if (geshu.doubleValue() == 0) {
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        // Same four-place HALF_UP average as the total watcher, so both fields
                        // reach the same verdict for the same pair.
                        BigDecimal divide = danhongbaojine.divide(geshu, 4, RoundingMode.HALF_UP);
                        if (isAmountLimitMissing()) return;
                        if (divide.doubleValue() < getamountBean.getMing().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最低金额 " + getamountBean.getMing() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }

                        if (divide.doubleValue() > getamountBean.getMax().doubleValue()) {
                            tvDangezuigaojine.setVisibility(View.VISIBLE);
                            tvDangezuigaojine.setText("单个红包最高金额 " + getamountBean.getMax() + "元");
                            tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                            ismazutiaojian = false;
                            return;
                        }
                        tvDangezuigaojine.setVisibility(View.INVISIBLE);
                        ismazutiaojian = true;
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    }
                }
            }
        });
        // Same two-decimal filter, applied to the specified-person amount.
        etZhidingMongey.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //最多两位小数
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Same input clean-up as the other amount fields.
        etZhidingMongey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) return;
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etZhidingMongey.setText(s);
                        etZhidingMongey.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etZhidingMongey.setText(s.subSequence(0, 1));
                        etZhidingMongey.setSelection(1);
                        return;
                    }
                    if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01) {
                            showToast("最小为0.01");
                            etZhidingMongey.setText("0.01");
                            etZhidingMongey.setSelection(etZhidingMongey.getText().toString().trim().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One packet goes to one person, so the typed amount is both the total shown and
                // the value checked against the limits.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    tvMoney.setText("0.00");
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                    ismazutiaojian = false;
                    return;
                } else {
                    tvMoney.setText(trim);
                    BigDecimal zongmoney = new BigDecimal(trim);
                    if (isAmountLimitMissing()) return;
                    if (zongmoney.doubleValue() < getamountBean.getMing().doubleValue()) {
                        tvDangezuigaojine.setVisibility(View.VISIBLE);
                        tvDangezuigaojine.setText("单个红包最低金额 " + getamountBean.getMing() + "元");
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    }

                    if (zongmoney.doubleValue() > getamountBean.getMax().doubleValue()) {
                        tvDangezuigaojine.setVisibility(View.VISIBLE);
                        tvDangezuigaojine.setText("单个红包最高金额 " + getamountBean.getMax() + "元");
                        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
                        ismazutiaojian = false;
                        return;
                    }
                    tvDangezuigaojine.setVisibility(View.INVISIBLE);
                    ismazutiaojian = true;
                    tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                    tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fahongbao;
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Pairs with the registration in intView, so the destroyed activity stops receiving events.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles back, opening the receiver picker, and the send button.
     */
    @OnClick({R.id.image_fanhui, R.id.ll_zhidinglingquren, R.id.tv_saiqianjinhongbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll_zhidinglingquren:
                // Passes the group id and the current touid to ZhiDingRenYuanActivity; the choice
                // comes back through the ZhiDingRenYuanBean subscriber.
                Intent intent = new Intent(FaHongBaoActivity.this, ZhiDingRenYuanActivity.class);
                intent.putExtra("target_id", target_id);
                intent.putExtra("touid", touid);
                startActivity(intent);
                break;
            case R.id.tv_saiqianjinhongbao:
                // The tap is ignored unless the last watcher run found the input valid.
                if (ismazutiaojian)

                {
                    Intent intent1 = new Intent(FaHongBaoActivity.this, FaHongBaoHuoZhiFuMiMaActivity.class);
                    intent1.putExtra("target_id", target_id);
                    intent1.putExtra("target_type", target_type);
                    intent1.putExtra("red_type", red_type);
                    String message = etShuoming.getText().toString().trim();
                    // Default count taken from the normal tab; the branches below overwrite it
                    // according to the target and tab.
                    geshu = etQunhongbaogeshu.getText().toString().trim();

                    // An empty note gets the default blessing text before it goes into the intent.
                    if (TextUtils.isEmpty(message)) {
                        message = "年年有鱼,大吉大利";
                    }
                    intent1.putExtra("message", message);
                    if (target_type == 2) {
                        //个人
                        if (TextUtils.isEmpty(message)) {
                            message = "年年有鱼,大吉大利";
                        }
                        // A one-to-one packet is always a single packet, whatever the count field
                        // holds.
                        geshu = "1";
                        money = etQunhongbaoMoney.getText().toString().trim();
                        // Rejects an empty or zero amount. "0.00" passes the watchers' emptiness
                        // checks but is caught here, because its BigDecimal value is 0.
                        if (TextUtils.isEmpty(money) || new BigDecimal(money).doubleValue() == 0) {
                            showToast("请输入红包金额");
                            return;
                        }
                        intent1.putExtra("red_price", tvMoney.getText().toString().trim());
                        intent1.putExtra("red_num", geshu);
                    } else if (target_type == 1) {
                        // type "0" covers both the normal and the lucky tab, and red_type selects
                        // which set of fields holds the values.
                        if (type.equals("0")) {
                            if (red_type == 2) {
                                money = etQunhongbaoMoney.getText().toString().trim();
                                geshu = etQunhongbaogeshu.getText().toString().trim();
                                message = etShuoming.getText().toString().trim();
                            } else if (red_type == 1) {
                                money = etMoney.getText().toString().trim();
                                geshu = etShouqihongbaogeshu.getText().toString().trim();
                                message = etShouishuoming.getText().toString().trim();
                            }
                            // Packets that are not for a specified person always send touid "0",
                            // so a receiver picked earlier is not forwarded.
                            touid = "0";
                        } else if (type.equals("1")) {

                        } else if (type.equals("2")) {
                            // The specified-person tab sends one packet of the typed amount.
                            money = etZhidingMongey.getText().toString().trim();
                            geshu = "1";
                            message = etDingzhihopngbaoshuoming.getText().toString().trim();
                        }
                        // Applies to every group tab; geshu was checked against the limits only
                        // indirectly by the watchers, so an empty or zero amount is rejected here.
                        if (TextUtils.isEmpty(money) || new BigDecimal(money).doubleValue() == 0) {
                            showToast("请输入红包金额");
                            return;
                        }
                        // The count check is skipped for type "2", because geshu was forced to "1"
                        // above.
                        if (!type.equals("2")) {
                            if (TextUtils.isEmpty(geshu) || new BigDecimal(geshu).doubleValue() == 0) {
                                showToast("请输入红包个数");
                                return;
                            }
                        }
                    }
                    // A specified-person packet needs a receiver; touid changes from "0" only
                    // through the ZhiDingRenYuanBean event.
                    if (type.equals("2") && touid.equals("0")) {
                        showToast("请选择指定人员");
                        return;
                    }
                    if (TextUtils.isEmpty(message)) {

                    }
                    // This "type" belongs to verify_chat and is separate from the type field: 1
                    // for one-to-one, 2 for a group.
                    Map<String, String> map = new TreeMap<>();
                    if (target_type == 2) {
                        //个人
                        map.put("type", "1");
                    } else {
                        //群红包
                        map.put("type", "2");
                    }

                    map.put("uid", AppContent.userBean.getUid());
                    // The receiver or group id is sent as "fuid" for this check.
                    map.put("fuid", target_id + "");
                    map.put("token", AppContent.userBean.getToken());

                    // Only the check is sent here; the packet itself is created in
                    // verify_chatSuccess, using the money and geshu just captured.
                    presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map));
                }
                break;
        }
    }

    /**
     * A FaHongBaoHuoZhiFuMiMa event, sticky and delivered on the main thread, closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FaHongBaoHuoZhiFuMiMa faHongBaoHuoZhiFuMiMa) {
        finish();
    }

    /**
     * Stores the chosen uid as a string for financered, and shows that person's nickname and head
     * image, loaded with Glide using the options from RequestOptionsUtils.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ZhiDingRenYuanBean zhiDingRenYuanBean) {
        touid = zhiDingRenYuanBean.getUid() + "";
        tvZhidinglingquren.setText(zhiDingRenYuanBean.getNick_name());
        Glide.with(context).load(zhiDingRenYuanBean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(tvXuanqurenyuan);
    }

    /**
     * After this runs the watchers can check limits, but fields already typed are not re-evaluated
     * until they change again.
     */
    @Override
    public void getamountSuccess(GetamountBean data) {
        getamountBean = data;
    }

    @Override
    public void getamountFail(String msg) {
        showToast(msg);
    }

    /**
     * Returns true and forces the disabled state while the limits have not arrived, so no amount
     * can be accepted before min and max are known.
     */
    private boolean isAmountLimitMissing() {
        if (getamountBean != null) return false;
        ismazutiaojian = false;
        tvSaiqianjinhongbao.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
        tvSaiqianjinhongbao.setTextColor(getResources().getColor(R.color.white));
        return true;
    }

    @Override
    public void financeredSuccess(String json) {
        // fastjson maps the response onto FaHongBaoBean, whose getRs supplies the merchant id,
        // wallet id and token used by the handler.
        FaHongBaoBean faHongBaoBean = JSON.parseObject(json, FaHongBaoBean.class);
        this.faHongBaoBean = faHongBaoBean;
        walletPay.init(this);
        // The worker thread only hands the message to the main-looper handler. When this method
        // runs on the main thread, evoke cannot run before the method returns, so the callback
        // below is already set by then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                message.obj = faHongBaoBean;
                handler.sendMessage(message);
            }
        }).start();
        // Receives the wallet result as payId, status and message strings.
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String payId, String status, String message) {
                // The wallet instance is released first on every status, before the result is
                // handled.
                walletPay.destroy();
                L.i("String===" + payId + "|String===" + status + "|String===" + message + "|");
                // The note in the result event is read from the note field of the packet tab that
                // was used, with the default blessing when it is empty.
                String trim = etShuoming.getText().toString().trim();
                if (type.equals("2")) {
                    trim = etDingzhihopngbaoshuoming.getText().toString().trim();
                } else if (target_type == 1 && red_type == 1) {
                    trim = etShouishuoming.getText().toString().trim();
                }
                if (TextUtils.isEmpty(trim)) {
                    trim = "年年有鱼,大吉大利";
                }
                // SUCCESS and PROCESS post the same envelope event and close the screen. The group
                // bean gets red_id as returned, the personal bean gets it converted to a string.
                if (status.equals("SUCCESS")) {
                    if (target_type == 1) {
                        QunRedEnvelopeBean qunRedEnvelopeBean = new QunRedEnvelopeBean();
                        qunRedEnvelopeBean.setRed_id(faHongBaoBean.getRed_id());
                        qunRedEnvelopeBean.setRed_total_price(faHongBaoBean.getRed_total_price() + "");
                        qunRedEnvelopeBean.setMessage(trim);
                        EventBus.getDefault().post(qunRedEnvelopeBean);
                    } else {
                        GeRenRedEnvelopeBean geRenRedEnvelopeBean = new GeRenRedEnvelopeBean();
                        geRenRedEnvelopeBean.setRed_id(faHongBaoBean.getRed_id() + "");
                        geRenRedEnvelopeBean.setRed_total_price(faHongBaoBean.getRed_total_price() + "");
                        geRenRedEnvelopeBean.setMessage(trim);
                        EventBus.getDefault().post(geRenRedEnvelopeBean);
                    }
                    finish();
                } else if (status.equals("CANCEL")) {
                    showToast("取消发红包");
                } else if (status.equals("PROCESS")) {
                    if (target_type == 1) {
                        QunRedEnvelopeBean qunRedEnvelopeBean = new QunRedEnvelopeBean();
                        qunRedEnvelopeBean.setRed_id(faHongBaoBean.getRed_id());
                        qunRedEnvelopeBean.setRed_total_price(faHongBaoBean.getRed_total_price() + "");
                        qunRedEnvelopeBean.setMessage(trim);
                        EventBus.getDefault().post(qunRedEnvelopeBean);
                    } else {
                        GeRenRedEnvelopeBean geRenRedEnvelopeBean = new GeRenRedEnvelopeBean();
                        geRenRedEnvelopeBean.setRed_id(faHongBaoBean.getRed_id() + "");
                        geRenRedEnvelopeBean.setRed_total_price(faHongBaoBean.getRed_total_price() + "");
                        geRenRedEnvelopeBean.setMessage(trim);
                        EventBus.getDefault().post(geRenRedEnvelopeBean);
                    }
                    finish();
                } else {
                    showToast("发红包失败");
                }
            }
        });
    }

    @Override
    public void financeredFail(String msg) {
        showToast(msg);
    }

    @Override
    public void verify_chatSuccess(String json) {
        // Builds the packet request from the state captured at tap time: money, geshu, touid, type
        // and red_type.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("target_id", target_id + "");
        map.put("red_price", money);
        // Always "1", taken from the method field.
        map.put("method", method + "");
        map.put("target_type", target_type + "");
        map.put("red_num", geshu);
        map.put("red_type", red_type + "");
        // "0" unless a specified-person packet was prepared and a receiver chosen.
        map.put("touid", touid);
        map.put("type", type);
        presenter.financered(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void verify_chatFail(String msg) {
        showToast(msg);
    }

    /**
     * Each tab sets type and red_type as the click handler expects: rb1 is "0"/2, rb2 is "0"/1,
     * rb3 is "2"/2.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                type = "0";
                red_type = 2;
                llPthongbao.setVisibility(View.VISIBLE);
                llSqhongbao.setVisibility(View.GONE);
                llZdhongbao.setVisibility(View.GONE);
                // Clearing all eight fields fires each watcher's empty-text path, which sets
                // ismazutiaojian to false and resets tvMoney, so values typed in the previous tab
                // cannot enable the button.
                etQunhongbaoMoney.setText("");
                etQunhongbaogeshu.setText("");
                etShuoming.setText("");
                etMoney.setText("");
                etShouishuoming.setText("");
                etShouqihongbaogeshu.setText("");
                etZhidingMongey.setText("");
                etDingzhihopngbaoshuoming.setText("");
                // Restores the picker placeholder image in place of any head image loaded earlier.
                tvXuanqurenyuan.setBackgroundResource(R.mipmap.dashanghuongbaoxuanzrenyuan);
                break;
            case R.id.rb2:
                type = "0";
                red_type = 1;
                llPthongbao.setVisibility(View.GONE);
                llSqhongbao.setVisibility(View.VISIBLE);
                llZdhongbao.setVisibility(View.GONE);
                etQunhongbaoMoney.setText("");
                etQunhongbaogeshu.setText("");
                etShuoming.setText("");
                etMoney.setText("");
                etShouishuoming.setText("");
                etShouqihongbaogeshu.setText("");
                etZhidingMongey.setText("");
                etDingzhihopngbaoshuoming.setText("");
                tvXuanqurenyuan.setBackgroundResource(R.mipmap.dashanghuongbaoxuanzrenyuan);

                break;
            case R.id.rb3:
                type = "2";
                red_type = 2;
                llPthongbao.setVisibility(View.GONE);
                llSqhongbao.setVisibility(View.GONE);
                llZdhongbao.setVisibility(View.VISIBLE);
                etQunhongbaoMoney.setText("");
                etQunhongbaogeshu.setText("");
                etShuoming.setText("");
                etMoney.setText("");
                etShouishuoming.setText("");
                etShouqihongbaogeshu.setText("");
                etZhidingMongey.setText("");
                etDingzhihopngbaoshuoming.setText("");
                tvXuanqurenyuan.setBackgroundResource(R.mipmap.dashanghuongbaoxuanzrenyuan);

                break;
            default:
                break;
        }
    }
}
