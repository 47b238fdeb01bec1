/*
 * Empty interface with no methods to implement.
 */
package com.evrotra.callback;

public interface HongBaoMingXiangQingCallBack {
}
