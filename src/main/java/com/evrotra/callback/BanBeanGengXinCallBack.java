/*
 * One pair: versionSuccess receives a list of BanBeanGengXinBean, and versionFali receives an
 * error string.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.BanBeanGengXinBean;

import java.util.ArrayList;

public interface BanBeanGengXinCallBack {
    void versionSuccess(ArrayList<BanBeanGengXinBean> result);

    void versionFali(String error);
}
