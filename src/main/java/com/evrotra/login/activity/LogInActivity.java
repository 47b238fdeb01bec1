/*
 * Runs the login screen. The phone field, the agreement tick and the buttons all go through
 * onViewClicked, which either starts another screen or asks the presenter for a code. Results come
 * back through the LonInCallBack methods. WeChat login is a chain: weChatAuth sends an auth
 * request, the sticky WeChatLoginGetInfoEvent brings the code to onEvent, and getaccess_token,
 * getweuxinuserinfo and weixin_login then follow, each started from the previous success callback.
 * EventBus registration lasts from intView to onDestroy.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.WebViewActivity;
import com.evrotra.callback.LonInCallBack;
import com.evrotra.login.bean.LoginBean;
import com.evrotra.login.bean.TaccessTokenBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WeChatLoginGetInfoEvent;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;
import com.evrotra.prsenter.LogInPrsenter;
import com.evrotra.utils.DeviceUuidFactory;
import com.evrotra.utils.Md5.Md5Main;
import com.evrotra.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录首页: 手机号验证码登录 (the code goes to TianXieYanZhengMaActivity), 密码登录, 本机号码一键登录
 * and 微信登录. A WeChat login either ends in MainActivity, asks for a phone number
 * (BangDingShouJiHaoActivity) or shows the frozen / banned notice.
 */
public class LogInActivity extends BaseActivity<LonInCallBack, LogInPrsenter> implements LonInCallBack {
    EditText erPhone;
    ImageView qiongkong;
    TextView tvHuoquyanzhengma;
    TextView tvMimadenglu;
    TextView tvBenjihaomayijiandenglu;
    LinearLayout llWeixindenglu;
    ImageView imageShifoutongyi;
    TextView tvYonhufuwuxieyi;
    TextView tvYisizhengce;

    /**
     * The agreement must be ticked before any login request is sent.
     */
    private boolean istongyixieyi = false;
    /**
     * Created on the first WeChat tap and reused afterwards.
     */
    private IWXAPI api;
    /**
     * Kept from the user-info step so the phone binding screen can receive the WeChat profile.
     */
    private WeiXinYongHuUserInfoBean weiXinYongHuUserInfoBean;

