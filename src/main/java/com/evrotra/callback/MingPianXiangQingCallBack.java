/*
 * The same addApply pair as FriendDetailsCallBack: a FriendDetailsBean on success or the failing
 * ResJson.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.FriendDetailsBean;

public interface MingPianXiangQingCallBack {
    void addApplySuccess(FriendDetailsBean result);

    void addApplyFail(ResJson error);
}
