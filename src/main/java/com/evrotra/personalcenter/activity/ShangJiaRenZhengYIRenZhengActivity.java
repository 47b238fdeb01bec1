/*
 * Shows a merchant's certification details without allowing edits. intView asks the presenter for
 * the merchant record. The result comes back through getmerchantSuccess, which copies shop,
 * address, name and phone into text views and loads the certificate image with Glide. On failure,
 * getmerchantFali only shows the message as a toast. The success callback writes into fields that
 * ButterKnife.bind fills in onCreate, so the binding must have run first.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShangJiaRenZhengYIRenZhengCallBack;
import com.evrotra.personalcenter.bean.ShangHuRenZhengZhuangTaiBean;
import com.evrotra.prsenter.ShangJiaRenZhengYIRenZhengPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

public class ShangJiaRenZhengYIRenZhengActivity extends BaseActivity<ShangJiaRenZhengYIRenZhengCallBack, ShangJiaRenZhengYIRenZhengPrsenter> implements ShangJiaRenZhengYIRenZhengCallBack {
    /**
     * These fields are package-private so the binding class in the same package can assign them;
     * here tvTuichu is a RelativeLayout, unlike the ImageView with the same id on the editable
     * screen.
     */
    RelativeLayout tvTuichu;
    TextView erShanghumingcheng;

    TextView tvDizhi;
    TextView etLianxiren;
    TextView etPhone;
    ImageView image;

    @Override
    public ShangJiaRenZhengYIRenZhengPrsenter initPresenter() {
        return new ShangJiaRenZhengYIRenZhengPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the views it looks up exist on this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        // The merchant record is requested asynchronously; the outcome arrives at
        // getmerchantSuccess or getmerchantFali.
        presenter.getmerchant();
    }

    /**
     * This no-argument handler is what the binding's back-area listener calls, and it simply
     * closes the screen.
     */
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void getmerchantSuccess(ShangHuRenZhengZhuangTaiBean shangHuRenZhengZhuangTaiBean) {
        erShanghumingcheng.setText(shangHuRenZhengZhuangTaiBean.getShop());
        tvDizhi.setText(shangHuRenZhengZhuangTaiBean.getAddress());
        etLianxiren.setText(shangHuRenZhengZhuangTaiBean.getName());
        etPhone.setText(shangHuRenZhengZhuangTaiBean.getPhone());
        // The certificate URL is loaded with the request options from RequestOptionsUtils, built
        // with the current context.
        Glide.with(context).load(shangHuRenZhengZhuangTaiBean.getCertificates()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(image);
    }

    @Override
    public void getmerchantFali(String msg) {
        showToast(msg);
    }

    /**
     * doNext is part of the callback interface and does nothing on this screen.
     */
    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.shangjiarenzhengyirenzheng;
    }
}
