/*
 * Two pairs: mute delivers a JingZhiFaYanBean list, and is_muteSuccess adds an int status to its
 * result string.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.JingZhiFaYanBean;

import java.util.ArrayList;

public interface JingZhiFaYanCallBack {
    void muteSuccess(ArrayList<JingZhiFaYanBean> result);

    void muteFail(String error);
    void is_muteSuccess(String result,int status);

    void is_muteFali(String error);
}
