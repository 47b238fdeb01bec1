/*
 * Recharges the wallet from a bound card. intView starts three presenter loads: the cards, the
 * wallet and the recharge limits. Every edit of the amount runs jiaoyanjine, which sets
 * ismanzutiaojian and restyles the button through anniu. The card picked in the bottom dialog, or
 * the first card loaded, is kept as an index in position. The recharge click posts the amount with
 * that card's bank_no only when a card is chosen and the flag is set. rechargeSuccess hands the
 * returned merchant id, wallet id and token to WalletPay, whose callback restores the button and
 * decides from the status whether the screen closes.
 */
package com.evrotra.personalcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ChongZhiCallBack;
import com.evrotra.message.bean.GetamountBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.ChongZhiXuanZheYingHangKaAdapter;
import com.evrotra.personalcenter.bean.ChongZhiBean;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;
import com.evrotra.prsenter.ChongZhiPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 充值: recharge the wallet from one of the bound cards. On entry the cards, the balance and the
 * recharge limits (getamount "recharge") are loaded; the button is live only for an amount within
 * the limits. The recharge answers the wallet SDK's token, and the SDK pays it. Opened from the
 * personal centre and the wallet, without extras.
 */
public class ChongZhiActivity extends BaseActivity<ChongZhiCallBack, ChongZhiPrsenter> implements ChongZhiCallBack, ChongZhiXuanZheYingHangKaAdapter.ChongZhiXuanZheYingHangKaInterface {
    ImageView imageFanhui;
    RelativeLayout llQiehuanyinhangka;
    TextView tvYinhang;
    TextView tvXianeduoshao;
    EditText etMoney;
    TextView tvChongzhi;
    RelativeLayout rltitle;
    LinearLayout llYinhangla;
    TextView tvTishi;
    ProgressBar pbLoad;
    RelativeLayout rl;

    /**
     * The loaded cards. The adapter is built over this same list, so card_listSuccess refills it
     * in place rather than replacing it, and position indexes into it.
     */
    private final ArrayList<ChongZhiXuanZheYingHangKaBean> arrayList = new ArrayList<>();
    private ChongZhiXuanZheYingHangKaAdapter adapter;
    /**
     * Created once and reused; xuanzheyinhangka gives it a freshly inflated content view on every
     * open.
     */
    private Dialog xuanzheyinhangkadialog;
    /**
     * Null until getamountSuccess. While it is null, jiaoyanjine only checks that the amount is
     * positive.
     */
    private GetamountBean getamountBean;
    /** The chosen card, -1 while there is none. */
    private int position = -1;
    /** True while the typed amount lies within the limits. */
    private boolean ismanzutiaojian = false;

