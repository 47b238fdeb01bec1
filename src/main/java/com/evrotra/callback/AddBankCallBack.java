/*
 * Declares three success/failure callback pairs. Bank lists arrive as an ArrayList of
 * XuanzeyinhangdialogBean, while code and card results arrive as strings.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;

import java.util.ArrayList;

public interface AddBankCallBack {
    void getbankSuccesss(ArrayList<XuanzeyinhangdialogBean> result);
    void getbankFail(String error);
    void getCodeSuccesss(String result);
    void getCodeFail(String error);
    void tiedcardSuccesss(String code);
    void tiedcardFail(String error);
}
