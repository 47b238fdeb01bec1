// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Decides whether the content is at the edge where a pull may start.
 */
public interface ScrollBoundaryDecider {

    /** True when a downward pull on this content may start a refresh. */
    boolean canRefresh(View content);

    /** True when an upward pull on this content may start a load-more. */
    boolean canLoadMore(View content);
}
