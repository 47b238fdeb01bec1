package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.TuiQunChengYuanCallBack;

/**
 * 退群成员
 */
public class TuiQunChengYuanPtsenter extends BasePresenter<TuiQunChengYuanCallBack> {
}
