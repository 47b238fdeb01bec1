/*
 * Callback contract for four success/failure pairs: wallet, getamount, withdraw and card_list.
 * Every failure takes a String result, and only the withdraw success yields a plain String instead
 * of a bean or a list.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GetamountBean;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;
import com.evrotra.personalcenter.bean.YuEBean;

import java.util.ArrayList;

public interface TiXianCallBack {
    void walletSuccess(YuEBean yuEBean);

    void walletFail(String result);

    void getamountSuccess(GetamountBean getamountBean);

    void getamountFail(String result);

    void withdrawFail(String result);

    void withdrawSuccess(String s);

    void card_listSuccess(ArrayList<ChongZhiXuanZheYingHangKaBean> woDeYinHangKaBeanArrayList);

    void card_listFail(String result);
}
