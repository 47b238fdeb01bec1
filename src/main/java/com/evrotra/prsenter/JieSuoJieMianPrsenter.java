/*
 * Binds a JieSuoJieMianCallBack view to the presenter base; it sends no requests of its own.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.JieSuoJieMianCallBack;

public class JieSuoJieMianPrsenter extends BasePresenter<JieSuoJieMianCallBack> {
}
