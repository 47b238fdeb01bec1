/*
 * Callback contract with eight success/failure pairs, verify_chat appearing twice. Several methods
 * carry int position arguments alongside their payload, and the first verify_chat failure also
 * receives a lacking_option String.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.VerifFriendBean;

public interface QunLiaoCallBack {
    void uploadSuccess(String name, String path, int position);

    void uploadFail(String result, int position);

    void verify_chatSuccess(String s);

    void verify_chatFail(String lacking_option, String result);

    void verify_chatSuccesss(String s);

    void verify_chatFails(String result);

    void verif_friendSuccess(VerifFriendBean verifFriendBean, int position);

    void verif_friendFail(String result, int position);

    void addcollectionSuccess(String s, int position);

    void addcollectionFail(String result);

    void GroupInformationSuccess(GroupBean groupBean, int position2);

    /**
     * This failure receives a ResJson rather than a String, unlike the other failures here.
     */
    void GroupInformationFali(ResJson resJson, int position2);

    void financeredSuccess(String s);

    void financeredFail(String result);

    /**
     * Both positions are passed back with the int type, so the implementer can match the result to
     * the item that asked for it.
     */
    void financeverifyredtSuccess(int type, int position, int position2);

    void financeverifyredtFail(int code, int position, int position2);
}
