/*
 * Screen that puts a presenter call behind a two-state toggle. The click handler flips a local
 * flag and keeps a checkbox image and the tvShouquan background in step with it. It calls
 * presenter.pay_wallet() only while the flag is set, and otherwise shows a toast. On success the
 * shared user info gets is_pay_wallet set to 1, and the screen moves on to one of two activities
 * chosen by the "type" extra.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.WebViewActivity;
import com.evrotra.callback.WalletOpeningShuoMingCallBack;
import com.evrotra.prsenter.WalletOpeningShuoMingPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

public class WalletOpeningShuoMingActivity extends BaseActivity<WalletOpeningShuoMingCallBack, WalletOpeningShuoMingPrsenter> implements WalletOpeningShuoMingCallBack {

    ImageView tvTuichu;
    LinearLayout checkBox;
    TextView tvShouquan;
    ImageView checkBoxs;
    TextView tvZhifuxieyi;
    /**
     * Starts false, so the first check_box click selects it; pay_wallet() can be reached only
     * while it is true.
     */
    private boolean istongyi = false;
    /**
     * Picks the next screen in pay_walletSuccess: 0, the default, leads to TheWalletActivity, and
     * any other value, for example 2, leads to ShiMingRenZhengActivity.
     */
    private int type = 0;

    @Override
    public WalletOpeningShuoMingPrsenter initPresenter() {
        return new WalletOpeningShuoMingPrsenter();
    }

    @Override
    protected void intView() {
        // Bundle.getInt returns 0 for a missing key, so a missing bundle and a missing "type"
        // entry both leave type at 0.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wallet_opening_shuoming;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners, so onViewClicked cannot fire
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box:
                // Each click flips the flag and updates the image and the button background
                // together, so both always reflect the current value; Glide loads the image with
                // options from RequestOptionsUtils.
                if (istongyi) {
                    istongyi = false;
                    Glide.with(this).load(R.mipmap.kaitongqianbaoweixuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(this, checkBoxs)).into(checkBoxs);
                    tvShouquan.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                } else {
                    istongyi = true;
                    Glide.with(this).load(R.mipmap.kaitongqianbaoxuanzhong).apply(RequestOptionsUtils.geyYuanRequestOptions(this, checkBoxs)).into(checkBoxs);
                    tvShouquan.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                }
                break;
            case R.id.tv_shouquan:
                // While the flag is false the presenter is never called, and the user only sees a
                // toast.
                if (istongyi) {
                    presenter.pay_wallet();
                } else {
                    showToast("请同意支付用户服务协议");
                }
                break;
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_zhifuxieyi:
                // Opens a fixed web page in WebViewActivity, passing its address under the "url"
                // extra.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://merchant.5upay.com/webox/agreement/serviceAgreement.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void pay_walletSuccess(String msg) {
        showToast(msg);
        // Writes to the shared AppContent.userInfoBean, so any other code that reads it sees the
        // value 1.
        AppContent.userInfoBean.setIs_pay_wallet(1);
        Intent i = null;
        if (type == 0) {
            i = new Intent(this, TheWalletActivity.class);
        } else {
            i = new Intent(this, ShiMingRenZhengActivity.class);
        }
        startActivity(i);
        // finish() removes this screen from the back stack, so going back from the next activity
        // does not return here.
        finish();
    }

    @Override
    public void pay_walletFail(String msg) {
        showToast(msg);
    }
}
