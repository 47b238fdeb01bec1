// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners receive it.
 */
public interface RefreshLayout {

    /** Ends a running refresh and puts the header away. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and puts the footer away. */
    RefreshLayout finishLoadMore();
}
