/*
 * Callback contract that pairs six operations each with a success and a failure method. Every
 * failure passes only a message string. buyorderSuccess hands over an ArrayList of WoMaiDaoDeBean,
 * four successes pass a message with an int code, and verif_friendSuccess passes a VerifFriendBean
 * with a code.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.bean.WoMaiDaoDeBean;

import java.util.ArrayList;

public interface WoMaiDaoDeQuanBuCallBack {
    void buyorderSuccess(ArrayList<WoMaiDaoDeBean> woMaiDaoDeBean);

    void buyorderFail(String message);

    void delorderSuccess(String message,int code);

    void delorderFail(String message);

    void remindersSuccess(String message,int code);

    void remindersFail(String message);

    void confirmorderSuccess(String message,int code);

    void confirmorderFail(String message);

    void refundorderSuccess(String message,int code);

    void refundorderFail(String message);

    void verif_friendSuccess(VerifFriendBean verifFriendBean,int code);

    void verif_friendFail(String message);


}
