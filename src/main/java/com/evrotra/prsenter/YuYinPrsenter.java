/*
 * Binds a presenter to YuYinCallBack without adding any requests.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.YuYinCallBack;

public class YuYinPrsenter extends BasePresenter<YuYinCallBack> {
}
