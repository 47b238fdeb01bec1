// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves: only the members this app calls.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * A push message as PushMessageReceiver gets it.
 */
public class MiPushMessage implements Serializable {
}
