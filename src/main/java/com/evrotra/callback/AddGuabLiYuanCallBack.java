/*
 * Two success/failure pairs. group_member delivers a list of AddGuabLiYuanBean and group_manage
 * delivers an int status; both failures pass a String.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.AddGuabLiYuanBean;

import java.util.ArrayList;

public interface AddGuabLiYuanCallBack {
    void group_memberSuccess(ArrayList<AddGuabLiYuanBean> result);

    void group_memberFail(String error);

    void group_manageSuccess(int status);

    void group_manageFail(String error);
}