    @Override
    public LogInPrsenter initPresenter() {
        return new LogInPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void intView() {
        // Sticky events already posted are delivered as soon as registration happens, so this
        // comes before anything else.
        EventBus.getDefault().register(this);
        SpannableString ss = new SpannableString("请输入手机号码");
        // The hint gets its own 18dp size through a span, independent of the size of typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        erPhone.setHint(new SpannedString(ss));
        erPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Appearance only: an 11-character number gets the "condition met" look.
                String phone = s.toString().trim();
                // Only the ends are trimmed, so inner spaces count toward the 11.
                if (phone.length() == 11) {
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                    tvHuoquyanzhengma.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvHuoquyanzhengma.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        // Stays null for actions that only change this screen; the single startActivity at the end
        // launches whatever intent a case set.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.qiongkong:
                erPhone.setText("");
                break;
            case R.id.tv_huoquyanzhengma:
                String phone = erPhone.getText().toString().trim();
                // Checks run in order: empty, then not exactly 11 characters, then agreement not
                // ticked. Only the first failing one is shown.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (phone.length() != 11) {
                    showToast("请输入正确的手机号码");
                } else if (!istongyixieyi) {
                    showToast("请先勾选协议");
                } else {
                    // Same request as the forgot-password screen: type 5 is the login code, and
                    // TianXieYanZhengMaActivity then logs in with mobile_login.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("type", "5");
                    // getCodeSuccesss or getCodeFail answers.
                    presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                }
                break;
            case R.id.tv_mimadenglu:
                intent = new Intent(this, PassWordLoginActivity.class);
                break;
            case R.id.tv_benjihaomayijiandenglu:
                intent = new Intent(this, BenJiHaoMaYiJianLoginActivity.class);
                break;
            case R.id.ll_weixindenglu:
                // Same agreement rule as the code request.
                if (istongyixieyi) {
                    weChatAuth();
                } else {
                    showToast("请先勾选协议");
                }
                break;
            case R.id.image_shifoutongyi:
                // Toggles the flag and swaps the tick image to match.
                istongyixieyi = !istongyixieyi;
                imageShifoutongyi.setImageResource(istongyixieyi ? R.mipmap.kaitongqianbaoxuanzhong : R.mipmap.kaitongqianbaoweixuanzhong);
                break;
            case R.id.tv_yonhufuwuxieyi:
                intent = new Intent(context, WebViewActivity.class);
                // Help page 47 on the first domain; getDomain must hold at least one entry, or
                // get(0) throws.
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=47");
                break;
            case R.id.tv_yisizhengce:
                intent = new Intent(context, WebViewActivity.class);
                // Help page 48, with the same domain rule.
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=48");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Asks WeChat for an authorization code; the answer comes back as a WeChatLoginGetInfoEvent.
     * AppContent.type 0 marks the request as a login (SetUpTheActivity uses 1 for binding).
     */
    private void weChatAuth() {
        AppContent.type = 0;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        // Without the WeChat app no request is sent, so no event will arrive.
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope is what allows the user-info request later in the chain.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_xdd";
            api.sendReq(req);
        }
    }

    /**
     * Sticky, so an event posted before registration is still handled; it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatLoginGetInfoEvent event) {
        // Binding from the settings screen is not a login.
        if (AppContent.type != 0) {
            return;
        }
        // Removed only on the login path, so a binding event stays for its own subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        // TreeMap keeps the keys sorted, so the parameters always go out in the same order.
        Map<String, String> map = new TreeMap<>();
        map.put("appid", "YOUR_WX_APP_ID");
        map.put("secret", "YOUR_WX_APP_SECRET");
        map.put("code", event.code);
        map.put("grant_type", "authorization_code");
        // getoauthSuccess or getoauthFail answers.
        presenter.getaccess_token(map);
    }

    /**
     * A login finished (code or WeChat): this screen closes, so Back from the main screen doesn't
     * return to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LoginBean event) {
        finish();
    }

    @Override
    public void getCodeSuccesss(String result) {
        // The result is the server's message text.
        showToast(result);
        // The number is read from the field again at this point.
        Intent intent = new Intent(this, TianXieYanZhengMaActivity.class);
        intent.putExtra("mobile", erPhone.getText().toString().trim());
        // Type 5 matches the code requested in onViewClicked. The unionid is "0" on this path,
        // whereas the WeChat binding path passes a real one.
        intent.putExtra("unionid", "0");
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @Override
    public void getCodeFail(String error) {
        showToast(error);
    }

    @Override
    public void getoauthSuccess(TaccessTokenBean result) {
        // Second step: the token and openid fetch the WeChat profile.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", result.getAccess_token());
        map.put("openid", result.getOpenid());
        presenter.getweuxinuserinfo(map);
    }

    @Override
    public void getoauthFail(String error) {
        showToast(error);
    }

    @Override
    public void getweuxinuserinfoSuccess(WeiXinYongHuUserInfoBean result) {
        // Saved before the login request so the no-phone callback can pass it on.
        weiXinYongHuUserInfoBean = result;
        Map<String, String> map = new TreeMap<>();
        map.put("openid", result.getOpenid());
        map.put("unionid", result.getUnionid());
        map.put("nick_name", result.getNickname());
        map.put("head_img", result.getHeadimgurl());
        map.put("sex", result.getSex());
        map.put("device", SystemUtil.getSystemModel());
        map.put("device_type", "Android");
        map.put("device_version", SystemUtil.getSystemVersion());
        // The device id goes through Md5Main.sign, so the signed value is sent instead of the raw
        // id.
        map.put("imei", Md5Main.sign(new DeviceUuidFactory(this).getDeviceUuid().toString()));
        // The answer arrives through one of the weixin_login callbacks or the banned and frozen
        // ones below.
        presenter.weixin_login(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void getweuxinuserinfoFail(String error) {
        showToast(error);
    }

    @Override
    public void weixin_loginFail(String error) {
        showToast(error);
    }

    @Override
    public void weixin_loginSuccesss(String code) {
        showToast(code);
        // The push alias is the user's uid; this reads AppContent.userBean, which has to be filled
        // by now.
        JPushInterface.setAlias(getApplicationContext(), 0, AppContent.userBean.getUid());
        // Other subscribers hear of the login, and so does this screen's own LoginEvent.
        EventBus.getDefault().post(new LoginBean());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The WeChat account has no phone number yet: the unionid and the WeChat profile go to the
     * binding screen, which sends a type 5 code and logs in with them.
     */
    @Override
    public void weixin_loginweibangdingshoujihaoSuccesss(String code) {
        Intent intent = new Intent(this, BangDingShouJiHaoActivity.class);
        // The string passed here is the unionid, not a message.
        intent.putExtra("unionid", code);
        intent.putExtra("bean", weiXinYongHuUserInfoBean);
        startActivity(intent);
    }

    @Override
    public void accountbanned(String code) {
        showToast(code);
        // This screen stays open under the closure notice.
        startActivity(new Intent(this, FengXianTiShiFengHaoActivity.class));
    }

    @Override
    public void accountfreeze(String code) {
        showToast(code);
        // The notice loads its details with AppContent.uid, which the presenter has just set.
        startActivity(new Intent(this, FengKongTiShiJingYongActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in intView; without it EventBus would keep a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
