/*
 * Signs a user in with a phone number and password. Two text watchers restyle the login button
 * whenever either field changes, and onViewClicked handles every click the binding class routes to
 * it. A login tap checks that both fields are non-empty and that istongyixieyi is set. It then
 * puts the credentials and device details into a sorted map, passes the map through
 * MapProcessingUtils and hands the result to the presenter, which answers through
 * PassWordLoginSuccess or PassWordLoginFail. The view fields are filled only once ButterKnife.bind
 * runs in onCreate.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.WebViewActivity;
import com.evrotra.callback.PassWordLoginCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.PassWordLoginPresenter;
import com.evrotra.utils.DeviceUuidFactory;
import com.evrotra.utils.Md5.Md5Main;
import com.evrotra.utils.SystemUtil;

import java.util.Map;
import java.util.TreeMap;

public class PassWordLoginActivity extends BaseActivity<PassWordLoginCallBack, PassWordLoginPresenter> implements PassWordLoginCallBack {
    ImageView tvTuichu;
    EditText erPhone;
    EditText erPassword;
    TextView tvLogin;
    TextView tvWangjimima;
    ImageView qiongkong;
    ImageView mimasuo;
    ImageView imageShifoutongyi;
    TextView tvYonhufuwuxieyi;
    TextView tvYisizhengce;
    /**
     * Starts false and is flipped only by taps on image_shifoutongyi; the login branch refuses to
     * send a request while it is false.
     */
    private boolean istongyixieyi = false;
    /**
     * Tracks the mimasuo toggle: true means the next tap reveals the password, false means the
     * next tap masks it again.
     */
    private boolean isChecked = true;
    @Override
    public PassWordLoginPresenter initPresenter() {
        return new PassWordLoginPresenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_passwordlogin;
    }

    @Override
    protected void intView() {
        // The hint gets its own size span, so the hint's size is set apart from the text size the
        // user types in.
        SpannableString ss = new SpannableString("手机号码");// 定义hint的值
        // With the second argument true, 18 is read as density-independent pixels rather than raw
        // pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);// 设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        erPhone.setHint(new SpannedString(ss));
      // Keeps the login button's look in step with the phone field. The black-text drawable
      // appears only when the phone is non-empty and exactly 11 characters long and the trimmed
      // password has at least 6 characters; every other branch sets the other drawable and white
      // text. For example, a ten-digit phone with password abcdef stays in the white style, and
      // typing one more digit switches it.
      erPhone.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
                // The phone text is taken untrimmed here while the password is trimmed, so spaces
                // count toward the 11-character check but not toward the 6-character one.
                String phone = s.toString();
                String password = erPassword.getText().toString().trim();
                if(!TextUtils.isEmpty(phone)){
                    if (!TextUtils.isEmpty(password)){
                        if (password.length()>=6){
                            if (phone.length() == 11){
                                tvLogin.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                tvLogin.setTextColor(getResources().getColor(R.color.black));
                            }else {
                                tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                tvLogin.setTextColor(getResources().getColor(R.color.white));
                            }
                        }else {
                            tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvLogin.setTextColor(getResources().getColor(R.color.white));
                        }
                    }else {
                        tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvLogin.setTextColor(getResources().getColor(R.color.white));
                    }
                }else {
                    tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                }
          }
      });
        // Mirror of the phone watcher with the same four conditions, so the button style updates
        // no matter which field the user edits last.
        erPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the roles flip: the password is the untrimmed editable text and the phone
                // is trimmed.
                String password = s.toString();
                String phone = erPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)){
                    if (!TextUtils.isEmpty(password)){
                        if (password.length()>=6){
                            if (phone.length() == 11){
                                tvLogin.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                                tvLogin.setTextColor(getResources().getColor(R.color.black));
                            }else {
                                tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                                tvLogin.setTextColor(getResources().getColor(R.color.white));
                            }
                        }else {
                            tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                            tvLogin.setTextColor(getResources().getColor(R.color.white));
                        }
                    }else {
                        tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvLogin.setTextColor(getResources().getColor(R.color.white));
                    }
                }else {
                    tvLogin.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds PassWordLoginActivity_ViewBinder, which fills the view fields and attaches the
        // click listeners that call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long id) {

    }
    /**
     * 按控件
     * @param view
     */
    public void onViewClicked(View view) {
        // Only the three navigation cases assign intent; the others act in place and leave it
        // null, so the final startActivity is skipped.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_tuichu:
             finish();
                break;
            case R.id.tv_login:
                String phone = erPhone.getText().toString().trim();
                String password = erPassword.getText().toString().trim();
                // Checks run in the order phone, password, then istongyixieyi, so only the first
                // missing item is reported in a toast; the watchers' length rules are not applied
                // here.
                if (!TextUtils.isEmpty(phone)){
                    if (!TextUtils.isEmpty(password)){
                        if (istongyixieyi){
                            // TreeMap orders the keys alphabetically, so MapProcessingUtils
                            // receives device, device_type, device_version, imei, mobile and
                            // password in that order.
                            Map<String, String> maps = new TreeMap<String, String>();
                            maps.put("mobile",phone);
                            maps.put("password",password);
                            maps.put("device", SystemUtil.getSystemModel());
                            maps.put("device_type","Android");
                            maps.put("device_version", SystemUtil.getSystemVersion());
                            // The device UUID string is passed through Md5Main.sign before it goes
                            // into the map, so the raw UUID is not sent.
                            maps.put("imei", Md5Main.sign(new DeviceUuidFactory(this).getDeviceUuid().toString()));
                            presenter.passworflogin(MapProcessingUtils.getInstance().getMap(maps));
                        }else {
                            showToast("请先勾选协议");
                        }
                    }else {
                        showToast("请输入密码");
                    }
                }else {
                    showToast("请填写用户名");
                }

                break;
            case R.id.tv_wangjimima:
                // This screen is not finished, so returning from the next screen lands back here.
                intent = new Intent(this,WangJiMiMaActivity.class);

                break;
            case R.id.qiongkong:
            // Setting empty text fires the phone watcher, which switches the login button to the
            // white style.
            erPhone.setText("");
                break;
            case R.id.mimasuo:
                // HideReturnsTransformationMethod shows the password as plain text and
                // PasswordTransformationMethod masks it; isChecked flips first so that it matches
                // the method just applied.
                if (isChecked) {
                    isChecked = false;
                    erPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isChecked = true;
                    erPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.image_shifoutongyi:
                // The flag and the image change together, so the picture shows whether a login tap
                // will proceed.
                if (istongyixieyi){
                    istongyixieyi = false;
                    imageShifoutongyi.setImageResource(R.mipmap.kaitongqianbaoweixuanzhong);
                }else {
                    istongyixieyi = true;
                    imageShifoutongyi.setImageResource(R.mipmap.kaitongqianbaoxuanzhong);

                }
                break;
            case R.id.tv_yonhufuwuxieyi:
                // Both text links open WebViewActivity on the first entry of AppContent's domain
                // list; they differ only in the id query parameter.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=47");

                break;
            case R.id.tv_yisizhengce:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppContent.getBean().getDomain().get(0) + "/help?id=48");
                break;
        }
        if (intent !=null){
            startActivity(intent);
        }

    }

    @Override
    public void PassWordLoginSuccess(String message) {
        showToast(message);
        // AppContent.userBean must already hold the signed-in user when this runs, since its uid
        // becomes the push alias; 0 is the sequence number JPush returns in its alias callback.
        JPushInterface.setAlias(getApplicationContext(),0, AppContent.userBean.getUid());
        // MainActivity is started on top; this activity is not finished here.
        Intent intent = new Intent(PassWordLoginActivity.this,MainActivity.class);
        startActivity(intent);


    }

    @Override
    public void PassWordLoginFail(String message) {
        // Failure only shows the message; the fields, the flag and the button style stay as they
        // were.
        showToast(message);
    }

}
