/*
 * Callback pair for walletrecord: the success delivers a ShouZhiMingXIShouBean, and the failure a
 * String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;

public interface ShouZhiMingXIShouRuCallBack {


    void walletrecordSuccess(ShouZhiMingXIShouBean shouZhiMingXIShouBean);

    void walletrecordFail(String result);
}
