/*
 * Presenter bound to XuanZheQunYuanCallBack that adds no methods, so it carries only what
 * BasePresenter provides.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.XuanZheQunYuanCallBack;

public class XuanZheQunYuanPrsenter extends BasePresenter<XuanZheQunYuanCallBack>{
}
