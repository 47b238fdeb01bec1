/*
 * Adds nothing to WeiXinLogInterceptor; HttpMethods installs it on the configuration client, ahead
 * of CeShi.
 */
package com.evrotra.net;

import android.content.Context;

/**
 * Logs the app server's requests and answers, as WeiXinLogInterceptor does for WeChat's.
 */
public class LogInterceptor extends WeiXinLogInterceptor {

    public LogInterceptor(Context context) {
        super(context);
    }
}
