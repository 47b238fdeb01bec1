/*
 * Callback pair for useraddress: the success delivers an ArrayList of ShouHuoDiZhiBean, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;

import java.util.ArrayList;

public interface ShouHuoDiZhiCallBack {
    void useraddressSuccess(ArrayList<ShouHuoDiZhiBean> shouHuoDiZhiBeens);

    void useraddressFail(String result);
}
