package com.evrotra.utils;

import com.evrotra.AppContent;
import com.evrotra.startpage.IPBean;

/**
 * Access to the cached startup configuration (API and WebSocket addresses) that the start page
 * saved encrypted in the "IP" preferences.
 */
public class HuanCunXingXi {
    private static final HuanCunXingXi INSTANCE = new HuanCunXingXi();

    private HuanCunXingXi() {
    }

    public static HuanCunXingXi getInstance() {
        return INSTANCE;
    }

    /** The saved configuration, read afresh each call; null when none is saved. */
    public IPBean getBean() {
        return AppContent.getBean();
    }
}
