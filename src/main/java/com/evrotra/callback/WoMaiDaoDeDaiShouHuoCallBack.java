/*
 * Callback contract for five success/failure pairs: buyorder, verif_friend, reminders, refundorder
 * and confirmorder. Every failure takes a String result, the buyorder success delivers an
 * ArrayList of WoMaiDaoDeBean, and each other success pairs its payload with an int named
 * position, orderid or postion.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;

import java.util.ArrayList;

public interface WoMaiDaoDeDaiShouHuoCallBack {
    void buyorderSuccess(ArrayList<WoMaiDaoDeBean> woMaiDaoDeBeanArrayList);

    void buyorderFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int position);

    void verif_friendFail(String result);

    void remindersSuccess(String s, int orderid);

    void remindersFail(String result);

    void refundorderSuccess(String s, int position);

    void refundorderFail(String result);

    void confirmorderSuccess(String s, int postion);

    void confirmorderFail(String result);
}
