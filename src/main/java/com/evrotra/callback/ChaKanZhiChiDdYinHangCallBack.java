/*
 * The same getbank pair as AddBankCallBack: a XuanzeyinhangdialogBean list on success and an error
 * string on failure.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;

import java.util.ArrayList;

public interface ChaKanZhiChiDdYinHangCallBack {
    void getbankSuccesss(ArrayList<XuanzeyinhangdialogBean> result);
    void getbankFail(String error);
}
