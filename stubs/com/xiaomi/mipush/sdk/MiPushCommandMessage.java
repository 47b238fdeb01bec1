// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves: only the members this app calls.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * The result of a push command (register, set alias ...) as PushMessageReceiver gets it.
 */
public class MiPushCommandMessage implements Serializable {
}