    @Override
    public ChongZhiPrsenter initPresenter() {
        return new ChongZhiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void intView() {
        pbLoad.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when
        // jiaoyanjine shows or hides a message.
        tvTishi.setVisibility(View.INVISIBLE);
        SpannableString ss = new SpannableString("请输入充值金额");
        // The true flag makes AbsoluteSizeSpan read 18 as dip, and wrapping in SpannedString keeps
        // the span on the hint.
        ss.setSpan(new AbsoluteSizeSpan(18, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(ss));
        // Paints the button in its not-ready style before any input, since ismanzutiaojian starts
        // false.
        anniu();
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At most two decimals: "12.345" becomes "12.34".
                String text = s.toString();
                // Counts the characters after the first dot. For "12.345" that is 6 - 1 - 2 = 3,
                // above 2, so the text is cut at index 2 + 3 = 5.
                if (text.contains(".") && text.length() - 1 - text.indexOf(".") > 2) {
                    String cut = text.substring(0, text.indexOf(".") + 3);
                    // setText re-enters this watcher with the cut text, which has two decimals and
                    // passes this check, so the nesting stops after one round.
                    etMoney.setText(cut);
                    // After setText the cursor is put back at the end so typing continues there.
                    etMoney.setSelection(cut.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the cut above, so the flag follows the text on
                // screen.
                jiaoyanjine(s.toString().trim());
            }
        });

        // The three requests are started one after another without waiting for replies. This is
        // why getamountSuccess checks again any amount typed before the limits arrived.
        presenter.card_list();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.wallet(MapProcessingUtils.getInstance().getMap(map));
        Map<String, String> map1 = new TreeMap<>();
        map1.put("name", "recharge");
        map1.put("uid", AppContent.userBean.getUid());
        map1.put("token", AppContent.userBean.getToken());
        presenter.getamount(MapProcessingUtils.getInstance().getMap(map1));
    }

    /**
     * Checks the amount against the limits and shows the reason in tvTishi.
     */
    private void jiaoyanjine(String price) {
        // The flag and hint are reset first, so an empty text or a lone "." leaves the button not
        // ready and shows no message.
        ismanzutiaojian = false;
        tvTishi.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(price) && !".".equals(price)) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(price);
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            // Zero or less is tested first, so "0.00" shows the wrong-amount hint even when no
            // limits are loaded.
            if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                tvTishi.setText("请输入正确的金额");
                tvTishi.setVisibility(View.VISIBLE);
            } else if (getamountBean != null && getamountBean.getMing() != null && amount.compareTo(getamountBean.getMing()) < 0) {
                tvTishi.setText("充值最低金额" + getamountBean.getMing().toString());
                tvTishi.setVisibility(View.VISIBLE);
            } else if (getamountBean != null && getamountBean.getMax() != null && amount.compareTo(getamountBean.getMax()) > 0) {
                tvTishi.setText("充值最高金额" + getamountBean.getMax().toString());
                tvTishi.setVisibility(View.VISIBLE);
            } else {
                // Reached only for a positive amount within every limit that is known.
                ismanzutiaojian = true;
            }
        }
        anniu();
    }

    /**
     * Only restyles the button and leaves it clickable either way; the click handler checks the
     * flag again.
     */
    private void anniu() {
        if (ismanzutiaojian) {
            tvChongzhi.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
            tvChongzhi.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvChongzhi.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
            tvChongzhi.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * One handler for several ids; both card views open the same picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll_qiehuanyinhangka:
            case R.id.ll_yinhangla:
                xuanzheyinhangka();
                break;
            case R.id.tv_chongzhi:
                // A negative position means no card: either the list has not arrived or it came
                // back empty.
                if (position < 0) {
                    showToast("请选择银行卡");
                } else if (ismanzutiaojian) {
                    pbLoad.setVisibility(View.VISIBLE);
                    // Disabled while the request runs, so a second tap cannot start another
                    // recharge. rechargeFail and the WalletPay callback enable it again.
                    tvChongzhi.setEnabled(false);
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    // The amount goes as typed and trimmed, with at most two decimals because of
                    // the watcher.
                    map.put("amount", etMoney.getText().toString().trim());
                    map.put("bank_no", arrayList.get(position).getBank_no());
                    presenter.recharge(MapProcessingUtils.getInstance().getMap(map));
                } else {
                    showToast("请输入正确的金额");
                }
                break;
        }
    }

    /**
     * 选择银行卡: the bound cards in a bottom dialog; "使用新卡" opens the add-card screen.
     */
    private void xuanzheyinhangka() {
        // The dialog is reused across opens, but its views and adapter below are rebuilt each time
        // from arrayList.
        if (xuanzheyinhangkadialog == null) {
            xuanzheyinhangkadialog = new Dialog(this, R.style.time_dialog);
        }
        // Inflated without a parent, so the root's layout params are not applied; the window
        // attributes below set the size instead.
        View view = LayoutInflater.from(this).inflate(R.layout.xuanzhenyinhangkadialog, null);
        xuanzheyinhangkadialog.setContentView(view);
        Window window = xuanzheyinhangkadialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Docked at the bottom, full width, with height taken from the content.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        TextView tv_shiyongxinka = view.findViewById(R.id.tv_shiyongxinka);
        tv_shiyongxinka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanzheyinhangkadialog.dismiss();
                // Request code 1 is the one onActivityResult matches to reload the cards.
                startActivityForResult(new Intent(ChongZhiActivity.this, AddBankActivity.class), 1);
            }
        });
        // Kept in the field so card_listSuccess can notify it when cards reload while the picker
        // exists.
        adapter = new ChongZhiXuanZheYingHangKaAdapter(this, arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(adapter);
        adapter.setChongZhiXuanZheYingHangKaInterface(this);
        xuanzheyinhangkadialog.show();
    }

    /** Back from the add-card screen (request 1): the cards are loaded again, with the new one. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads even when the add-card screen is
        // left without adding a card.
        if (requestCode == 1) {
            presenter.card_list();
        }
    }

    @Override
    public void ChongZhiXuanZheYingHangKa(View view, int position) {
        // All idxz flags are cleared so that only the tapped card stays marked; these are the same
        // beans the adapter was given.
        for (ChongZhiXuanZheYingHangKaBean bean : arrayList) {
            bean.idxz = false;
        }
        arrayList.get(position).idxz = true;
        // this.position is needed because the parameter shadows the field.
        this.position = position;
        xianshiyinhangka();
        if (xuanzheyinhangkadialog != null) {
            xuanzheyinhangkadialog.dismiss();
        }
    }

    private void xianshiyinhangka() {
        ChongZhiXuanZheYingHangKaBean bean = arrayList.get(position);
        // Shows the bank name followed by the stored bank_no in "(**…)"; the same bank_no value is
        // posted with the recharge.
        tvYinhang.setText(bean.getBank_name() + "(**" + bean.getBank_no() + ")");
    }

    @Override
    public void card_listSuccess(ArrayList<ChongZhiXuanZheYingHangKaBean> result) {
        // Refilled in place, so the adapter built over this list sees the new cards.
        arrayList.clear();
        arrayList.addAll(result);
        if (arrayList.size() > 0) {
            // The first card is preselected on every load, including the reload after adding a
            // card, which replaces an earlier choice.
            arrayList.get(0).idxz = true;
            position = 0;
            xianshiyinhangka();
        } else {
            // With no cards, position -1 makes the recharge click ask for a card.
            position = -1;
            tvYinhang.setText("请添加银行卡");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void card_listFail(String error) {
        showToast(error);
    }

    @Override
    public void getamountSuccess(GetamountBean result) {
        getamountBean = result;
        // The range text appears only when both limits are present, while jiaoyanjine still
        // applies whichever one exists.
        if (result.getMing() != null && result.getMax() != null) {
            tvXianeduoshao.setText("单笔充值金额" + result.getMing().toString() + "-" + result.getMax().toString() + "元");
        }
        // Re-checks whatever was typed before the limits arrived.
        jiaoyanjine(etMoney.getText().toString().trim());
    }

    /**
     * On failure getamountBean stays null, so only the positive-amount check applies.
     */
    @Override
    public void getamountFail(String error) {

    }

    @Override
    public void walletSuccess(ChongZhiBean result) {

    }

    @Override
    public void walletFail(String error) {

    }

    @Override
    public void rechargeSuccess(ChongZhiBean result) {
        // The SDK instance is initialised with this activity, given the callback, and only then
        // evoked.
        final WalletPay walletPay = WalletPay.Companion.getInstance();
        walletPay.init(this);
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String authType, String status, String desc) {
                // destroy runs first on every outcome, so each recharge initialises the SDK
                // afresh.
                walletPay.destroy();
                pbLoad.setVisibility(View.GONE);
                tvChongzhi.setEnabled(true);
                // CANCEL, PROCESS and SUCCESS close the screen. Any other status keeps it open
                // with a failure toast, with the button already enabled for another try.
                if (status.equals("CANCEL")) {
                    finish();
                } else if (status.equals("PROCESS")) {
                    showToast("充值申请成功");
                    finish();
                } else if (status.equals("SUCCESS")) {
                    showToast("充值成功");
                    finish();
                } else {
                    showToast("充值失败");
                }
            }
        });
        // AuthType.RECHARGE.name() passes the enum constant's name as the auth type string.
        walletPay.evoke(result.getMerchantId(), result.getWalletId(), result.getToken(), AuthType.RECHARGE.name());
    }

    @Override
    public void rechargeFail(String error) {
        pbLoad.setVisibility(View.GONE);
        tvChongzhi.setEnabled(true);
        showToast(error);
    }
}
