/*
 * Callback contract for four success/failure pairs: sellorder, assentrefund, refusalrefund and
 * verif_friend. Each failure takes a String result, and unlike WoDeDingDanQuanBuCallBack, the
 * refund successes name their int position rather than orderid.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;

import java.util.ArrayList;

public interface WoDeDingDanShouHouCallBack {
    void sellorderSuccess(ArrayList<WoDeDingDanBean> woDeDingDanBeen);

    void sellorderFail(String result);

    void assentrefundSuccess(String s, int position);

    void assentrefundFail(String result);

    void refusalrefundSuccess(String s, int position);

    void refusalrefundFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int position);

    void verif_friendFail(String result);

}
