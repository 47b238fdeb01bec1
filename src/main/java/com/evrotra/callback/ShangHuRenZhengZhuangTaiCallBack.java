/*
 * Callback pair for getmerchant: the success delivers a ShangHuRenZhengZhuangTaiBean, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ShangHuRenZhengZhuangTaiBean;

public interface ShangHuRenZhengZhuangTaiCallBack {
    void getmerchantSuccess(ShangHuRenZhengZhuangTaiBean shangHuRenZhengZhuangTaiBean);

    void getmerchantFali(String result);
}
