/*
 * Callback pair for walletrecord: the success delivers a ZhangDanBean, and the failure a String
 * result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ZhangDanBean;

public interface ShouZhiMingXiTiXianCallBack {


    void walletrecordSuccess(ZhangDanBean zhangDanBean);

    void walletrecordFail(String result);
}
