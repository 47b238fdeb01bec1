// Stand-in for Banner 1.x (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner;

/**
 * Setting values for Banner.
 */
public class BannerConfig {
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
