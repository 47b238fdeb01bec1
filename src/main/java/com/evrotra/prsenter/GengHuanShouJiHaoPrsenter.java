/*
 * Presenter bound to GengHuanShouJiHaoCallBack that declares no members.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.GengHuanShouJiHaoCallBack;

public class GengHuanShouJiHaoPrsenter extends BasePresenter<GengHuanShouJiHaoCallBack> {
}
