/*
 * Displays the activity_yijianhuanqunyixiaozhushou layout only, supplying an empty anonymous
 * BasePresenter and leaving both doNext and intView without any behaviour.
 */
package com.evrotra.message.activity;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;

/**
 * 一件换群营销助手
 */
public class YIJianHuanQunYingXiaoZhuShouActivity extends BaseActivity {
    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long type) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_yijianhuanqunyixiaozhushou;
    }

    @Override
    protected void intView() {
    }
}
