/*
 * Changes the login password. The user types the old password, a new one and a confirmation, and
 * the confirm button runs nested checks before it hands a parameter map to the presenter's
 * update_pwd. The check box switches the old-password field between showing and hiding its text,
 * and intView applies the same state at start. The presenter replies through
 * XiuGaiDengLuMiMaSuccess, which toasts, opens the login screen and closes this one, or through
 * XiuGaiDengLuMiMaFail, which only toasts.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.XiuGaiDengLuMiMaCallBack;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.XiuGaiDengLuMiMaPrsenter;
import com.evrotra.utils.RegularExpressionUtils;

import java.util.Map;
import java.util.TreeMap;

public class XiuGaiDengLuMiMaActivity extends BaseActivity<XiuGaiDengLuMiMaCallBack, XiuGaiDengLuMiMaPrsenter> implements XiuGaiDengLuMiMaCallBack {


    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.et_yuanmima)
    EditText etYuanmima;
    /**
     * This check box controls the visibility of the old-password field only; the two new-password
     * fields keep their layout settings.
     */
    @BindView(R.id.image)
    CheckBox image;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_querenxinmima)
    EditText etQuerenxinmima;
    @BindView(R.id.tv_querexiugai)
    TextView tvQuerexiugai;
    @BindView(R.id.ll_tankuang)
    LinearLayout llTankuang;

    @Override
    protected int getResLayout() {
        return R.layout.activity_xiugaidenglumima;
    }

    @Override
    public XiuGaiDengLuMiMaPrsenter initPresenter() {
        return new XiuGaiDengLuMiMaPrsenter();
    }

    @Override
    protected void intView() {
        //设置原密码眼睛是否显示密码
        if (image.isChecked()) {
            // 设置EditText文本为可见的
            etYuanmima.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            // 设置EditText文本为隐藏的
            etYuanmima.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_fanhui, R.id.tv_querexiugai, R.id.ll_tankuang, R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui://返回
                finish();
                break;
            case R.id.image://点击眼睛显示密码与不显示密码
                if (image.isChecked()) {
                    // 设置EditText文本为可见的
                    etYuanmima.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    // 设置EditText文本为隐藏的
                    etYuanmima.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Puts the cursor after the trimmed text once the transformation has changed.
                // Empty text is skipped.
                String content = etYuanmima.getText().toString()
                        .trim();
                if (!TextUtils.isEmpty(content)) {
                    etYuanmima.setSelection(content.length());
                }
                break;
            case R.id.tv_querexiugai://确认按钮
                // All three inputs are trimmed, so leading and trailing spaces never reach the
                // checks or the request.
                String yuanmima = etYuanmima.getText().toString().trim();
                String xinmima = etXinmima.getText().toString().trim();
                String querenxinmima = etQuerenxinmima.getText().toString().trim();
                // The checks run in order and the first failure wins: old empty, then old not
                // matching the password pattern, then new empty, then confirmation empty, then
                // either new value failing the pattern, then a mismatch. For example, new
                // "abc12345" with confirmation "abc12346" passes every earlier check and stops at
                // the mismatch toast. The old password is only checked for format here.
                if (!TextUtils.isEmpty(yuanmima)) {
                    if (RegularExpressionUtils.password(yuanmima)) {
                        if (!TextUtils.isEmpty(xinmima)) {
                            if (!TextUtils.isEmpty(querenxinmima)) {
                                if (RegularExpressionUtils.password(xinmima) && RegularExpressionUtils.password(querenxinmima)) {
                                    if (xinmima.equals(querenxinmima)){
                                        // TreeMap keeps the keys sorted (password, rpassword,
                                        // token, uid) before MapProcessingUtils processes them.
                                        // "rpassword" carries the old password, and "password"
                                        // carries the confirmation, which equals the new one at
                                        // this point.
                                        Map<String, String> map = new TreeMap<>();
                                        map.put("rpassword", yuanmima);
                                        map.put("password", querenxinmima);
                                        // AppContent.userInfoBean and AppContent.userBean must
                                        // both be set, or this throws a NullPointerException
                                        // before any request is sent.
                                        map.put("uid", AppContent.userInfoBean.getUid() + "");
                                        map.put("token", AppContent.userBean.getToken());
                                        presenter.update_pwd(MapProcessingUtils.getInstance().getMap(map));
                                    }else {
                                        showToast("两次新密码不一致");
                                    }

                                } else {
                                    showToast("密码必须为8-16位数字+字母组合（不能为纯数字）");
                                }
                            } else {
                                showToast("两次新密码不一致");
                            }
                        } else {
                            showToast("请输入新密码");
                        }
                    } else {
                        showToast("原密码错误");
                    }
                } else {
                    showToast("请输入原密码");
                }
                break;
            // Clicks on this layout are bound but do nothing.
            case R.id.ll_tankuang:
                break;
        }
    }

    //修改成功以后
    @Override
    public void XiuGaiDengLuMiMaSuccess(String msg) {
        showToast(msg);
        // Opens the login screen and finishes this one, so Back does not return to the password
        // form.
        startActivity(new Intent(XiuGaiDengLuMiMaActivity.this, LogInActivity.class));
        finish();
    }

    //修改失败
    @Override
    public void XiuGaiDengLuMiMaFail(String code) {
        // The parameter named code is shown directly as the toast text.
        showToast(code);
    }

    /**
     * Unused by this screen.
     */
    @Override
    public void doNext(long number) {

    }
}
