/*
 * Presenter bound to HongBaoMingXiCallBack, adding nothing beyond BasePresenter.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.HongBaoMingXiCallBack;

public class HongBaoMingXiPrsenter extends BasePresenter<HongBaoMingXiCallBack> {
}
