/*
 * One forbid pair: a FengKongTiShiJingYonBean on success and a string on failure.
 */
package com.evrotra.callback;

import com.evrotra.login.bean.FengKongTiShiJingYonBean;

public interface FengKongTiShiJingYongCallBack {
    void forbidSuccess(FengKongTiShiJingYonBean result);

    void forbidFail(String error);
}
