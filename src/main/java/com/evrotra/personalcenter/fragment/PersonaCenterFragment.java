/*
 * Shows the signed-in user's profile, merchant verification status, activity counts and wallet
 * balance, and sends taps on its rows and buttons to other screens. Each time the fragment
 * resumes, it asks the presenter for the user info and the wallet balance. The presenter answers
 * through the PersonalCenterCallBack methods implemented here. getinfoSuccess stores the profile
 * in AppContent.userInfoBean, and the click handler reads that field to choose a destination, so
 * until a profile arrives several taps only show a toast. Top-up and withdraw taps make a further
 * card_list request, and card_listSuccess then opens the final screen.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.PersonalCenterCallBack;
import com.evrotra.message.activity.XiaoXianXianZhuShouActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.BangZhuActivity;
import com.evrotra.personalcenter.activity.ChongZhiActivity;
import com.evrotra.personalcenter.activity.SetUpTheActivity;
import com.evrotra.personalcenter.activity.ShangHuRenZhengZhuangTaiActivity;
import com.evrotra.personalcenter.activity.ShangJiaRenZhengActivity;
import com.evrotra.personalcenter.activity.ShangJiaRenZhengYIRenZhengActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.TheWalletActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;
import com.evrotra.personalcenter.activity.UserInfoActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.activity.WoDeDingDanActivity;
import com.evrotra.personalcenter.activity.WoDeErWeiMaActivity;
import com.evrotra.personalcenter.activity.WoDeFaBuActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiActivity;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.personalcenter.activity.WoMaiDaoDeActivity;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;
import com.evrotra.prsenter.PersonalCenterPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

public class PersonaCenterFragment extends BaseFragment<PersonalCenterCallBack, PersonalCenterPrsenter> implements PersonalCenterCallBack {


    /**
     * Views are injected by Butter Knife from the ids in fragment_personacenter, so each field's
     * type must match the view type in that layout.
     */
    @BindView(R.id.tv_shezhi)
    ImageView tvShezhi;
    @BindView(R.id.rl_gerenzhongxi)
    RelativeLayout rlGerenzhongxi;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_duoduohao)
    TextView tvDuoduohao;
    @BindView(R.id.inamgeerweima)
    ImageView inamgeerweima;
    @BindView(R.id.tv_xiaoyuandian)
    TextView tvXiaoyuandian;
    @BindView(R.id.tv_shangjiashigourenzheng_shaoe)
    TextView tvShangjiashigourenzhengShaoe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_gerenzhongxinchongzhi)
    TextView tvGerenzhongxinchongzhi;
    @BindView(R.id.tv_gerenzhongxintixian)
    TextView tvGerenzhongxintixian;
    @BindView(R.id.tv_wodefabuNumber)
    TextView tvWodefabuNumber;
    @BindView(R.id.ll_wodefabu)
    LinearLayout llWodefabu;
    @BindView(R.id.tv_womaidaodeNumber)
    TextView tvWomaidaodeNumber;
    @BindView(R.id.ll_womaidaode)
    LinearLayout llWomaidaode;
    @BindView(R.id.tv_wodeshoucang_Number)
    ImageView tvWodeshoucangNumber;
    @BindView(R.id.ll_wodeshoucang)
    LinearLayout llWodeshoucang;
    @BindView(R.id.ll_wodedingdan_number)
    TextView llWodedingdanNumber;
    @BindView(R.id.ll_wodedingdan)
    LinearLayout llWodedingdan;
    @BindView(R.id.tv_zhanghuyueNumber)
    TextView tvZhanghuyueNumber;
    @BindView(R.id.tv_zhanghuyue)
    TextView tvZhanghuyue;
    @BindView(R.id.ll_qianbao)
    LinearLayout llQianbao;
    @BindView(R.id.ll_bangzhu)
    LinearLayout llBangzhu;
    @BindView(R.id.image_shezhi)
    ImageView imageshezhi;
    @BindView(R.id.ll_shezhi)
    LinearLayout llShezhi;
    @BindView(R.id.ll_wodefankui)
    LinearLayout llWodefankui;
    @BindView(R.id.touxiangss)
    ImageView touxiangss;
    @BindView(R.id.tv_namesss)
    TextView tvNamesss;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    /**
     * Holds the latest profile given to getinfoSuccess and is null before the first response.
     */
    private UserInfoBean bean;



    @Override
    protected int getResLayout() {
        return R.layout.fragment_personacenter;
    }

    @Override
    protected void intView() {
        // Sets up the status bar through mImmersionBar, inherited from BaseFragment: background
        // colour, dark icons, content fitted around the system bars, and the soft keyboard panning
        // the window instead of resizing it.
        mImmersionBar.statusBarColor(R.color.liaotiankuangbeijing)

                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so counts, status and balance pick up changes made in
        // screens opened from here.
        presenter.getinfo();
        // AppContent.userBean must already be set, or getUid throws NullPointerException; the
        // TreeMap keeps keys in sorted order (token before uid) when it is handed to
        // MapProcessingUtils.getMap.
        Map<String, String> map=new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        presenter.wallet(new MapProcessingUtils().getMap(map));
    }

    @Override
    public PersonalCenterPrsenter initPresenter() {
        return new PersonalCenterPrsenter();
    }

    /**
     * Every id listed here needs a matching case below; an id without one leaves intent null, so
     * the tap does nothing.
     */
    @OnClick({R.id.tv_shangjiashigourenzheng_shaoe,R.id.ll_shezhi, R.id.ll_wodefabu, R.id.ll_womaidaode, R.id.ll_wodeshoucang, R.id.ll_wodedingdan, R.id.ll_qianbao, R.id.ll_bangzhu, R.id.tv_shezhi, R.id.rl_gerenzhongxi, R.id.tv_gerenzhongxinchongzhi, R.id.tv_gerenzhongxintixian,R.id.inamgeerweima,R.id.ll_wodefankui,R.id.ll_kefu})
    public void onViewClicked(View view) {
        // Stays null in branches that only toast or that hand navigation to card_listSuccess, so
        // the check at the end skips startActivity.
        Intent intent=null;
        switch (view.getId()) {
            case R.id.tv_shezhi:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            case R.id.inamgeerweima:
                intent = new Intent(getActivity(), WoDeErWeiMaActivity.class);
                break;
            case R.id.ll_wodefankui:
                intent= new Intent(getActivity(), WoDeFanKuiActivity.class);
                break;
            case R.id.tv_shangjiashigourenzheng_shaoe:
                if (AppContent.userInfoBean == null) {
                    showToast("网络异常请稍后再试");
                    break;
                }
                // Both 1 and 3 open the same status screen, and a merchant value outside 0 to 3
                // leaves intent null, so the tap is ignored.
                if (AppContent.userInfoBean.getMerchant() == 0) {//未认证
                    intent = new Intent(getActivity(), ShangJiaRenZhengActivity.class);
                } else if (AppContent.userInfoBean.getMerchant() == 1) {//审核中
                    intent = new Intent(getActivity(), ShangHuRenZhengZhuangTaiActivity.class);
                } else if (AppContent.userInfoBean.getMerchant() == 2) {//审核通过
                    intent = new Intent(getActivity(), ShangJiaRenZhengYIRenZhengActivity.class);
                } else if (AppContent.userInfoBean.getMerchant() == 3) {//认证失败
                    intent = new Intent(getActivity(), ShangHuRenZhengZhuangTaiActivity.class);
                }
                break;
            case R.id.ll_shezhi:
                intent = new Intent(getActivity(), SetUpTheActivity.class);
                break;
            case R.id.ll_wodefabu:
                intent = new Intent(getActivity(), WoDeFaBuActivity.class);
                break;
            case R.id.ll_womaidaode:
                intent = new Intent(getActivity(), WoMaiDaoDeActivity.class);
                break;
            case R.id.ll_kefu:
                intent=new Intent(getActivity(),XiaoXianXianZhuShouActivity.class);
                break;
            case R.id.ll_wodeshoucang:
                intent = new Intent(getActivity(), WoDeShouChangActivity.class);
                // The favourites screen gets type 0, and that screen decides what the value means.
                intent.putExtra("type", 0);
                break;
            case R.id.ll_wodedingdan:
                intent = new Intent(getActivity(), WoDeDingDanActivity.class);
                break;
            case R.id.ll_qianbao:
                if (AppContent.userInfoBean!=null){
                    // Any nonzero is_pay_wallet counts as an opened wallet; 0 leads to the
                    // wallet-opening explanation screen instead.
                    if (AppContent.userInfoBean.getIs_pay_wallet()!=0){
                        intent = new Intent(getActivity(), TheWalletActivity.class);
                    }else {
                        intent = new Intent(getActivity(), WalletOpeningShuoMingActivity.class);
                    }
                }else {
                    showToast("网络异常请稍后再试");
                }

                break;
            case R.id.ll_bangzhu:
                intent = new Intent(getActivity(), BangZhuActivity.class);
                break;
            case R.id.rl_gerenzhongxi:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            case R.id.tv_gerenzhongxinchongzhi:
                //充值
                if (AppContent.userInfoBean!=null){
                    if (AppContent.userInfoBean.getIs_pay_wallet()!=0){//开通了钱包
                        // With a wallet and a non-empty identity number, nothing opens yet:
                        // card_list(1) fetches the bank cards, and the 1 comes back as type in
                        // card_listSuccess, which then opens top-up.
                        if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {//实名
                            presenter.card_list(1);
                        }else {
                            intent = new Intent(getActivity(), ShiMingRenZhengActivity.class);
                        }
                    }else {
                        intent = new Intent(getActivity(), WalletOpeningShuoMingActivity.class);
                    }
                }else {
                    showToast("网络异常请稍后再试");
                }

                break;
            case R.id.tv_gerenzhongxintixian:
                //提现
                if (AppContent.userInfoBean!=null){
                    if (AppContent.userInfoBean.getIs_pay_wallet()!=0){//开通了钱包
                        if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {//实名
                            // Passing 0 makes card_listSuccess open the withdraw screen once the
                            // card list arrives.
                            presenter.card_list(0);
                        }else {
                            intent = new Intent(getActivity(), ShiMingRenZhengActivity.class);
                        }
                    }else {
                        intent = new Intent(getActivity(), WalletOpeningShuoMingActivity.class);
                    }
                }else {
                    showToast("网络异常请稍后再试");
                }

                break;
        }
        if (intent!=null) {
            startActivity(intent);
        }
    }

    @Override
    public void getinfoSuccess(UserInfoBean bean) {
        this.bean = bean;
        // The shared copy is what onViewClicked checks; before this runs it is null, and the
        // merchant, wallet, top-up and withdraw taps show a toast instead of navigating.
        AppContent.userInfoBean = bean;
        // Glide loads the avatar URL into touxiang, using request options that RequestOptionsUtils
        // builds from the activity and the target view.
        Glide.with(getActivity()).load(bean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(getActivity(),touxiang)).into(touxiang);

        // An empty nickname falls back to the mobile number, so a user with nick "" sees their
        // phone number as the name.
        if (TextUtils.isEmpty(bean.getNick())) {
            tvName.setText(bean.getMobile());
        } else {
            tvName.setText(bean.getNick());
        }
        if (TextUtils.isEmpty(bean.getAccount())){
            tvDuoduohao.setText("小鱼号：无");
        }else {
            tvDuoduohao.setText("小鱼号："+bean.getAccount());
        }
        // Concatenating with "" makes setText take a string; if these counters are ints,
        // setText(int) would treat them as string resource ids.
        tvWodefabuNumber.setText(bean.getFabu() + "");
        tvWomaidaodeNumber.setText(bean.getBuy() + "");
        llWodedingdanNumber.setText(bean.getOrder() + "");
        // Uses the same 0 to 3 merchant codes as the click handler; any other value leaves the
        // label as it was.
        if (AppContent.userInfoBean.getMerchant() == 0) {//未认证
            tvShangjiashigourenzhengShaoe.setText("未认证");
        } else if (AppContent.userInfoBean.getMerchant() == 1) {//审核中
            tvShangjiashigourenzhengShaoe.setText("审核中");
        } else if (AppContent.userInfoBean.getMerchant() == 2) {//审核通过
            tvShangjiashigourenzhengShaoe.setText("已认证");
        } else if (AppContent.userInfoBean.getMerchant() == 3) {//认证失败
            tvShangjiashigourenzhengShaoe.setText("认证失败");
        }

    }

    @Override
    public void getinfoFali(String message) {
        // A failed profile request only shows the message, and the views keep whatever they showed
        // before.
        showToast(message);
    }

    @Override
    public void card_listSuccess(ArrayList<WoDeYinHangKaBean> list, int type) {
        Intent intent;
        // An empty card list sends the user to add a bank card whatever the type; otherwise type 0
        // opens withdraw and any other value opens top-up.
        if (list.size() == 0) {
            intent = new Intent(getActivity(), AddBankActivity.class);
        } else {
            if (type == 0) {
                intent = new Intent(getActivity(), TiXianActivity.class);
            } else {
                intent = new Intent(getActivity(), ChongZhiActivity.class);
            }
        }
        startActivity(intent);
    }

    @Override
    public void card_listFail(String message) {
        showToast(message);
    }

    @Override
    public void walletSuccess(YuEBean bean) {

        // The balance is read as a count of hundredths and divided by 100 at scale 6 with half-up
        // rounding, so a balance of 12345 becomes 123.450000.
        BigDecimal bgamount=new BigDecimal(bean.getBalance()).divide(new BigDecimal(100),6,BigDecimal.ROUND_HALF_UP);
        // The pattern prints at least two and at most three decimals: 123.45 shows as "123.45",
        // 0.5 as "0.50" and 0.125 as "0.125".
        DecimalFormat decimalFormat=new DecimalFormat("0.00#");
        tvZhanghuyueNumber.setText(decimalFormat.format(bgamount.doubleValue()).toString());
    }

    @Override
    public void walletFail(String message) {
        showToast(message);
    }

    /**
     * Part of the callback contract; this screen does nothing with it.
     */
    @Override
    public void doNext(long time) {
    }


}
