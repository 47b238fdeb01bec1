/*
 * Takes a six-digit trade password on an on-screen keypad and, if the balance covers the price,
 * pays for the goods described by the "bean" extra. Each key press goes through onViewClicked,
 * which fills or clears the shared digit buffer and asks the presenter to verify the password once
 * six digits are present. A successful verify returns a key that pay_order sends with the goods
 * id, payment method and address. A successful payment opens the purchases screen and closes this
 * one. The verifying flag blocks a second verify while one is in flight and is cleared again by
 * either failure callback.
 */
package com.evrotra.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.GouMaiShangPingZhiFuMiMaCallBack;
import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.SheZhiJiaoYiMIMaActivity;
import com.evrotra.personalcenter.activity.WoMaiDaoDeActivity;
import com.evrotra.prsenter.GouMaiShangPingZhiFuMiMaPrsenter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

/**
 * 购买商品支付密码
 */

public class GouMaiShangPingZhiFuMiMaActivity extends BaseActivity<GouMaiShangPingZhiFuMiMaCallBack, GouMaiShangPingZhiFuMiMaPrsenter> implements GouMaiShangPingZhiFuMiMaCallBack {
    ImageView image;
    TextView tvGenghuan;
    TextView tvMoney;
    TextView tvYue;
    TextView tvO;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    RelativeLayout rlShanchu;
    TextView tv0;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;

    /**
     * Six masked slots, one per digit in buffer; slot i shows a dot when buffer holds more than i
     * digits.
     */
    private TextView[] textViews;
    TextView tvWangjizhifumima;

    private ZhunBeiXiaDanBean zhunBeiXiaDanBean;
    private int method = -1;
    private String password;
    private String address;
    private StringBuffer buffer;
    /**
     * Set when verify_pwd is sent and stays set through pay_order; only the two failure callbacks
     * clear it.
     */
    private boolean verifying;

    @Override
    public GouMaiShangPingZhiFuMiMaPrsenter initPresenter() {
        return new GouMaiShangPingZhiFuMiMaPrsenter();
    }

    @Override
    public void doNext(long id) {

    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_goumaishangpingzhifumima;
    }

    @Override
    protected void intView() {
        zhunBeiXiaDanBean = (ZhunBeiXiaDanBean) getIntent().getExtras().get("bean");
        // The method extra must be an Integer, since the cast unboxes it; it is sent back
        // unchanged as the payment method.
        method = (int) getIntent().getExtras().get("method");
        address = (String) getIntent().getExtras().get("address");
        tvMoney.setText(zhunBeiXiaDanBean.getGoods().getGoods_price());
        tvYue.setText(zhunBeiXiaDanBean.getBalance());
        buffer = new StringBuffer();
        textViews = new TextView[]{
                tvO, tvOne, tvTwo, tvThree, tvFour, tvFive
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                finish();
                return;
            case R.id.tv_genghuan:

                return;
            case R.id.tv0:
                getText(tv0);
                break;
            case R.id.tv1:
                getText(tv1);
                break;
            case R.id.tv2:
                getText(tv2);
                break;
            case R.id.tv3:
                getText(tv3);
                break;
            case R.id.tv4:
                getText(tv4);
                break;
            case R.id.tv5:
                getText(tv5);
                break;
            case R.id.tv6:
                getText(tv6);
                break;
            case R.id.tv7:
                getText(tv7);
                break;
            case R.id.tv8:
                getText(tv8);
                break;
            case R.id.tv9:
                getText(tv9);
                break;
            case R.id.rl_shanchu:
                deleteChar();
                break;
            case R.id.tv_wangjizhifumima:
                startActivity(new Intent(this,SheZhiJiaoYiMIMaActivity.class));
                return;
        }
        // Runs after every digit or delete, so the check fires as soon as the sixth digit lands;
        // extra taps with a full buffer reach it again and are stopped by verifying.
        if (buffer.length() == 6 && !verifying) {
            BigDecimal bigDecimal1 = new BigDecimal(AppContent.userInfoBean.getBalance());
            BigDecimal bigDecimal2 = new BigDecimal(zhunBeiXiaDanBean.getGoods().getGoods_price());
            // Both amounts are compared as doubles. Example: balance 10.00 and price 9.50 give
            // 10.0 >= 9.5, so the password is sent. The BigDecimal constructor throws
            // NumberFormatException if either string is not a decimal number.
            if (bigDecimal1.doubleValue() >= bigDecimal2.doubleValue()) {
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid()+"");
                map.put("token", AppContent.userBean.getToken());
                map.put("pwd", buffer.toString());
                map.put("type", "5");
                verifying = true;
                presenter.verify_pwd(MapProcessingUtils.getInstance().getMap(map));
            } else {
                showToast("余额不足");
            }

        }
    }

    private void getText(TextView textView) {
        // Digits past the sixth are ignored. Every accepted press redraws dots for all filled
        // slots, so after the third digit slots 0 to 2 show dots.
        if (buffer.length() < 6) {
            buffer.append(textView.getText().toString());
            for (int i = 0; i < buffer.length(); i++) {
                textViews[i].setText("•");
            }
        }
    }

    private void deleteChar() {
        if (buffer.length() != 0) {
            // The slot is cleared before the character is removed because its index comes from the
            // current length.
            textViews[buffer.length() - 1].setText("");
            buffer.deleteCharAt(buffer.length() - 1);
        }

    }

    @Override
    public void verify_pwdSuccess(String success) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid()+"");
        map.put("token", AppContent.userBean.getToken());
        map.put("gid", zhunBeiXiaDanBean.getGoods().getId() + "");
        map.put("num", "1");
        map.put("method", method + "");
        map.put("remark", "sadasda");
        map.put("address", address);
        map.put("username", AppContent.userInfoBean.getNick());
        map.put("usermobile", AppContent.userInfoBean.getMobile());
        // The value returned by a successful verify is sent to pay_order as key.
        map.put("key", success);
        presenter.pay_order(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void verify_pwdFail(String error) {
        verifying = false;
        showToast(error);
    }

    @Override
    public void pay_orderSuccess(String success) {
        Intent intent = new Intent(this, WoMaiDaoDeActivity.class);
        intent.putExtra("bean",zhunBeiXiaDanBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void pay_orderFail(String error) {
        verifying = false;
        showToast(error);
    }

}
