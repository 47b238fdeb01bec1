/*
 * Four success/failure pairs, each declared failure first. recharge and wallet both succeed with a
 * ChongZhiBean, card_list with a list of ChongZhiXuanZheYingHangKaBean, and getamount with a
 * GetamountBean.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GetamountBean;
import com.evrotra.personalcenter.bean.ChongZhiBean;
import com.evrotra.personalcenter.bean.ChongZhiXuanZheYingHangKaBean;

import java.util.ArrayList;

public interface ChongZhiCallBack {

    void rechargeFail(String error);

    void rechargeSuccess(ChongZhiBean result);

    void walletFail(String error);

    /**
     * This method shares ChongZhiBean with rechargeSuccess, so an implementer must tell the two
     * apart by which method fired, not by payload type.
     */
    void walletSuccess(ChongZhiBean result);

    void card_listFail(String error);

    void card_listSuccess(ArrayList<ChongZhiXuanZheYingHangKaBean> result);

    void getamountFail(String error);

    void getamountSuccess(GetamountBean result);
}
