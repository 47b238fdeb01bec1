/*
 * Callback contract for four success/failure pairs: goodsinfo, addcollection, delcollection and
 * verif_friend. Only the addcollection and verif_friend successes also pass an int code, and every
 * failure takes a String result.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.message.bean.VerifFriendBean;

public interface ShangPingXiangQingCallBack {
    void goodsinfoSuccesss(ShangPingXiangQingBean shangPingXiangQingBean);

    void goodsinfoFail(String result);

    void addcollectionSuccess(String s, int code);

    void addcollectionFail(String result);

    void delcollectionSuccess(String s);

    void delcollectionFail(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int code);

    void verif_friendFail(String result);

}
