/*
 * Binds a presenter to ZhiFuMiMaCallBack without adding any requests.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.ZhiFuMiMaCallBack;

public class ZhiFuMiMaPrsenter extends BasePresenter<ZhiFuMiMaCallBack> {
}
