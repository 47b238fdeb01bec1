/*
 * One addApply pair: a FriendDetailsBean on success and the whole ResJson on failure.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.FriendDetailsBean;

public interface FriendDetailsCallBack {
    void addApplySuccess(FriendDetailsBean result);

    void addApplyFail(ResJson error);
}
