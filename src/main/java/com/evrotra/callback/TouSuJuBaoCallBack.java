/*
 * Callback pair for complaints_type: the success delivers an ArrayList of TouSuJuBaoBan, and the
 * failure a String result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.TouSuJuBaoBan;

import java.util.ArrayList;

public interface TouSuJuBaoCallBack {
    void complaints_typeSuccess(ArrayList<TouSuJuBaoBan> touSuJuBaoBans);

    void complaints_typeFail(String result);
}
