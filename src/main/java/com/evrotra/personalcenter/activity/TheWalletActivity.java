/*
 * Wallet home screen. Every onResume asks the presenter for user info and for the balance;
 * walletSuccess turns the balance from hundredths into a two-decimal figure. Clicks open help
 * pages or other screens. Recharge, withdrawal, bank cards and identity verification branch on
 * whether AppContent.userInfoBean holds an identity number. With a number, the bank-card entry
 * asks the presenter for a client token instead of opening a screen. clientTokenCreateSuccess then
 * initialises the WalletPay SDK and, through a Handler message, opens its card list. A flag
 * switches the balance text between masked and plain display.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.WebViewActivity;
import com.evrotra.callback.TheWalletCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.prsenter.TheWalletPrsenter;
import com.evrotra.utils.WordReplaceUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TheWalletActivity extends BaseActivity<TheWalletCallBack, TheWalletPrsenter> implements TheWalletCallBack {
    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RelativeLayout rlTitle;
    TextView tvZhanghuyue;
    TextView tvZhanghuyueNumber;
    LinearLayout llWodeyinhangka;
    TextView tvChongzhi;
    LinearLayout llTixianmingxi;
    TextView tvTixian;
    RelativeLayout tlChakanOrYincang;
    ImageView imageChakanOrYincang;
    LinearLayout llShouzhimingxi;
    LinearLayout llHongbaomingxi;
    LinearLayout llShimingrenzheng;
    LinearLayout llFuwuxzhi;
    TextView tvXieyi;
    TextView tvZhengce;
    LinearLayout diyi;
    /**
     * true while the balance is masked; starts false, so the first toggle masks it.
     */
    private boolean isChecked = false;
    /**
     * Set in intView and used later by the Handler and by clientTokenCreateSuccess.
     */
    private WalletPay walletPay;

    @Override
    public TheWalletPrsenter initPresenter() {
        return new TheWalletPrsenter();
    }


    @Override
    protected void intView() {
        walletPay = WalletPay.Companion.getInstance();
        immersionBar.statusBarColor(R.color.liaotiankuangbeijing)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_thewallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume rather than intView, so the user info and balance are fetched
        // again each time the screen returns to the front.
        presenter.getinfo();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.wallet(new MapProcessingUtils().getMap(map));
    }

    @Override
    public void doNext(long time) {

    }


    public void onViewClicked(View view) {
        // Stays null for back, the mask toggle and the bank-card request, so nothing is started
        // for those.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_fuwuxzhi:
                intent = new Intent(context, WebViewActivity.class);
                // The help link uses the first configured domain; an empty domain list throws
                // here.
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=47");
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_chongzhi:
                // An empty or null identity number redirects to verification with a prompt instead
                // of opening the recharge screen.
                if(!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                    intent = new Intent(this, ChongZhiActivity.class);
                }else {
                    intent = new Intent(this, ShiMingRenZhengActivity.class);
                    showToast("请先进行实名认证");
                }
                break;
            case R.id.tv_tixian:
                if(!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                    intent = new Intent(this, TiXianActivity.class);
                }else {
                    intent = new Intent(this, ShiMingRenZhengActivity.class);
                    showToast("请先进行实名认证");
                }
                break;
            case R.id.tl_chakan_or_yincang:
                // Only the display changes: the text stays the formatted balance, and the icon is
                // swapped to match the new state.
                if (!isChecked) {
                    isChecked = true;
                    tvZhanghuyueNumber.setTransformationMethod(new WordReplaceUtil());
                    Glide.with(this).load(R.mipmap.yincang).into(imageChakanOrYincang);
                } else {
                    isChecked = false;
                    // HideReturnsTransformationMethod restores the normal display after
                    // WordReplaceUtil masked it.
                    tvZhanghuyueNumber.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Glide.with(this).load(R.mipmap.chakan).into(imageChakanOrYincang);
                }
                break;
            case R.id.ll_shouzhimingxi:
                intent = new Intent(this, ShouZhiMingXiActivity.class);
                break;
            case R.id.ll_hongbaomingxi:
                intent = new Intent(this, HongBaoMingXiActivity.class);
                break;
            case R.id.ll_shimingrenzheng:
                // Opposite test from the other cases: users without an identity number go to
                // verification, the rest to the already-verified screen.
                if(TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                   intent= new Intent(this, ShiMingRenZhengActivity.class);
                }else {
                    intent= new Intent(this, ShiMingRenZhengYiRenZhengActivity.class);
                }
                break;
            case R.id.ll_wodeyinhangka:
                if(!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    // The business type is sent as the enum constant's name, the same value later
                    // passed to evoke.
                    map.put("businessType", AuthType.ACCESS_CARDlIST.name());
                    presenter.clientTokenCreate(MapProcessingUtils.getInstance().getMap(map));
                }else {
                    showToast("请先进行实名认证");
                    intent= new Intent(this, ShiMingRenZhengActivity.class);
                }
                break;
            case R.id.ll_tixianmingxi:
                intent = new Intent(this, TiXianMingXiActivity.class);
                break;
            case R.id.tv_xieyi:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=47");
                break;
            case R.id.tv_zhengce:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=48");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }



    @Override
    public void card_listSuccess(ArrayList<WoDeYinHangKaBean> list, int type) {
        Intent intent =null;
        if(list.size()==0){
            intent = new Intent(this,AddBankActivity.class);
        }else{
            if(type==0){
                intent = new Intent(this,TiXianActivity.class);
            }else {
                intent = new Intent(this,ChongZhiActivity.class);
            }
        }
        startActivity(intent);
    }

    @Override
    public void card_listFail(String s) {
        showToast(s);
    }

    /**
     * Created during field initialisation, so this Handler uses the looper of the thread
     * constructing the activity; messages with what 0 carry the GetQianBaoBean whose ids and token
     * are passed to evoke.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                GetQianBaoBean getQianBaoBean = (GetQianBaoBean) msg.obj;
                walletPay.evoke(getQianBaoBean.getMerchantId(),getQianBaoBean.getWalletId(), getQianBaoBean.getToken(),
                        AuthType.ACCESS_CARDlIST.name());
            }
        }
    };

    @Override
    public void clientTokenCreateSuccess(GetQianBaoBean getQianBaoBean) {
        // init must run before evoke, which the Handler performs in a later message.
        walletPay.init(this);
        // The thread only posts a message, so evoke runs on the Handler's thread after this method
        // has already set the callback below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                message.obj = getQianBaoBean;
                handler.sendMessage(message);
            }
        }).start();
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String s, String s1, String s2) {
                // The SDK is destroyed on any result, whatever the three strings contain.
                walletPay.destroy();
            }
        });
    }

    @Override
    public void clientTokenCreateFail(String s) {
        showToast(s);
    }

    @Override
    public void walletSuccess(YuEBean yuEBean) {
        // The balance is in hundredths: 12345 gives 123.450000 at scale 6, which "0.00#" formats
        // as "123.45"; 5 gives "0.05".
        BigDecimal jinE = new BigDecimal(yuEBean.getBalance());
        BigDecimal money = jinE.divide(new BigDecimal(100), 6, BigDecimal.ROUND_HALF_UP);
        // "0.00#" always shows two decimals and at most three; after dividing by 100 the third
        // decimal is always zero and is dropped.
        DecimalFormat df =new DecimalFormat("0.00#");
        tvZhanghuyueNumber.setText(df.format(money.doubleValue()).toString());
    }

    @Override
    public void walletFail(String s) {
        showToast(s);
    }

    @Override
    public void getinfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getinfoFali(String s) {
        showToast(s);
    }
}
