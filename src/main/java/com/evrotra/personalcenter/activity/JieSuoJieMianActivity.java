/*
 * Activity that only supplies BaseActivity with a new JieSuoJieMianPrsenter and the
 * activity_jiesuojiemian layout id; intView and doNext are empty, so anything it does comes from
 * the base class.
 */
package com.evrotra.personalcenter.activity;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.JieSuoJieMianCallBack;
import com.evrotra.prsenter.JieSuoJieMianPrsenter;

public class JieSuoJieMianActivity extends BaseActivity<JieSuoJieMianCallBack, JieSuoJieMianPrsenter> {

    @Override
    public JieSuoJieMianPrsenter initPresenter() {
        return new JieSuoJieMianPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiesuojiemian;
    }

    @Override
    protected void intView() {

    }

    @Override
    public void doNext(long number) {

    }
}
