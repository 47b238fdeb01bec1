/*
 * Declares three success/failure callback pairs. getcodeSuccess receives a whole ResJson, while
 * every failure method receives only a String.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;
import com.evrotra.message.bean.AddFriendBean;

public interface AddFriendCallBack {
    void orderdeliverySuccess(String cart_id);

    void orderdeliveryFail(String error);

    void searchFriendSuccess(AddFriendBean result);

    void searchFriendFail(String error);
    void getcodeSuccess(ResJson result);
    void getcodeFaile(String code);
}
