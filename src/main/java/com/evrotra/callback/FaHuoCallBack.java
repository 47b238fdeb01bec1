/*
 * The same four signatures as the orderdelivery and getcode methods of AddFriendCallBack and
 * MainCallBack.
 */
package com.evrotra.callback;

import com.evrotra.base.ResJson;

public interface FaHuoCallBack {
    void orderdeliverySuccess(String cart_id);

    void orderdeliveryFail(String error);

    void getcodeSuccess(ResJson result);
    void getcodeFaile(String code);
}
