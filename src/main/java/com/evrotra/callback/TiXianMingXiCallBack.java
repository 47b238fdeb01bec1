/*
 * Callback pair for withdrawrecord: the success delivers a TiXianMingXiBean, and the failure a
 * String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.TiXianMingXiBean;

public interface TiXianMingXiCallBack {

    void withdrawrecordSuccess(TiXianMingXiBean tiXianMingXiBean);

    void withdrawrecordFail(String result);
}
