package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.YanZhengShouShiMiMaCallBack;

//********验证手势密码**********
public class YanZhengShouShiMiMaPrsenter extends BasePresenter<YanZhengShouShiMiMaCallBack> {
}
