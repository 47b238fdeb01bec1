/*
 * Declares the same getmerchant success and failure signatures as
 * ShangHuRenZhengZhuangTaiCallBack, but as a separate interface.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ShangHuRenZhengZhuangTaiBean;

public interface ShangJiaRenZhengYIRenZhengCallBack {


    void getmerchantSuccess(ShangHuRenZhengZhuangTaiBean shangHuRenZhengZhuangTaiBean);

    void getmerchantFali(String result);
}
