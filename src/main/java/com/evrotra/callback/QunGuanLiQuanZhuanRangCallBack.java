/*
 * Callback contract for group_member and transfer. The group_member success delivers an ArrayList
 * of beans, the transfer success a String, and both failures a String result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.QunGuanLiQuanZhuanRangBean;

import java.util.ArrayList;

public interface QunGuanLiQuanZhuanRangCallBack {
    void group_memberSuccess(ArrayList<QunGuanLiQuanZhuanRangBean> qunGuanLiQuanZhuanRangBeanArrayList);

    void group_memberFail(String result);

    void transferSuccess(String s);

    void transferFail(String result);
}
