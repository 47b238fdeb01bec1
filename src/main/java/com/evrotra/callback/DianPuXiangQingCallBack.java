/*
 * Two pairs: merchant delivers a DianPuXiangQingBean, and verif_friendSuccess delivers a
 * VerifFriendBean with an int type, as in DanLiaoCallBack.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.DianPuXiangQingBean;
import com.evrotra.message.bean.VerifFriendBean;

public interface DianPuXiangQingCallBack {
    void merchantSuccesss(DianPuXiangQingBean result);

    void merchantFail(String error);
    void verif_friendSuccess(VerifFriendBean result,int type);

    void verif_friendFail(String error);
}
