/*
 * Outcome callbacks for one request; both success and failure pass a plain string.
 */
package com.evrotra.callback;

public interface XiaoFeiZheYanQuanCallBack {
    void orderInfoSuccess(String s);

    void orderInfoFail(String message);
}
