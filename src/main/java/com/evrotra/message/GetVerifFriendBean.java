/*
 * Implements VerifFriend with a callback body that does nothing with the VerifFriendBean it
 * receives.
 */
package com.evrotra.message;

import com.evrotra.message.bean.VerifFriendBean;

public class GetVerifFriendBean implements VerifFriend{
    @Override
    public void VerifFriend(VerifFriendBean bean) {
    }
}
