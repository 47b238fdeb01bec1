/*
 * Two pairs: financetransferSuccess receives a ZhuanZhangChengGongBean and verify_pwd reports
 * strings; every failure passes one error string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.ZhuanZhangChengGongBean;

public interface FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack {
    void financetransferSuccess(ZhuanZhangChengGongBean result);
    void financetransferFail(String error);
    void verify_pwdSuccess(String result);

    void verify_pwdFail(String error);
}
