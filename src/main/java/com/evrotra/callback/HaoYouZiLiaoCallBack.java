/*
 * Five success/failure pairs. my_group delivers a WoDeQunLiaoBean list and verif_friend a
 * VerifFriendBean, while buddy_nick, del_friend and is_black deliver strings.
 */
package com.evrotra.callback;

import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;

import java.util.ArrayList;

public interface HaoYouZiLiaoCallBack {
    void my_groupSuccess(ArrayList<WoDeQunLiaoBean> result);

    void my_groupFail(String error);

    void buddy_nickSuccess(String result);

    void buddy_nickFali(String error);

    /**
     * Unlike DanLiaoCallBack and DianPuXiangQingCallBack, this verif_friendSuccess takes no type
     * argument.
     */
    void verif_friendSuccess(VerifFriendBean result);

    void verif_friendFail(String error);

    void del_friendSuccess(String result);

    void del_friendFali(String error);

    /**
     * The status int travels only with success; is_blackFail reports just the error string.
     */
    void is_blackSuccess(String result,int status);

    void is_blackFail(String error);
}
