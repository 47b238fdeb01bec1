/*
 * One apply_list pair: a NewFriendBean list on success and an error string on failure.
 */
package com.evrotra.callback;

import com.evrotra.maillist.bean.NewFriendBean;

import java.util.ArrayList;

public interface NewFriendCallBack {
    void apply_listSuccess(ArrayList<NewFriendBean> result);

    void apply_listFail(String error);
}
