/*
 * Binds BasePresenter to QunChengYuanGuanLiCallBack and adds no requests of its own.
 */
package com.evrotra.prsenter;

import com.evrotra.base.BasePresenter;
import com.evrotra.callback.QunChengYuanGuanLiCallBack;

public class QunChengYuanGuanLiPrsenter extends BasePresenter<QunChengYuanGuanLiCallBack> {
}
