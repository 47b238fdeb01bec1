/*
 * Screen for resetting the logged-in user's login password with an SMS verification code. It shows
 * the stored mobile number, asks the presenter for a code, checks the code and both password
 * entries, then sends the reset request. Clicks arrive through onViewClicked, and the presenter
 * answers through the CHongZhiDengLuMiMaCallBack methods. A successful reset closes the screen.
 * Both requests read the mobile number from AppContent.userInfoBean, so that bean must be set
 * before this screen opens.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.evrotra.callback.CHongZhiDengLuMiMaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.CHongZhiDengLuMiMaPrsenter;
import com.evrotra.utils.RegularExpressionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CHongZhiDengLuMiMaActivity extends BaseActivity<CHongZhiDengLuMiMaCallBack, CHongZhiDengLuMiMaPrsenter> implements CHongZhiDengLuMiMaCallBack {

    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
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
        return R.layout.activity_chongzhidenglumima;
    }

    @Override
    protected void intView() {
        // Shows the number the code is sent to and whose password the reset applies to.
        tvPhone.setText(AppContent.userInfoBean.getMobile() );
    }

    @Override
    public CHongZhiDengLuMiMaPrsenter initPresenter() {
        return new CHongZhiDengLuMiMaPrsenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // CHongZhiDengLuMiMaActivity_ViewBinder. The views must already be in the activity's
        // content at this point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_fanhui, R.id.tv_getcode, R.id.tv_querexiugai, R.id.ll_tankuang})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. ll_tankuang is routed here too but matches no case,
        // so its clicks are ignored.
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_getcode:
                // The code request carries the mobile number and type "7". The map passes through
                // MapProcessingUtils.getMap before the presenter sends it, and the reply comes
                // back in getCodeSuccesss or getCodeFail.
                Map<String, String> map1 =new HashMap();
                map1.put("mobile", AppContent.userInfoBean.getMobile());
                map1.put("type","7");
                presenter.getCode(MapProcessingUtils.getInstance().getMap(map1));
                break;
            case R.id.tv_querexiugai:
                // Inputs are trimmed, so passwords with leading or trailing spaces are compared
                // and sent without them.
                String yanzhengma=etYanzhengma.getText().toString().trim();
                String xinmima=etXinmima.getText().toString().trim();
                String querenxinmima = etQuerenxinmima.getText().toString().trim();
                // Checks run in order and stop at the first failure: empty code, then an empty or
                // mismatched new password, then the format rule. Example: code "123456" with
                // passwords "abc12345" and "abc1234" stops at the mismatch toast and sends
                // nothing.
                if (TextUtils.isEmpty(yanzhengma)){
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(xinmima)||TextUtils.isEmpty(xinmima)||!xinmima.equals(querenxinmima)){
                    showToast("两次密码不一致");
                    return;
                }

                // The hint shown on failure states 8 to 16 characters mixing digits and letters,
                // not digits alone.
                if (!RegularExpressionUtils.password(xinmima)) {
                    showToast("提示：密码必须为8-16位数字+字母组合（不能为纯数字）");
                    return;
                }
                // A TreeMap keeps its keys sorted, so the entries reach getMap in the order code,
                // mobile, password.
                Map<String,String> map = new TreeMap<>();
                map.put("password",xinmima);
                map.put("mobile",AppContent.userInfoBean.getMobile());
                map.put("code",yanzhengma);
                presenter.reset_pwd(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    /**
     * Code request results only show the server's message. No countdown or button state is changed
     * here.
     */
    @Override
    public void getCodeSuccesss(String bean) {
        showToast(bean);
    }

    @Override
    public void getCodeFail(String e) {
        showToast(e);
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * On success the message is shown and the screen closes. On failure the screen stays open, so
     * the user can correct the input and retry.
     */
    @Override
    public void reset_pwdSuccesss(String bean) {
        showToast(bean);
        finish();
    }

    @Override
    public void reset_pwdFail(String e) {
        showToast(e);
    }
}
