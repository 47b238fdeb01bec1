/*
 * Binds its view callback type to BasePresenter and defines no requests of its own.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.ShiMingRenZhengYiRenZhengCallBack;

public class ShiMingRenZhengYiRenZhengPrsenter extends BasePresenter<ShiMingRenZhengYiRenZhengCallBack> {
}
