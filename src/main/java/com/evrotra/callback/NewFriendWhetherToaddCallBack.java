/*
 * Two pairs. Unlike FriendDetailsCallBack, addApplyFail here receives a String rather than a
 * ResJson.
 */
package com.evrotra.callback;

import com.evrotra.message.bean.FriendDetailsBean;

public interface NewFriendWhetherToaddCallBack {
    void addApplySuccess(FriendDetailsBean result);

    void addApplyFail(String error);
    void ty_or_jj_friendSuccess(String code);

    void ty_or_jj_friendFail(String error);

}
