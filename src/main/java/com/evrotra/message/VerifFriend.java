/*
 * Single-method callback contract that receives a VerifFriendBean; GetVerifFriendBean implements
 * it.
 */
package com.evrotra.message;

import com.evrotra.message.bean.VerifFriendBean;

public interface VerifFriend {
    void VerifFriend(VerifFriendBean verifFriend);
}
