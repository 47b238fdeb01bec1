/*
 * Callback contract for three operations: gettransfer, refundtransfer and receivetransfer. Each
 * has a success method and a failure method, and every failure takes a String result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GettransferBean;
import com.evrotra.message.bean.TuiHuanZhuanZhuangBean;

public interface QueRenZhuanZhuangCallBack {
    void gettransferSuccess(GettransferBean gettransferBean);

    void gettransferFail(String result);

    void refundtransferSuccess(TuiHuanZhuanZhuangBean zhuangZhuangBean);

    void refundtransferFail(String result);

    void receivetransferSuccess(String s);

    void receivetransferFail(String result);
}
