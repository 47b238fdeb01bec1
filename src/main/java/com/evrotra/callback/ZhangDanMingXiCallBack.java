/*
 * Callbacks for one request; success gets a single ZhangDanMingXiBean rather than a list.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ZhangDanMingXiBean;

public interface ZhangDanMingXiCallBack {
    void tradeRecordIdSuccess(ZhangDanMingXiBean zhangDanMingXiBean);

    void tradeRecordIdFail(String message);
}
