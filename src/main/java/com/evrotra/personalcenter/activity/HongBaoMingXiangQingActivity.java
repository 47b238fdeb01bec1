/*
 * Activity that only gives BaseActivity a new HongBaoMingXiangQingPrsenter and the
 * activity_hongbaimingxixiangqing layout id; intView and doNext have empty bodies, so it adds no
 * behavior of its own.
 */
package com.evrotra.personalcenter.activity;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.HongBaoMingXiangQingCallBack;
import com.evrotra.prsenter.HongBaoMingXiangQingPrsenter;

public class HongBaoMingXiangQingActivity extends BaseActivity<HongBaoMingXiangQingCallBack,HongBaoMingXiangQingPrsenter> {


    @Override
    public HongBaoMingXiangQingPrsenter initPresenter() {
        return new HongBaoMingXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_hongbaimingxixiangqing;
    }

    @Override
    protected void intView() {

    }

    @Override
    public void doNext(long number) {

    }
}
