/*
 * Callback contract for three success/failure pairs, card_list, relievecard and clientTokenCreate,
 * with each failure taking a String result. relievecardSuccess also passes an int position
 * alongside its String.
 */
package com.evrotra.callback;

import com.evrotra.personalcenter.bean.GetQianBaoBean;
import com.evrotra.personalcenter.bean.WoDeYinHangKaBean;

import java.util.ArrayList;

public interface WoDeYinHangKaCallBack {


    void card_listSuccess(ArrayList<WoDeYinHangKaBean> woDeYinHangKaBeanArrayList);

    void card_listFail(String result);

    void relievecardSuccess(String s, int position);

    void relievecardFail(String result);

    void clientTokenCreateSuccess(GetQianBaoBean getQianBaoBean);

    void clientTokenCreateFail(String result);
}
