/*
 * Callback contract for five success/failure pairs: sellorder, assentrefund, refusalrefund,
 * delorder and verif_friend. Every failure takes a String result, and every success except
 * sellorder pairs its payload with an int named orderid, id or position.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;

import java.util.ArrayList;

public interface WoDeDingDanQuanBuCallBack {
    void sellorderSuccess(ArrayList<WoDeDingDanBean> woDeDingDanBeen);

    void sellorderFail(String result);

    void assentrefundSuccess(String s, int orderid);

    void assentrefundFail(String result);

    void refusalrefundSuccess(String s, int orderid);

    void refusalrefundFail(String result);

    void delorderSuccess(String s, int id);

    void delorderFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int position);

    void verif_friendFail(String result);
}
