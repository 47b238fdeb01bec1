/*
 * Callback pairs for group_member and is_mute. The group_member success delivers an ArrayList of
 * TianJiaJinYanRenYuanBean, and every other parameter is a String.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.TianJiaJinYanRenYuanBean;

import java.util.ArrayList;

public interface TianJiaJinYanRenYuanCallBack {
    void group_memberSuccess(ArrayList<TianJiaJinYanRenYuanBean> tianJiaJinYanRenYuanBeen);

    void group_memberFali(String result);

    void is_muteSuccess(String s);

    void is_muteFali(String result);
}
