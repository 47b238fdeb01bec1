/*
 * Presenter bound to BanBeanGengXinXiangQingCallBack that declares no requests beyond what
 * BasePresenter gives it.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.BanBeanGengXinXiangQingCallBack;

public class BanBeanGengXinXiangQingPrsenter extends BasePresenter<BanBeanGengXinXiangQingCallBack> {
}
