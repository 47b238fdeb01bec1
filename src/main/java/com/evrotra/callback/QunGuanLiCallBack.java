/*
 * Callback contract for five operations, each with a success method and a failure method. Every
 * failure carries a String result, and the setnraq and is_mute successes also pass back an int.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.GroupBean;

public interface QunGuanLiCallBack {
    void GroupInformationSuccess(GroupBean groupBean);

    void GroupInformationFali(String result);

    void setnraqSuccess(String s, int group_nraq);

    void setnraqFali(String result);

    void is_muteSuccess(String s, int is_mute);

    void is_muteFali(String result);

    void group_verifyFail(String result);

    void group_verifySuccess(String result);

    void group_privacySuccess(String result);

    void group_privacyFail(String result);
}
