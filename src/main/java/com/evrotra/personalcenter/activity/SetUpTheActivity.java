/*
 * Settings screen that switches the server-side do-not-disturb flag and a per-user local
 * message-sound flag, shows and clears the cache size, opens sub-pages, and binds a WeChat
 * account. intView reads stored state, draws the switches and asks the presenter for user info,
 * whose results come back through the SetUpTheCallBack methods. WeChat binding is a chain: a click
 * checks a permission and prompts, weChatAuth sends an auth request, onEvent turns the returned
 * code into a token request, and each success callback issues the next presenter request until
 * bindingwx. s_disturb and the token bean are shared between the click handler and these
 * callbacks.
 */
package com.evrotra.personalcenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.SetUpTheCallBack;
import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.personalcenter.bean.WeChatLoginGetInfoEvent;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.SetUpThePrsenter;
import com.evrotra.utils.CacheUtil;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpTheActivity extends BaseActivity<SetUpTheCallBack, SetUpThePrsenter> implements SetUpTheCallBack {

    //是否开启消息提示音
    private boolean xiaoxitishiying = true;
    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.ll_anquan)
    LinearLayout llAnquan;
    @BindView(R.id.ll_bangdingweixin)
    LinearLayout llBangdingweixin;
    @BindView(R.id.image_chox)
    ImageView imageChox;
    @BindView(R.id.ll_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_tongyong)
    LinearLayout llTongyong;
    @BindView(R.id.ll_qingchuhuancun)
    LinearLayout llQingchuhuancun;
    @BindView(R.id.ll_banbengengxin)
    LinearLayout llBanbengengxin;
    @BindView(R.id.tv_tuichudenglu)
    RelativeLayout tvTuichudenglu;
    @BindView(R.id.ll_xinxiaoxitongzhi)
    LinearLayout llXinxiaoxitongzhi;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.tv_isbangdingweixin)
    TextView tvIsbangdingweixin;
    @BindView(R.id.image_xiaoxitishiying)
    ImageView imageXiaoxitishiying;
    @BindView(R.id.ll_xiaoxitishiyin)
    LinearLayout llXiaoxitishiyin;
    @BindView(R.id.tv_danqianbanben)
    TextView tvDanqianbanben;
    /**
     * Do-not-disturb value sent to the server: flipped between 0 and 1 by the image_chox click and
     * replaced by the server's is_disturb in getinfoSuccess.
     */
    private int s_disturb = 0;

    /**
     * Created on the first weChatAuth call and reused after that.
     */
    private IWXAPI api;
    /**
     * Used only as the request code for the permission request in verifyStoragePermissions.
     */
    private int READ_PHONE_STATE = 1;
    /**
     * All three permissions are requested together, although only READ_PHONE_STATE is checked
     * before asking.
     */
    private String[] CALLS_STATE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String pushId;
    private boolean iskaqi;
    /**
     * Set by getoauthSuccess; myreleaseSuccess reads its openid, so this must be filled before
     * that callback runs.
     */
    private TaccessTokenBean bean;
    /**
     * Per-user sound switch keyed by uid, loaded from and written back to the "music" entry
     * through Utils.
     */
    private Map<String, Boolean> map;
    private UserInfoBean userInfoBean;

    @Override
    public SetUpThePrsenter initPresenter() {
        return new SetUpThePrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_setupthe;
    }

    /**
     * Local state is read before any network call. A uid with no entry in the sound map defaults
     * to on; that default goes into the map but is written back only when the user toggles the
     * switch. presenter.getinfo then fetches the server settings that getinfoSuccess applies.
     */
    @Override
    protected void intView() {
        immersionBar.statusBarColor(R.color.liaotiankuangbeijing)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(32)
                .init();
        tvDanqianbanben.setText("当前版本: " + Utils.getAppVersionName(this));
        // Paired with the unregister in onDestroy; because onEvent is sticky, a matching event
        // posted before this registration is still delivered.
        EventBus.getDefault().register(this);
        sharedPreferences = getSharedPreferences("XinXiaoXI", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Defaults to true when the key was never written.
        iskaqi = sharedPreferences.getBoolean("islaqi", true);
        map = Utils.getHashMapData(this, "music");
        if (map.containsKey((AppContent.userBean.getUid()))) {
            xiaoxitishiying = map.get((AppContent.userBean.getUid()));
            // s_disturb is derived from the sound switch here, but getinfoSuccess overwrites it
            // with the server value once it answers.
            if (xiaoxitishiying) {
                Glide.with(context).load(R.mipmap.kaiguankai)
                        .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                        .into(imageXiaoxitishiying);
                s_disturb = 1;
            } else {
                Glide.with(context).load(R.mipmap.kaiguanguan)
                        .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                        .into(imageXiaoxitishiying);
                s_disturb = 0;
            }
        } else {
            map.put((AppContent.userBean.getUid()), true);
            Glide.with(context).load(R.mipmap.kaiguankai)
                    .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                    .into(imageXiaoxitishiying);
        }
        tvHuancun.setText(CacheUtil.getTotalCacheSize(this));

        presenter.getinfo();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so BindView fields stay null until this line has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches each bound click by view id. Navigation cases only set intent, and the single
     * startActivity after the switch launches it; cases that act in place leave it null. For
     * example, tapping ll_anquan starts AnQuanZhuYeActivity, while tapping image_chox sends a
     * request and starts nothing.
     */
    @OnClick({R.id.rl_fanhui, R.id.ll_anquan, R.id.image_chox, R.id.ll_yinsi, R.id.ll_tongyong, R.id.ll_qingchuhuancun, R.id.ll_banbengengxin, R.id.tv_tuichudenglu, R.id.ll_bangdingweixin, R.id.ll_xiaoxitishiyin})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_chox:
                // The flag is flipped before the request is built, e.g. 0 becomes 1, and the new
                // value is also passed to setdisturb with the parameter map.
                if (s_disturb == 0) {
                    s_disturb = 1;
                } else {
                    s_disturb = 0;
                }
                Map<String, String> mapdisturb = new TreeMap<>();
                mapdisturb.put("is_disturb", s_disturb + "");
                mapdisturb.put("uid", AppContent.userBean.getUid());
                mapdisturb.put("token", AppContent.userBean.getToken());
                presenter.setdisturb(MapProcessingUtils.getInstance().getMap(mapdisturb), s_disturb);
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.ll_anquan:
                intent = new Intent(this, AnQuanZhuYeActivity.class);
                break;
            case R.id.ll_bangdingweixin:
                verifyStoragePermissions(this);
                break;
            case R.id.ll_yinsi:
                intent = new Intent(this, YingSiActivity.class);
                break;
            case R.id.ll_qingchuhuancun:

                // The cache is cleared only on confirm, and the size label is recomputed right
                // after so it shows what CacheUtil left.
                new AlertDialog(this).builder().setTitle("确定清除缓存?").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CacheUtil.clearAllCache(context);
                        tvHuancun.setText(CacheUtil.getTotalCacheSize(context));
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

                break;
            case R.id.ll_banbengengxin:
                intent = new Intent(this, BanBeanGengXinActivity.class);
                break;
            case R.id.tv_tuichudenglu:
                intent = new Intent(this, TuiChuDengLuTiShiKuang.class);
                break;
            case R.id.ll_xiaoxitishiyin:
                // Flips the local sound flag and swaps the switch image, then writes the whole
                // per-uid map back under the same key it was read from.
                if (xiaoxitishiying) {
                    xiaoxitishiying = false;
                    Glide.with(context).load(R.mipmap.kaiguanguan)
                            .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                            .into(imageXiaoxitishiying);
                } else {
                    xiaoxitishiying = true;
                    Glide.with(context).load(R.mipmap.kaiguankai)
                            .apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context))
                            .into(imageXiaoxitishiying);
                }
                map.put((AppContent.userBean.getUid()), xiaoxitishiying);
                Utils.putHashMapData(SetUpTheActivity.this, "music", map);
                break;
        }
        if(intent!=null){
            startActivity(intent);
        }
    }

    /**
     * Only READ_PHONE_STATE is checked; when it is missing, all of CALLS_STATE is requested and no
     * prompt is shown. When it is granted, the bind prompt appears only if the cached user info
     * has no openid, so an account that is already bound gets no dialog.
     */
    public void verifyStoragePermissions(Activity activity) {

        //检测是否有读取手机状态的权限
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，去申请权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, CALLS_STATE, READ_PHONE_STATE);
        } else {
            String openid = AppContent.userInfoBean.getOpenid();
            if (TextUtils.isEmpty(openid)) {
                // Here the negative button carries the 确定 label and starts weChatAuth, while the
                // positive 取消 button does nothing.
                new AlertDialog(this).builder().setTitle("是否绑定微信?").setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weChatAuth();
                    }
                }).setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        }
    }
    /**
     * Sets AppContent.type to 1, then sends a SendAuth request with the snsapi_userinfo scope if
     * WeChat is installed, or shows a toast if it is not. No result is returned here; onEvent
     * picks the flow up when a WeChatLoginGetInfoEvent carrying a code is posted.
     */
    private void weChatAuth() {
        AppContent.type = 1;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        boolean wxAppInstalled = api.isWXAppInstalled();
        if (!wxAppInstalled) {
            showToast("您还没有安装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_xdd";
            api.sendReq(req);
        }
    }
    /**
     * Runs on the main thread and turns the event's code into an authorization_code token request
     * sent through presenter.getaccess_token.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatLoginGetInfoEvent event) {
        Map<String, String> map = new TreeMap<>();
        map.put("appid", "YOUR_WX_APP_ID");
        map.put("secret", "YOUR_WX_APP_SECRET");
        map.put("code", event.code);
        map.put("grant_type", "authorization_code");
        presenter.getaccess_token(map);
    }

    /**
     * Keeps the token bean for myreleaseSuccess and uses its access_token and openid to request
     * the WeChat user profile.
     */
    @Override
    public void getoauthSuccess(TaccessTokenBean bean) {
        this.bean = bean;
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", this.bean.getAccess_token());
        map.put("openid", this.bean.getOpenid());
        presenter.getweuxinuserinfo(map);
    }

    @Override
    public void getoauthFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getweuxinuserinfoFail(String msg) {
        showToast("绑定失败");
    }

    /**
     * Merges the current user's uid and token with the WeChat profile fields. The map goes through
     * MapProcessingUtils.getMap first, as the do-not-disturb request does.
     */
    @Override
    public void getweuxinuserinfoSuccess(WeiXinYongHuUserInfoBean bean) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("openid", bean.getOpenid());
        map.put("nick_name", bean.getNickname());
        map.put("head_img", bean.getHeadimgurl());
        map.put("unionid", bean.getUnionid());
        map.put("sex", bean.getSex());
        presenter.bindingwx(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * Marks the account as bound both in AppContent.userInfoBean, using the openid from the stored
     * token bean, and in the label.
     */
    @Override
    public void myreleaseSuccess(String msg) {
        AppContent.userInfoBean.setOpenid(this.bean.getOpenid());
        showToast(msg);
        tvIsbangdingweixin.setText("已绑定");
    }

    @Override
    public void myreleaseFali(String msg) {
        showToast(msg);
    }

    /**
     * is_disturb 0 shows kaiguankai and any other value shows kaiguanguan; an empty or null openid
     * shows 未绑定, otherwise 已绑定. It also replaces s_disturb, so the next image_chox click flips the
     * server value, e.g. 1 becomes 0.
     */
    @Override
    public void getinfoSuccess(UserInfoBean bean) {
        this.userInfoBean = bean;
        s_disturb = this.userInfoBean.getIs_disturb();
        if (s_disturb == 0) {
            imageChox.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageChox.setImageResource(R.mipmap.kaiguanguan);
        }
        if (TextUtils.isEmpty(this.userInfoBean.getOpenid())) {
            tvIsbangdingweixin.setText("未绑定");
        } else {
            tvIsbangdingweixin.setText("已绑定");
        }
    }

    @Override
    public void getinfoFali(String msg) {
        showToast(msg);
    }

    /**
     * Picks the icon by the same rule as getinfoSuccess, from the value it receives rather than
     * from s_disturb.
     */
    @Override
    public void setdisturbSuccess(int disturb) {
        if (disturb == 0) {
            imageChox.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageChox.setImageResource(R.mipmap.kaiguanguan);
        }
    }

    @Override
    public void setdisturbFali(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long number) {

    }
}
