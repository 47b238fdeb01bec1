/*
 * Callback contract for eight success/failure pairs: GroupInformation, head, group_name,
 * verif_friend, group_nick, resetdisturb, disband and group_out. Every failure receives a String
 * result.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.VerifFriendBean;

public interface QunZiLiaoCallBack {
    void GroupInformationSuccess(GroupBean groupBean);

    void GroupInformationFali(String result);

    void headSuccess(String s);

    void headFail(String result);

    void group_nameSuccess(String s);

    void group_nameFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean);

    void verif_friendFail(String result);

    void group_nickSuccess(String s);

    void group_nickFail(String result);

    /**
     * This is the only method here that also passes an int, p, alongside its String.
     */
    void resetdisturbSuccess(String s, int p);

    void resetdisturbFail(String result);

    void disbandSuccess(String s);

    void disbandFail(String result);

    void group_outSuccess(String string);

    void group_outeFail(String result);
}
