/*
 * Presenter bound to WoDeFaBuCallBack that adds no methods of its own beyond what BasePresenter
 * gives it.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.WoDeFaBuCallBack;

public class WoDeFaBuPrsenter extends BasePresenter<WoDeFaBuCallBack> {
}
