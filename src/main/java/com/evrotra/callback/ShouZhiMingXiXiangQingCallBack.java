/*
 * Callback pair for tradeRecordId: the success delivers a ZhangDanMingXiBean, and the failure a
 * String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;

public interface ShouZhiMingXiXiangQingCallBack {
    void tradeRecordIdSuccess(ZhangDanMingXiBean zhangDanMingXiBean);

    void tradeRecordIdFail(String result);
}
