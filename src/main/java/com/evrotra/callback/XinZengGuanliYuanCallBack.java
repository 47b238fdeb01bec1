/*
 * Two callback pairs: group_memberSuccess delivers a member list, while group_manageSuccess
 * carries no data, so the call itself is the only signal.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.XinZengGuanliYuanBean;

import java.util.ArrayList;

public interface XinZengGuanliYuanCallBack {
    void group_memberSuccess(ArrayList<XinZengGuanliYuanBean> objBean);

    void group_memberFail(String message);

    void group_manageSuccess();

    void group_manageFail(String message);

}
