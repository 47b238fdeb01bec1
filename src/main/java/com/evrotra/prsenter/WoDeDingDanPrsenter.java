/*
 * Presenter bound to WoDeDingDanCallBack that adds nothing to BasePresenter.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.WoDeDingDanCallBack;

public class WoDeDingDanPrsenter  extends BasePresenter<WoDeDingDanCallBack> {
}
