/*
 * Holds the app's custom permission names as string constants under the package prefix, so code
 * can refer to the push-related permissions through Manifest.permission.
 */
package com.evrotra;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.evrotra.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.evrotra.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.evrotra.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.evrotra.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.evrotra.permission.PUSH_WRITE_PROVIDER";
  }
}
