/*
 * Four pairs: getHostIP, orderdelivery, getcode and version. getcode succeeds with a ResJson, and
 * version succeeds with a BanBeanGengXinBean list, as in BanBeanGengXinCallBack.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;

import java.util.ArrayList;

public interface MainCallBack {
    void getHostIPSuccess(String result);

    void getHostIPFail(String fail);
    void orderdeliverySuccess(String cart_id);

    void orderdeliveryFail(String error);

    void getcodeSuccess(ResJson result);
    void getcodeFaile(String code);

    void versionSuccess(ArrayList<BanBeanGengXinBean> result);

    void versionFali(String error);
}
