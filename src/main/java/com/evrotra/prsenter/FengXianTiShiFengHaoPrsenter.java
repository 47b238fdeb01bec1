/*
 * Declares a presenter for FengXianTiShiFengHaoCallBack with no members.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.FengXianTiShiFengHaoCallBack;

public class FengXianTiShiFengHaoPrsenter extends BasePresenter<FengXianTiShiFengHaoCallBack> {
}
