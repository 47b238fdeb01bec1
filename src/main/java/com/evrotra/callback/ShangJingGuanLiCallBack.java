/*
 * Callback pair for getreward: the success delivers a ShangJInGuanLiBean, and the failure a String
 * result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.ShangJInGuanLiBean;

public interface ShangJingGuanLiCallBack {
    void getrewardSuccess(ShangJInGuanLiBean shangJInGuanLiBean);

    void getrewardFail(String result);
}
