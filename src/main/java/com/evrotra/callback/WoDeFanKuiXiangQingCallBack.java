/*
 * Callback pairs for complaintsinfo and complaintsrevoke. The complaintsinfo success delivers a
 * WoDeFanKuiXiangQingTuPianBean, and every other parameter is a single String.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.WoDeFanKuiXiangQingTuPianBean;

public interface WoDeFanKuiXiangQingCallBack {

    void complaintsinfoSuccess(WoDeFanKuiXiangQingTuPianBean woDeFanKuiXiangQingBean);

    void complaintsinfoFali(String result);

    void complaintsrevokeSuccess(String s);

    void complaintsrevokeFali(String result);
}
