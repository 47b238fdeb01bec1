/*
 * Two callback pairs: verifyorder delivers a ZhunBeiXiaDanBean and verif_friend a VerifFriendBean
 * with an int code; both failures pass only a message.
 */
package com.evrotra.callback;

import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.message.bean.VerifFriendBean;

public interface ZhunBeiXiaDanCallBack {
    void verifyorderSuccess(ZhunBeiXiaDanBean zhunBeiXiaDanBean);

    void verifyorderFail(String message);


    void verif_friendSuccess(VerifFriendBean verifFriendBean, int code);

    void verif_friendFail(String message);
}
