/*
 * Presenter tied to WoMaiDaoDeCallBack that declares no members beyond BasePresenter.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.WoMaiDaoDeCallBack;

public class WoMaiDaoDePrsenter extends BasePresenter<WoMaiDaoDeCallBack> {

}
