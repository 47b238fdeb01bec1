/*
 * Declares the same walletrecord signatures as ShouZhiMingXIShouRuCallBack, with the success
 * delivering a ShouZhiMingXIShouBean.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ShouZhiMingXIShouBean;

public interface ShouZhiMingXiZhiChuCallBack {


    void walletrecordSuccess(ShouZhiMingXIShouBean shouZhiMingXIShouBean);

    void walletrecordFail(String result);
}
