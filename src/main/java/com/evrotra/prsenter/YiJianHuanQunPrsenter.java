package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.YiJianHuanQunCallBack;

//****一键换群***

public class YiJianHuanQunPrsenter extends BasePresenter<YiJianHuanQunCallBack> {
}
