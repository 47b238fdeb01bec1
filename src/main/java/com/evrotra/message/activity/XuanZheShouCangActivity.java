/*
 * Shows the activity_xuanzshouchang layout and nothing else: the presenter is an empty anonymous
 * BasePresenter, and doNext and intView do nothing.
 */
package com.evrotra.message.activity;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;

public class XuanZheShouCangActivity extends BaseActivity {

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {};
    }

    @Override
    public void doNext(long type) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xuanzshouchang;
    }

    @Override
    protected void intView() {

    }
}
