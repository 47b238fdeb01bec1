// Stand-in for Umeng (com.umeng), which no registry serves: only the members this app calls.
package com.umeng.analytics;

/**
 * Umeng analytics. There is no analytics service here; nothing is collected or sent.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    /**
     * Ignored here; Umeng's sets how pages are tracked.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
