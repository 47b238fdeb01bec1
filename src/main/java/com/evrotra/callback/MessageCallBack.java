/*
 * A searchSuccess and searchFriendFail pair, each passing one string.
 */
package com.evrotra.callback;

public interface MessageCallBack {
    void searchSuccess(String code);

    void searchFriendFail(String error);
}
