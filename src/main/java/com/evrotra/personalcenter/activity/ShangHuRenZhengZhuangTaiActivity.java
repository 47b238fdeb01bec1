/*
 * Shows the state of a merchant verification and the details that were submitted. intView picks
 * the status text from the merchant value of AppContent.userInfoBean, before any network answer,
 * then asks the presenter for the details. getmerchantSuccess writes them into the text views and
 * loads the certificate image. When the state is failure, a retry button opens
 * ShangJiaRenZhengActivity and closes this screen, so going back does not show the stale status.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShangHuRenZhengZhuangTaiCallBack;
import com.evrotra.personalcenter.bean.ShangHuRenZhengZhuangTaiBean;
import com.evrotra.prsenter.ShangHuRenZhengZhuangTaiPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

/**
 * 商户认证状态: the submitted merchant details (getmerchant) with the review state — under review
 * after submitting, or failed with a way back to the form. Opened from the personal centre (merchant
 * 1 or 3) and after ShangJiaRenZhengActivity submits.
 */
public class ShangHuRenZhengZhuangTaiActivity extends BaseActivity<ShangHuRenZhengZhuangTaiCallBack, ShangHuRenZhengZhuangTaiPrsenter> implements ShangHuRenZhengZhuangTaiCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    TextView tvZhuangtai;
    TextView tvShuoming;
    TextView tvShanghumingcheng;
    TextView tvLianxiren;
    TextView tvPhone;
    TextView tvDizhi;
    ImageView image;
    TextView tvChongxinrenzheng;

    @Override
    public ShangHuRenZhengZhuangTaiPrsenter initPresenter() {
        return new ShangHuRenZhengZhuangTaiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shanghurenzhengzhuangtai;
    }

    @Override
    protected void intView() {
        tvTitle.setText("商户认证");
        // 3 认证失败; anything else here (1, or just submitted) is still under review.
        boolean shibai = AppContent.userInfoBean != null && AppContent.userInfoBean.getMerchant() == 3;
        if (shibai) {
            tvZhuangtai.setText("认证失败");
            tvShuoming.setText("您提交的资料未通过审核，请修改后重新提交");
            tvChongxinrenzheng.setVisibility(View.VISIBLE);
        } else {
            tvZhuangtai.setText("审核中");
            tvShuoming.setText("资料已提交，请耐心等待审核结果");
            tvChongxinrenzheng.setVisibility(View.GONE);
        }
        // The details arrive later through getmerchantSuccess or getmerchantFali; the status text
        // does not depend on them.
        presenter.getmerchant();
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_chongxinrenzheng:
                startActivity(new Intent(this, ShangJiaRenZhengActivity.class));
                // Finished, so back from the form does not return to the old status.
                finish();
                break;
        }
    }

    @Override
    public void getmerchantSuccess(ShangHuRenZhengZhuangTaiBean bean) {
        tvShanghumingcheng.setText(bean.getShop());
        tvLianxiren.setText(bean.getName());
        tvPhone.setText(bean.getPhone());
        tvDizhi.setText(bean.getAddress());
        // Loading with the activity ties the request to its lifecycle; the image options come from
        // RequestOptionsUtils.
        Glide.with(this).load(bean.getCertificates()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into(image);
    }

    @Override
    public void getmerchantFali(String result) {
        // Only a toast is shown; the status text set in intView stays as it was.
        showToast(result);
    }
}
