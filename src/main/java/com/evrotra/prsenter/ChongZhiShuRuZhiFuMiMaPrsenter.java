/*
 * A presenter typed to ChongZhiShuRuZhiFuMiMaCallBack with no members beyond those of
 * BasePresenter.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.ChongZhiShuRuZhiFuMiMaCallBack;

public class ChongZhiShuRuZhiFuMiMaPrsenter extends BasePresenter<ChongZhiShuRuZhiFuMiMaCallBack> {
}
