/*
 * Callback pairs for sellorder and verif_friend. The sellorder success delivers an ArrayList of
 * WoDeDingDanBean, the verif_friend success also passes an int position, and the failures take a
 * String result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoDeDingDanBean;

import java.util.ArrayList;

public interface WoDeDingDanDaiChuLiCallBack {


    void sellorderSuccess(ArrayList<WoDeDingDanBean> woDeDingDanBeanArrayList);

    void sellorderFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int position);

    void verif_friendFail(String result);

}
