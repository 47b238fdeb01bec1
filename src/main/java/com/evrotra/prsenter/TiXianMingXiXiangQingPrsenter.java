package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.TiXianMingXiXiangQingACaLLBack;

/**
 * 提现详情
 */
public class TiXianMingXiXiangQingPrsenter extends BasePresenter<TiXianMingXiXiangQingACaLLBack> {
}
