/*
 * Screen with a back icon and one action view, both routed by ButterKnife to onViewClicked.
 * Tapping the action view opens a confirmation dialog. Confirming asks the presenter for a code,
 * using the stored mobile number and type 7. The presenter answers through getCodeSuccesss, which
 * opens ZhuXiaoZhangHaoDuanXinQueRenActivity, or through getCodeFail, which shows the message.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ZhuXiaoZhangHaoCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.ZhuXiaoZhangHaoPrsenter;

import java.util.Map;
import java.util.TreeMap;

public class ZhuXiaoZhangHaoActivity extends BaseActivity<ZhuXiaoZhangHaoCallBack, ZhuXiaoZhangHaoPrsenter> implements ZhuXiaoZhangHaoCallBack {


    ImageView imageFanhui;
    TextView tvShenqingzhuxiao;

    @Override
    protected int getResLayout() {
        return R.layout.activity_zhuxiaozhanghao;
    }

    @Override
    public ZhuXiaoZhangHaoPrsenter initPresenter() {
        return new ZhuXiaoZhangHaoPrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_fanhui) {
            finish();
        } else if (id == R.id.tv_shenqingzhuxiao) {
            // The 确定 button is attached as the negative button and carries the request. The 取消
            // positive button's handler adds no action of its own.
            new AlertDialog(this).builder().setTitle("确定注销账号?")
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // TreeMap keeps its keys in natural order, so getMap receives mobile
                            // before type. AppContent.userInfoBean must be set by now, or
                            // getMobile throws a NullPointerException.
                            Map<String, String> map = new TreeMap<>();
                            map.put("mobile", AppContent.userInfoBean.getMobile());
                            map.put("type", "7");
                            presenter.getCode(MapProcessingUtils.getInstance().getMap(map));
                        }
                    }).setPositiveButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    @Override
    public void getCodeSuccesss(String msg) {
        // The next screen is started without finishing this one, so backing out of it returns
        // here.
        startActivity(new Intent(this, ZhuXiaoZhangHaoDuanXinQueRenActivity.class));
    }

    @Override
    public void getCodeFail(String msg) {
        showToast(msg);
    }
}
