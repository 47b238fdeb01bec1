/*
 * Lets the user request a verification code for an 11-character phone number and, once the request
 * succeeds, opens TianXieYanZhengMaActivity with that number. intView adds a watcher that restyles
 * the request button as the text changes. The button's click handler checks the number again,
 * builds a map with mobile and type "5", and sends it to the presenter's getCode after passing it
 * through MapProcessingUtils. The presenter answers through getCodeSuccesss or getCodeFail, the
 * WangJiMiMaCallBack methods implemented here.
 */
package com.evrotra.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WangJiMiMaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.WangJiMiMaPrsenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class WangJiMiMaActivity extends BaseActivity<WangJiMiMaCallBack, WangJiMiMaPrsenter> implements WangJiMiMaCallBack {

    @BindView(R.id.tv_tuichu)
    ImageView tvTuichu;
    @BindView(R.id.er_phone)
    EditText erPhone;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;

    @Override
    public WangJiMiMaPrsenter initPresenter() {
        return new WangJiMiMaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_wangjimima;
    }

    @Override
    protected void intView() {
        erPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed length sets the style: exactly 11 characters gives the ready
                // background with black text, while empty text or any other length (10 or 12, for
                // example) gives the other background with white text.
                String mm = s.toString().trim();
                if (!TextUtils.isEmpty(mm)) {
                    if (mm.length() == 11) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long num) {

    }

    @OnClick({R.id.tv_tuichu, R.id.tv_huoquyanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_huoquyanzhengma:
                // This check does not depend on the watcher's styling, so the request goes out
                // only for a trimmed length of 11. Empty input and input of the wrong length each
                // get their own toast.
                String phone = erPhone.getText().toString().trim();
                if(!TextUtils.isEmpty(phone)){
                    if(phone.length()==11){
                        Map<String,String> map=new HashMap<>();
                        map.put("mobile",phone);
                        map.put("type","5");
                        // The raw map goes through MapProcessingUtils' getMap first, and the
                        // presenter's getCode receives what that returns.
                        presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                    }else{
                        showToast("请输入正确的手机号码");
                    }
                }else{
                    showToast("请输入手机号码");
                }
                break;
        }
    }

    @Override
    public void getCodeSuccesss(String meg) {
        showToast(meg);
        // The mobile extra is read again from the field when the callback arrives. The type extra
        // is the int 5, while the request carried the string "5", and unionid is "0".
        Intent i= new Intent(this,TianXieYanZhengMaActivity.class);
        i.putExtra("mobile", erPhone.getText().toString().trim());
        i.putExtra("unionid","0");
        i.putExtra("type",5);
        startActivity(i);
    }

    @Override
    public void getCodeFail(String meg) {
        // On failure the message is shown and the user stays on this screen, free to try again.
        showToast(meg);
    }

}
