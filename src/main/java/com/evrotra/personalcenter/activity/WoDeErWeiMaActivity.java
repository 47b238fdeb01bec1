/*
 * Fills the header from the cached profile, then requests the user's code from the server and
 * draws it as a QR image once setcodeSuccess delivers it. Only the back icon is clickable;
 * everything else is filled in intView and the callbacks.
 */
package com.evrotra.personalcenter.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.WoDeErWeiMaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.WoDeErWeiMaPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ShengChengErWeiMa;

import java.util.Map;
import java.util.TreeMap;

/**
 * 我的二维码: the user's card with a QR code built from the code the server returns (setcode), which
 * others scan to add the user. Opened from the personal centre.
 */
public class WoDeErWeiMaActivity extends BaseActivity<WoDeErWeiMaCallBack, WoDeErWeiMaPrsenter> implements WoDeErWeiMaCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    ImageView imageTouxiang;
    TextView tvName;
    TextView tvDuoduohao;
    ImageView imageErweima;

    @Override
    public WoDeErWeiMaPrsenter initPresenter() {
        return new WoDeErWeiMaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_woderweima;
    }

    @Override
    protected void intView() {
        tvTitle.setText("我的二维码");
        // Without a cached profile the avatar, name and account lines keep their layout defaults,
        // while the code request below still runs.
        if (AppContent.userInfoBean != null) {
            Glide.with(this).load(AppContent.userInfoBean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
            // Falls back to the mobile number when the nickname is empty.
            tvName.setText(TextUtils.isEmpty(AppContent.userInfoBean.getNick()) ? AppContent.userInfoBean.getMobile() : AppContent.userInfoBean.getNick());
            // An empty account shows a placeholder after the label instead of a blank.
            tvDuoduohao.setText("小鱼号：" + (TextUtils.isEmpty(AppContent.userInfoBean.getAccount()) ? "无" : AppContent.userInfoBean.getAccount()));
        }
        // Same sorted uid and token map the other screens build before MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.setcode(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void setcodeSuccess(String s) {
        // The returned string becomes the QR content, drawn with the fixed size, charset and
        // colour arguments given here.
        imageErweima.setImageBitmap(ShengChengErWeiMa.createQRCodeBitmap(s, 500, 500, "utf-8", "L", "1", Color.BLACK, Color.WHITE));
    }

    @Override
    public void setcodeFail(String result) {
        // On failure only a toast appears and the QR image stays unset.
        showToast(result);
    }
}
