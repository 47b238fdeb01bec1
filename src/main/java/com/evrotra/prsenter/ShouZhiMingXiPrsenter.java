package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.ShouZhiMingXiCallBack;

/***
 * 钱包资产的收支明细
 */
public class ShouZhiMingXiPrsenter extends BasePresenter<ShouZhiMingXiCallBack> {
}
