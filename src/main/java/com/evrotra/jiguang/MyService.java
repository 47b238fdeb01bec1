/*
 * Subclass of the JPush common service that inherits everything and adds nothing.
 */
package com.evrotra.jiguang;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {}
