/*
 * A presenter typed to ChaZhaoLiaoTianJiLuCallBack that adds nothing to BasePresenter.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.ChaZhaoLiaoTianJiLuCallBack;

public class ChaZhaoLiaoTianJiLuPrsenter extends BasePresenter<ChaZhaoLiaoTianJiLuCallBack> {
}
