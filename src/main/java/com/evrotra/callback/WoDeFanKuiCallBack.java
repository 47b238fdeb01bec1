/*
 * Callback pair for complaintslist: the success delivers an ArrayList of WoDeFanKuiBean, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.WoDeFanKuiBean;

import java.util.ArrayList;

public interface WoDeFanKuiCallBack {
    void complaintslistSuccess(ArrayList<WoDeFanKuiBean> woDeFanKuiBeanArrayList);

    void complaintslistFali(String result);
}
