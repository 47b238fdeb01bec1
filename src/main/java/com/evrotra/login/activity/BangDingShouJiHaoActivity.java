/*
 * Lets the user enter a phone number and request a code for it. intView styles the hint, reads the
 * unionid and user-info bean from the launching intent, and restyles the request button as the
 * text changes. A click on the request button checks the trimmed number and passes a mobile/type
 * map to the presenter's getCode. The presenter answers through getCodeSuccesss or getCodeFail. On
 * success, the number, the unionid and fields of the stored bean go on to
 * TianXieYanZhengMaActivity.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BangDingShouJiHaoCallBack;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.WeiXinYongHuUserInfoBean;
import com.evrotra.prsenter.BangDingShouJiHaoPrsenter;

import java.util.HashMap;
import java.util.Map;

/**
 * （微信的登录==>绑定手机号）验证码登录
 */
public class BangDingShouJiHaoActivity extends BaseActivity<BangDingShouJiHaoCallBack, BangDingShouJiHaoPrsenter> implements BangDingShouJiHaoCallBack {


    /**
     * Package-private, not private, because the binding class in this package assigns these view
     * fields; they stay null until ButterKnife.bind runs in onCreate.
     */
    ImageView tvTuichu;
    EditText erPhone;
    TextView tvHuoquyanzhengma;
    /**
     * Both are filled from the launching intent's extras in intView and forwarded on a successful
     * code request; bean must be set by then because getCodeSuccesss calls four of its getters.
     */
    private String unionid;
    private WeiXinYongHuUserInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvTuichu, erPhone and tvHuoquyanzhengma and routes clicks on the exit and request
        // views to onViewClicked.
        ButterKnife.bind(this);


    }


    @Override
    public BangDingShouJiHaoPrsenter initPresenter() {
        return new BangDingShouJiHaoPrsenter();
    }

    @Override
    protected void intView() {
        SpannableString text = new SpannableString("手机号码");//定义hint的值
        // Size 18 in dip units, spanned from 0 to the hint's length so every hint character gets
        // it; text the user types keeps the EditText's own size.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(18, true);//设置字体大小 true表示单位是dip
        text.setSpan(textSize, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setHint receives an immutable copy of the styled text.
        SpannedString sstr = new SpannedString(text);
        erPhone.setHint(sstr);
        // getExtras() must be non-null and hold "unionid"; "bean" is read with get and cast, so a
        // value of another type makes the cast throw ClassCastException.
        unionid = getIntent().getExtras().getString("unionid");
        bean = (WeiXinYongHuUserInfoBean) getIntent().getExtras().get("bean");

        erPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the raw text, while onViewClicked trims. For example, "
                // 13812345678" (12 characters with a leading space) keeps the unmet style here,
                // yet it passes the click check.
                String editable = s.toString();
                if (!TextUtils.isEmpty(editable)) {
                    L.i("手机号长度====" + editable.length());
                    // Exactly 11 characters gives the tv_yimanzutiaojian background with black
                    // text; 10 or 12 characters, like an empty field, give tv_weimanzutiaojian
                    // with white text.
                    if (editable.length() == 11) {
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_yimanzutiaojian);
                        tvHuoquyanzhengma.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                        tvHuoquyanzhengma.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    tvHuoquyanzhengma.setBackgroundResource(R.drawable.tv_weimanzutiaojian);
                    tvHuoquyanzhengma.setTextColor(getResources().getColor(R.color.white));
                }

            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_bangdingshoujihao;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_huoquyanzhengma:
                // Trimmed before checking, so surrounding spaces do not count toward the 11.
                String s = erPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {//不为空的情况下
                    // Only lengths under 11 are rejected; 11 or more, e.g. 12 digits, go on to the
                    // request.
                    if (s.length() < 11) {
                        showToast("请输入正确的手机号");
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", s);
                        // Sent as the string "5"; getCodeSuccesss later passes the same type to
                        // the next screen as the int 5.
                        map.put("type", "5");
                        // The map goes through MapProcessingUtils' shared instance before the
                        // presenter sends it; the reply arrives in getCodeSuccesss or getCodeFail.
                        presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                    }

                } else {//为空的情况下
                    showToast("请输入手机号");
                }

                break;
        }

    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void getCodeSuccesss(String obj) {
        showToast(obj);
        Intent intent = new Intent(this, TianXieYanZhengMaActivity.class);
        L.i("mobile====" + erPhone.getText().toString().trim());
        intent.putExtra("mobile", erPhone.getText().toString().trim());
        intent.putExtra("unionid", unionid);
        intent.putExtra("type", 5);
        intent.putExtra("sex", bean.getSex());
        intent.putExtra("openid", bean.getOpenid());
        intent.putExtra("nick_name", bean.getNickname());
        intent.putExtra("head_img", bean.getHeadimgurl());
        startActivity(intent);
    }

    @Override
    public void getCodeFail(String obj) {
        showToast(obj);
    }
}
